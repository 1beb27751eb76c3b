/*
 * Screen that binds its layout to a lazily created ZhuanQianPresenter and to a share text taken
 * from a string resource, then installs its toolbar as the action bar with an up arrow and a
 * title.
 */
package com.tortalio.zhuanqw;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.ActionBar;

import com.tortalio.zhuanqw.databinding.ActivityZhuanqianGonglueBinding;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseActivityView;
import com.tortalio.zhuanqw.lib.ui.activity.BaseActivity;
import com.tortalio.zhuanqw.lib.util.StringUtils;
import com.tortalio.zhuanqw.mvp.presenter.ZhuanQianPresenter;

public class ZhuanQianGonglueActivity extends BaseActivity implements IBaseActivityView{

    private ActivityZhuanqianGonglueBinding mBinding;
    private ZhuanQianPresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {

        if (mPresenter == null) {
            mPresenter = new ZhuanQianPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhuanqian_gonglue;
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
        // mPresenter is filled only by getPresenter, so that call must come before doAction, or
        // the layout receives null.
        mBinding.setPresenter(mPresenter);
        // The text is stored in the binding's sharetext variable, from which the layout reads it.
        mBinding.setSharetext(StringUtils.ls(R.string.share_text));

        // Setting the toolbar as action bar first makes getSupportActionBar return it on the next
        // line.
        setSupportActionBar(mBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(StringUtils.ls(R.string.zhuanqian_gl));

    }
}
