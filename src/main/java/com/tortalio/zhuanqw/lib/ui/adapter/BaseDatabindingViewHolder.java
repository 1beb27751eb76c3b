package com.tortalio.zhuanqw.lib.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * ViewHolder that keeps the binding of its row; the row view is the binding's root.
 */
public class BaseDatabindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mBinding;

    public BaseDatabindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
