/*
 * Binds the activity_ranking_list layout to a RankListPresenter: a TextView for summary text and a
 * RecyclerView whose adapter and layout manager both come from the presenter, plus a Toolbar
 * exposed for the caller. setPresenter records the presenter, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then reads all three presenter values together and pushes them into the
 * views. mDirtyFlags is shared by those two paths under a lock on the binding.
 */
package com.tortalio.zhuanqw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortalio.zhuanqw.BR;
import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.adapter.RankListAdapter;
import com.tortalio.zhuanqw.mvp.presenter.RankListPresenter;

public class ActivityRankingListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The toolbar has no binding tag, so it is found by its id and placed at index 3 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
    }

    public final RecyclerView recyclerRankingList;
    public final Toolbar toolBar;
    private final TextView allInfoText;
    private final LinearLayout rootLayout;

    private RankListPresenter mPresenter;

    /**
     * Bit 0x1 means a new presenter and 0x2 a full invalidation; executeBindings acts when either
     * is set, through the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ActivityRankingListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 summary text, 2 list, 3 toolbar; only the three tagged views get
        // their tags cleared, while the id-found toolbar is left untouched.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allInfoText = (TextView) bindings[1];
        this.allInfoText.setTag(null);
        this.recyclerRankingList = (RecyclerView) bindings[2];
        this.recyclerRankingList.setTag(null);
        this.toolBar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which still falls inside the 0x3 mask, so every
            // bound view is rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only BR.presenter; any other id returns false so the caller knows it was not
     * applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                setPresenter((RankListPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the reference is tracked: onFieldChange always returns false, so later changes to the
     * presenter's adapter, layout manager or text reach the views only after another setPresenter
     * or invalidateAll.
     */
    public void setPresenter(RankListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public RankListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a setter that runs during this pass
        // queue its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankListAdapter presenterRankListAdapter = null;
        Spanned presenterAllInfo = null;
        RankListPresenter presenter = mPresenter;
        LinearLayoutManager presenterLinearLayoutManager = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // All three values are read together; with a null presenter they stay null, which
            // blanks the summary text and passes null adapter and layout manager to the list.
            if (presenter != null) {
                // read presenter.rankListAdapter
                presenterRankListAdapter = presenter.getRankListAdapter();
                // read presenter.linearLayoutManager
                presenterLinearLayoutManager = presenter.getLinearLayoutManager();
                // read presenter.allInfo
                presenterAllInfo = presenter.getAllInfo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.allInfoText.setText(presenterAllInfo);
            this.recyclerRankingList.setAdapter(presenterRankListAdapter);
            this.recyclerRankingList.setLayoutManager(presenterLinearLayoutManager);
        }
    }

    public static ActivityRankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRankingListBinding>inflate(inflater, R.layout.activity_ranking_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityRankingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankingListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_ranking_list, null, false), bindingComponent);
    }

    public static ActivityRankingListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRankingListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_ranking_list_0, otherwise a RuntimeException
        // naming the actual tag is thrown; a null tag also fails this check.
        if (!"layout/activity_ranking_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRankingListBinding(bindingComponent, view);
    }
}
