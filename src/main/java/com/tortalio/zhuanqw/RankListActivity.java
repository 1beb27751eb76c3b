/*
 * Screen that inflates the ranking layout through data binding, gives it a lazily created
 * RankListPresenter, and shows a toolbar with an up arrow and a title taken from a string
 * resource.
 */
package com.tortalio.zhuanqw;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.ActionBar;

import com.tortalio.zhuanqw.databinding.ActivityRankingListBinding;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.mvp.view.IBaseActivityView;
import com.tortalio.zhuanqw.lib.ui.activity.BaseActivity;
import com.tortalio.zhuanqw.lib.util.StringUtils;
import com.tortalio.zhuanqw.mvp.presenter.RankListPresenter;

public class RankListActivity extends BaseActivity implements IBaseActivityView {

    /**
     * Protected rather than private, so a subclass can reach the binding and presenter.
     */
    protected ActivityRankingListBinding mBinding;
    protected RankListPresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new RankListPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ranking_list;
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
        // mPresenter is set only by getPresenter and mBinding only by initDatabinding, so both
        // must have run before doAction.
        mBinding.setPresenter(mPresenter);

        // The toolbar becomes the action bar first, which is what lets getSupportActionBar return
        // it on the next line.
        setSupportActionBar(mBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(StringUtils.ls(R.string.shouru_paihang));

    }
}
