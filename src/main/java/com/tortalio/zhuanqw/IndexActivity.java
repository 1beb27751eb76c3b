/*
 * Intro screen opened by start, with no extras. It inflates its layout through data binding in
 * initDatabinding, creates its IndexPresenter lazily in getPresenter, and in doAction gives that
 * presenter to the layout so its bound views can reach it.
 */
package com.tortalio.zhuanqw;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.tortalio.zhuanqw.databinding.ActivityIndexBinding;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.ui.activity.BaseActivity;
import com.tortalio.zhuanqw.mvp.presenter.IndexPresenter;

public class IndexActivity extends BaseActivity {

    private ActivityIndexBinding mBinding;
    private IndexPresenter mPresenter;

    public static void start(Activity context) {
        Intent starter = new Intent(context, IndexActivity.class);
        context.startActivity(starter);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new IndexPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_index;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        // Reads the field directly, so the layout gets null here unless getPresenter ran first.
        mBinding.setPresenter(mPresenter);
    }
}
