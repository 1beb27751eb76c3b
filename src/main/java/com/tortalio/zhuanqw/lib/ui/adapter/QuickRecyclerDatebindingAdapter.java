/*
 * Keeps the adapter's own copy of the items and refreshes the whole list after every change.
 */
package com.tortalio.zhuanqw.lib.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; subclasses create and bind the data binding rows.
 */
public abstract class QuickRecyclerDatebindingAdapter<T> extends RecyclerView.Adapter<BaseDatabindingViewHolder> {

    protected final Context context;
    protected final List<T> data;

    public QuickRecyclerDatebindingAdapter(Context context) {
        this(context, null);
    }

    public QuickRecyclerDatebindingAdapter(Context context, List<T> data) {
        this.context = context;
        // Copies the given list, so later changes to the caller's list are not seen; null gives an
        // empty list.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        // notifyDataSetChanged redraws every row, not just the added ones.
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
