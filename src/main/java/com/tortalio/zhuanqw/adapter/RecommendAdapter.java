/*
 * Shows RecommendWork items in a RecyclerView. Each row is inflated from recycle_recommend_item
 * and gets its item set on the binding. Glide loads the item's big image into ivIcon with a
 * rounded transform, and a tap on llRoot opens DetailsActivity with that item. The context given
 * at construction is kept and used for inflation, image loading and launching the activity.
 */
package com.tortalio.zhuanqw.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tortalio.zhuanqw.DetailsActivity;
import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.bean.RecommendWork;
import com.tortalio.zhuanqw.databinding.RecycleRecommendItemBinding;
import com.tortalio.zhuanqw.lib.ui.adapter.BaseDatabindingViewHolder;
import com.tortalio.zhuanqw.lib.ui.adapter.QuickRecyclerDatebindingAdapter;
import com.tortalio.zhuanqw.utilly.GlideRoundTransform;

public class RecommendAdapter extends QuickRecyclerDatebindingAdapter<RecommendWork> {
    /**
     * Cast to Activity when a row is clicked, so the adapter must be built with an Activity
     * context or the click throws ClassCastException.
     */
    private Context mContext;


    public RecommendAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    public BaseDatabindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecycleRecommendItemBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.recycle_recommend_item, parent, false);
        return new BaseDatabindingViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(BaseDatabindingViewHolder holder, int position) {
        // Final so the click listener created below captures the item of this position rather than
        // reading getItem again later.
        final RecommendWork item = getItem(position);
        ((RecycleRecommendItemBinding) holder.getBinding()).setItem(item);
        // The image is loaded outside the binding, with 250 passed to GlideRoundTransform together
        // with the same context.
        Glide.with(mContext).load(item.getBigImg()).transform(new GlideRoundTransform(mContext,250)).into(((RecycleRecommendItemBinding) holder.getBinding()).ivIcon);
        ((RecycleRecommendItemBinding) holder.getBinding()).llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is set on every bind, replacing the one left by the row's
                // previous item, so taps always open the currently bound item.
                DetailsActivity.start((Activity) mContext,item);
            }
        });
    }


}
