/*
 * Binds a layout with a root LinearLayout, a header TextView, four clickable TextViews and a
 * toolbar to an account id string and a MinePresenter. Setters record a dirty bit under the object
 * lock and request a rebind. executeBindings then formats the account text from a string resource
 * and hands one presenter-supplied click listener to all four text views. Static inflate and bind
 * factories end in the constructor, which finds the views and schedules a full first pass.
 */
package com.tortalio.zhuanqw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortalio.zhuanqw.BR;
import com.tortalio.zhuanqw.R;

public class FragmentMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the toolbar's id at slot 6, so it is located by id; slots 0 to 5 are found through
        // their binding tags.
        sViewsWithIds.put(R.id.tool_bar, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.support.v7.widget.Toolbar toolBar;
    public final android.widget.TextView tvCheckUpdate;
    public final android.widget.TextView tvPanhang;
    public final android.widget.TextView tvSugestion;
    public final android.widget.TextView tvZhuanqian;
    // variables
    private String mAccountId;
    private com.tortalio.zhuanqw.mvp.presenter.MinePresenter mPresenter;

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Unlike the other views, the toolbar keeps its tag because it was never given a binding
        // tag to clear.
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[6];
        this.tvCheckUpdate = (android.widget.TextView) bindings[5];
        this.tvCheckUpdate.setTag(null);
        this.tvPanhang = (android.widget.TextView) bindings[3];
        this.tvPanhang.setTag(null);
        this.tvSugestion = (android.widget.TextView) bindings[4];
        this.tvSugestion.setTag(null);
        this.tvZhuanqian = (android.widget.TextView) bindings[2];
        this.tvZhuanqian.setTag(null);
        setRootTag(root);
        // Schedules a full pass, so the header text and the four listeners are set even before
        // either variable is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and lies in both masks 0x5 and 0x6 used by
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the accountId and presenter ids are accepted; for any other id nothing changes and
        // false is returned.
        boolean variableSet = true;
        if (BR.accountId == variableId) {
            setAccountId((String) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.tortalio.zhuanqw.mvp.presenter.MinePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountId(String AccountId) {
        this.mAccountId = AccountId;
        synchronized(this) {
            // Bit 0x1 marks the account id; only mask 0x5 contains it, so only the header text is
            // reformatted.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountId);
        super.requestRebind();
    }
    public String getAccountId() {
        return mAccountId;
    }
    public void setPresenter(com.tortalio.zhuanqw.mvp.presenter.MinePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter; only mask 0x6 contains it, so only the four click
            // listeners are reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.tortalio.zhuanqw.mvp.presenter.MinePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a bit set by a concurrent
            // setter waits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1AndroidStringMyAccountAccountId = null;
        java.lang.String accountId = mAccountId;
        android.view.View.OnClickListener presenterGetOnClickListener = null;
        com.tortalio.zhuanqw.mvp.presenter.MinePresenter presenter = mPresenter;

        // Example: setAccountId alone leaves 0x1, and 0x1 & 0x5 is nonzero while 0x1 & 0x6 is 0,
        // so the text is rebuilt and the listeners keep their current value.
        if ((dirtyFlags & 0x5L) != 0) {

                android.content.res.Resources resources = mboundView1.getResources();
                // The one-element array is passed as String.format's varargs, so the account id
                // fills the first format argument of the my_account resource.
                java.lang.Object[] myView = new java.lang.Object[1];
                myView[0] = accountId;
                mboundView1AndroidStringMyAccountAccountId = String.format(resources.getString(R.string.my_account), myView);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null presenter leaves the listener null, so the four views below are set to
                // null and lose any earlier click handling.
                if (presenter != null) {
                    // read presenter.getOnClickListener()
                    presenterGetOnClickListener = presenter.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringMyAccountAccountId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four views get the same listener instance, so the listener itself has to tell
            // them apart, for example by the clicked view.
            this.tvCheckUpdate.setOnClickListener(presenterGetOnClickListener);
            this.tvPanhang.setOnClickListener(presenterGetOnClickListener);
            this.tvSugestion.setOnClickListener(presenterGetOnClickListener);
            this.tvZhuanqian.setOnClickListener(presenterGetOnClickListener);
        }
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_more, root, attachToRoot, bindingComponent);
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_more, null, false), bindingComponent);
    }

    public static FragmentMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, or with no tag at all, is rejected with a
        // RuntimeException.
        if (!"layout/fragment_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMoreBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
