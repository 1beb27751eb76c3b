/*
 * Connects the main layout to a MainPresenter: setting the presenter marks a dirty bit and asks
 * for a rebind, and executeBindings later copies the presenter's checked-change listener onto the
 * RadioGroup. Dirty bits are read and cleared under the object's lock, so a change made while
 * bindings run is kept for the next pass. The static inflate and bind methods all end in the
 * constructor, which maps the two tagged views and schedules the first bind.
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

/**
 * Binds the main screen. The tab RadioGroup takes its checked-change listener from the presenter.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no other layouts and gives no view an id that the binding needs.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RadioGroup mboundView1;
    // variables
    private com.tortalio.zhuanqw.mvp.presenter.MainPresenter mPresenter;

    /**
     * mapBindings fills two slots, root and RadioGroup, from their binding tags; those tags are
     * cleared afterwards, and invalidateAll queues the first bind.
     */
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the presenter as changed, and bit 0x2 means refresh everything.
                mDirtyFlags = 0x2L;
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
        // Only BR.presenter is known; any other id returns false and leaves the binding unchanged,
        // while a presenter of the wrong type throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.tortalio.zhuanqw.mvp.presenter.MainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.tortalio.zhuanqw.mvp.presenter.MainPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings, whose mask 0x3 takes either bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.tortalio.zhuanqw.mvp.presenter.MainPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * No observable fields are watched, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.RadioGroup.OnCheckedChangeListener presenterOnCheckedChangeLister = null;
        com.tortalio.zhuanqw.mvp.presenter.MainPresenter presenter = mPresenter;

        // Example: after setPresenter on a clean binding the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the listener is read and set; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves the listener null, which clears it.
                if (presenter != null) {
                    // read presenter.onCheckedChangeLister
                    presenterOnCheckedChangeLister = presenter.getOnCheckedChangeLister();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnCheckedChangeListener(presenterOnCheckedChangeLister);
        }
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The generated layout tags its root with this string; a view from any other layout fails
        // here with a RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
