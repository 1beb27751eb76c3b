/*
 * Declares a RecyclerView adapter over RecommendWork items on top of
 * QuickRecyclerDatebindingAdapter, built from a context alone, with item storage and lookup left
 * to the base class like the other adapters in this package.
 */
package com.tortalio.zhuanqw.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tortalio.zhuanqw.bean.RecommendWork;
import com.tortalio.zhuanqw.lib.ui.adapter.BaseDatabindingViewHolder;
import com.tortalio.zhuanqw.lib.ui.adapter.QuickRecyclerDatebindingAdapter;

public class ZBWorkAdapter extends QuickRecyclerDatebindingAdapter<RecommendWork> {

    public ZBWorkAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseDatabindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return null;
    }

    @Override
    public void onBindViewHolder(BaseDatabindingViewHolder holder, int position) {
    }


}
