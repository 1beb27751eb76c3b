/*
 * Main screen that binds its layout and MainPresenter, asks the presenter for a version check and,
 * only the first time it runs, opens IndexActivity on top of itself.
 */
package com.tortalio.zhuanqw;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.tortalio.zhuanqw.databinding.ActivityMainBinding;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseActivityView;
import com.tortalio.zhuanqw.lib.ui.activity.BaseActivity;
import com.tortalio.zhuanqw.lib.util.SharedPreferences.SPUtil;
import com.tortalio.zhuanqw.mvp.presenter.MainPresenter;

public class MainActivity extends BaseActivity implements IBaseActivityView{

    private ActivityMainBinding mBinding;
    private MainPresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {

        if (mPresenter == null) {
            mPresenter = new MainPresenter(this);
        }

        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected ViewDataBinding initDatabinding() {

        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {


        mBinding.setPresenter(mPresenter);

        // The version check runs on each doAction, before the first-start check.
        mPresenter.checkoutVersion();

        // Show the intro screen only on the very first launch
        if (SPUtil.getDefault().getBoolean("isFirstStart", true)) {
            // The flag is cleared before IndexActivity starts, so it reads false on every later
            // launch whether or not the intro was finished; the default of true means a missing
            // key counts as a first start.
            SPUtil.getDefault().putBoolean("isFirstStart",false);
            IndexActivity.start(this);
        }
    }
}
