/*
 * Screen showing the details of one recommended task. start puts the RecommendWork into the intent
 * under "extra", and doAction reads it back, gives it and the presenter to the layout binding,
 * sets up the toolbar and loads the large image with rounded corners. doAction uses the binding
 * from initDatabinding and the presenter from getPresenter, so both must have run before it.
 */
package com.tortalio.zhuanqw;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.ActionBar;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tortalio.zhuanqw.bean.RecommendWork;
import com.tortalio.zhuanqw.databinding.ActivityRecommedDetailsBinding;
import com.tortalio.zhuanqw.lib.mvp.presenter.BasePresenter;
import com.tortalio.zhuanqw.lib.ui.activity.BaseActivity;
import com.tortalio.zhuanqw.lib.util.StringUtils;
import com.tortalio.zhuanqw.mvp.presenter.RecommedPresenter;
import com.tortalio.zhuanqw.mvp.view.RecommendListView;
import com.tortalio.zhuanqw.utilly.GlideRoundTransform;

public class DetailsActivity extends BaseActivity implements RecommendListView {

    private ActivityRecommedDetailsBinding mBinding;
    private RecommedPresenter mPresenter;

    /**
     * The key "extra" must match the one read in doAction, or the details will not arrive.
     */
    public static void start(Activity context,RecommendWork work) {
        Intent starter = new Intent(context, DetailsActivity.class);
        starter.putExtra("extra",work);
        context.startActivity(starter);
    }

    @Override
    public BasePresenter getPresenter() {
        // Created on the first call and reused afterwards; mPresenter stays null until this runs.
        if (mPresenter == null) {
            mPresenter = new RecommedPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recommed_details;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // Inflates the layout and makes it the activity's content; the null check keeps
            // repeated calls from inflating it a second time.
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recommed_details);
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        // The toolbar must become the action bar before getSupportActionBar is read, so that call
        // returns this toolbar.
        setSupportActionBar(mBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(StringUtils.ls(R.string.task_details));

        Intent intent = getIntent();
        // Reads back the object stored by start under the same key.
        RecommendWork work = (RecommendWork) intent.getSerializableExtra("extra");

        mBinding.setDetails(work);
        mBinding.setPresenter(mPresenter);

        Glide.with(this).load(work.getBigImg()).transform(new GlideRoundTransform(this,250)).into(mBinding.ivHead);

    }

    @Override
    public XRecyclerView getRecyView() {
        return null;
    }
}
