/*
 * Binds a layout with a root LinearLayout, a TextView, a Button and a toolbar to two variables: a
 * ZhuanQianPresenter and a share string. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The text view shows the share string, and the
 * button gets the click listener the presenter builds from that same string.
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

public class ActivityZhuanqianGonglueBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the toolbar's view id at slot 3 of the bindings array, so mapBindings finds it by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tool_bar, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.Button mboundView2;
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    private com.tortalio.zhuanqw.mvp.presenter.ZhuanQianPresenter mPresenter;
    private String mSharetext;

    public ActivityZhuanqianGonglueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; the toolbar at
        // slot 3 was found by id, so its tag is left as it is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills the text and sets the
        // click listener even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; it lies inside both masks used in executeBindings
                // (0x6 and 0x7), so every view is rebound.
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
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.tortalio.zhuanqw.mvp.presenter.ZhuanQianPresenter) variable);
        }
        else if (BR.sharetext == variableId) {
            setSharetext((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.tortalio.zhuanqw.mvp.presenter.ZhuanQianPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed; it falls only within mask 0x7, so the click
            // listener is rebuilt and the text is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.tortalio.zhuanqw.mvp.presenter.ZhuanQianPresenter getPresenter() {
        return mPresenter;
    }
    public void setSharetext(String Sharetext) {
        this.mSharetext = Sharetext;
        synchronized(this) {
            // Bit 0x2 marks the share text as changed; it lies within both 0x6 and 0x7, so the
            // text view and the button's listener are both refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sharetext);
        super.requestRebind();
    }
    public String getSharetext() {
        return mSharetext;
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
            // Reads and clears the flags in one locked step, so a setter that runs meanwhile sets
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenterGetOnClickListener = null;
        com.tortalio.zhuanqw.mvp.presenter.ZhuanQianPresenter presenter = mPresenter;
        java.lang.String sharetext = mSharetext;

        // Example: after only setSharetext the snapshot is 0x2, and 0x2 & 0x7 is nonzero, so the
        // presenter is asked for a listener built from the new text.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no presenter the listener stays null, and the button is then given null,
                // which removes any earlier listener.
                if (presenter != null) {
                    // read presenter.getOnClickListener(sharetext)
                    presenterGetOnClickListener = presenter.getOnClickListener(sharetext);
                }
        }
        // After only setPresenter the snapshot is 0x1, and 0x1 & 0x6 is 0, so the text view is not
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sharetext);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setOnClickListener(presenterGetOnClickListener);
        }
    }

    public static ActivityZhuanqianGonglueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityZhuanqianGonglueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityZhuanqianGonglueBinding) DataBindingUtil.inflate(inflater, R.layout.activity_zhuanqian_gonglue, root, attachToRoot, bindingComponent);
    }

    public static ActivityZhuanqianGonglueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityZhuanqianGonglueBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_zhuanqian_gonglue, null, false), bindingComponent);
    }

    public static ActivityZhuanqianGonglueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityZhuanqianGonglueBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker string; any other view,
        // including one with a null tag, throws.
        if (!"layout/activity_zhuanqian_gonglue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityZhuanqianGonglueBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
