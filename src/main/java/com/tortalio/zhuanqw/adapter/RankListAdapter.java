/*
 * Binds a list of RankListBean rows into a RecyclerView by inflating recycler_item_rank_info
 * through data binding and handing each row's bean to the binding's rank variable. Item storage
 * and getItem come from QuickRecyclerDatebindingAdapter; this class only supplies view creation
 * and binding.
 */
package com.tortalio.zhuanqw.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.bean.RankListBean;
import com.tortalio.zhuanqw.databinding.RecyclerItemRankInfoBinding;
import com.tortalio.zhuanqw.lib.ui.adapter.BaseDatabindingViewHolder;
import com.tortalio.zhuanqw.lib.ui.adapter.QuickRecyclerDatebindingAdapter;

import java.util.List;

public class RankListAdapter extends QuickRecyclerDatebindingAdapter<RankListBean> {

    public RankListAdapter(Context context, List<RankListBean> items) {
        super(context, items);
    }

    @Override
    public BaseDatabindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToParent false, because RecyclerView
        // attaches the item view itself when it lays out the row.
        RecyclerItemRankInfoBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_rank_info, parent, false);
        return new BaseDatabindingViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(BaseDatabindingViewHolder holder, int position) {
        RankListBean adInfo = getItem(position);
        ((RecyclerItemRankInfoBinding) holder.getBinding()).setRank(adInfo);
        // Applies the new bean immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous item's values while scrolling.
        holder.getBinding().executePendingBindings();
    }

}
