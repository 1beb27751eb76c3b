/*
 * Shows the "more" screen: it assigns or restores a numeric account ID kept in shared preferences,
 * binds that ID and MinePresenter to the layout, and sets up the toolbar. The presenter and
 * binding are created lazily. doAction uses both fields directly, so it relies on getPresenter and
 * initDataBinding having run first.
 */
package com.tortalio.zhuanqw.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.databinding.FragmentMoreBinding;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.ui.fragment.BaseFragment;
import com.tortalio.zhuanqw.lib.util.SharedPreferences.SPUtil;
import com.tortalio.zhuanqw.lib.util.StringUtils;
import com.tortalio.zhuanqw.mvp.presenter.MinePresenter;

import java.util.Random;

/**
 * 更多Fragment
 */
public class MoreFragment extends BaseFragment {

    private FragmentMoreBinding mBinding;

    protected MinePresenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new MinePresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_more;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false);
        }

        return mBinding;
    }

    @Override
    protected void doAction() {
        Random r = new Random();
        String uid = "";
        // A missing "uid" key reads as "0000", so a first run draws a new ID. nextInt(4001) yields
        // 0 to 4000, giving IDs from 1000 to 5000; a draw of 0 gives "1000".
        if (SPUtil.getDefault().getString("uid", "0000").equals("0000")) {
            int num = r.nextInt(4001) + 1000;
            uid = num + "";
            SPUtil.getDefault().putString("uid", uid);
        } else {
            // The check above found a stored value other than "0000", so that value is what is
            // returned here.
            uid = SPUtil.getDefault().getString("uid", "0");
        }
        mBinding.setPresenter(mPresenter);
        mBinding.setAccountId(uid);

        // As in the recommendation screen, the action bar is read back after setSupportActionBar
        // so the title lands on this fragment's toolbar.
        getBaseActivity().setSupportActionBar(mBinding.toolBar);
        ActionBar bar = getBaseActivity().getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setTitle(StringUtils.ls(R.string.more));
    }
}
