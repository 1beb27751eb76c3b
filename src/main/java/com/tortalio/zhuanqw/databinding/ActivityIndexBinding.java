/*
 * Binds the activity_index layout, a root LinearLayout holding a ViewPager, to an IndexPresenter.
 * setPresenter or setVariable stores the presenter, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits and hands the presenter's adapter to the
 * ViewPager. mDirtyFlags is the state shared by the setters and executeBindings, guarded by
 * synchronizing on the binding itself.
 */
package com.tortalio.zhuanqw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tortalio.zhuanqw.BR;
import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.adapter.IndexViewPageAdapter;
import com.tortalio.zhuanqw.mvp.presenter.IndexPresenter;

public class ActivityIndexBinding extends ViewDataBinding {

    /**
     * Neither included layouts nor views found by id alone: both bound views are located through
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ViewPager vpIndex;
    private final LinearLayout rootLayout;

    private IndexPresenter mPresenter;

    /**
     * Bit 0x1 marks a new presenter and bit 0x2 a full invalidation; the starting value of -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityIndexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns two views, index 0 the root and 1 the ViewPager; their tags are cleared
        // afterwards so the binding markers do not stay on the views.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vpIndex = (ViewPager) bindings[1];
        this.vpIndex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending presenter bit is dropped, but 0x2 is inside
            // the 0x3 mask checked in executeBindings, so the adapter is still rebound.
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
     * Returns false for any id other than BR.presenter, telling the caller the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                setPresenter((IndexPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the reference is tracked: onFieldChange always returns false, so a later change to the
     * presenter's adapter reaches the ViewPager only after another setPresenter or invalidateAll.
     */
    public void setPresenter(IndexPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public IndexPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexViewPageAdapter presenterAdapter = null;
        IndexPresenter presenter = mPresenter;

        // With a null presenter the adapter stays null and the ViewPager's adapter is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (presenter != null) {
                // read presenter.adapter
                presenterAdapter = presenter.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.vpIndex.setAdapter(presenterAdapter);
        }
    }

    public static ActivityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIndexBinding>inflate(inflater, R.layout.activity_index, root, attachToRoot, bindingComponent);
    }

    public static ActivityIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_index, null, false), bindingComponent);
    }

    public static ActivityIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_index_0; comparing from the literal makes a
        // null tag fail this check rather than throw a NullPointerException.
        if (!"layout/activity_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndexBinding(bindingComponent, view);
    }
}
