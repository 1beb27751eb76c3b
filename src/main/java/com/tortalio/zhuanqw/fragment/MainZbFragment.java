/*
 * A fragment with no presenter, a layout id of 0, no binding and an empty doAction, so it supplies
 * no content of its own.
 */
package com.tortalio.zhuanqw.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.ui.fragment.BaseFragment;

public class MainZbFragment extends BaseFragment {

    public static MainZbFragment newInstance() {
        return new MainZbFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Returns null instead of inflating, so the 0 from getLayoutResID is never passed to an
        // inflater here.
        return null;
    }

    @Override
    protected void doAction() {
    }
}
