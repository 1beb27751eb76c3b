/*
 * Shows a recommendation list in an XRecyclerView under a toolbar titled from a string resource,
 * and delegates list setup and loading to RecommedPresenter. The presenter and binding are created
 * lazily and reused. doAction enables load-more, has the presenter build the adapter and request
 * the first page, then installs the toolbar. Pull-to-refresh requests with true and load-more with
 * false, and the presenter reaches the list through getRecyView.
 */
package com.tortalio.zhuanqw.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.databinding.FragmentListBinding;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.ui.fragment.BaseFragment;
import com.tortalio.zhuanqw.lib.util.StringUtils;
import com.tortalio.zhuanqw.mvp.presenter.RecommedPresenter;
import com.tortalio.zhuanqw.mvp.view.RecommendListView;

public class MainRecommedFragment extends BaseFragment implements RecommendListView {


    private FragmentListBinding mBinding;
    private RecommedPresenter mPresenter;

    public static MainRecommedFragment newInstance() {
        return new MainRecommedFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        // Created once, so later calls return the same presenter, which doAction and the loading
        // listener use directly through the field.
        if (mPresenter == null) {
            mPresenter = new RecommedPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_list;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Later calls return the binding already inflated instead of inflating a new one.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false);
        }

        return mBinding;
    }

    @Override
    protected void doAction() {
        // Relies on getPresenter and initDataBinding having run first, since it dereferences both
        // fields.
        mBinding.xrcyList.setLoadingMoreEnabled(true);

        mPresenter.initAdapter();
        mPresenter.requestWorkList(true);

        getBaseActivity().setSupportActionBar(mBinding.toolBar);
        // Read back only after setSupportActionBar, so it refers to this fragment's toolbar.
        ActionBar bar = getBaseActivity().getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setTitle(StringUtils.ls(R.string.recomment));
    }

    @Override
    protected void registerListeners() {
        super.registerListeners();
        mBinding.xrcyList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.requestWorkList(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.requestWorkList(false);
            }
        });
    }

    @Override
    public XRecyclerView getRecyView() {
        return mBinding.xrcyList;
    }
}
