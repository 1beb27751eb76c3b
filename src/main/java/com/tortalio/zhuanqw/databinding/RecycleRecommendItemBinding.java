/*
 * Binds one list-row layout to an observable RecommendWork item and shows its contact, title,
 * content, a formatted price and a formatted deadline-and-distance line. The item is registered at
 * observable slot 0, so property-change events from it reach onFieldChange. onChangeItem then
 * turns each event into one dirty bit. executeBindings reads and clears the bits and uses a mask
 * per view, so only the text views whose item properties changed are re-read and set again.
 * Replacing the item or calling invalidateAll sets bits that every mask contains, which refreshes
 * all five text views.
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

public class RecycleRecommendItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon is found by its id at slot 6; no binding below writes to it.
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    // views
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout llRoot;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView tvPrice;
    // variables
    private com.tortalio.zhuanqw.bean.RecommendWork mItem;

    public RecycleRecommendItemBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 1 reserves one observable slot, which setItem fills at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[6];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        // The root LinearLayout at slot 0 is exposed as llRoot and is tagged as the binding's root
        // here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit, and every mask in executeBindings (0x83, 0xc1,
                // 0x99, 0x85, 0xa1) contains it.
                mDirtyFlags = 0x80L;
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
        if (BR.item == variableId) {
            setItem((com.tortalio.zhuanqw.bean.RecommendWork) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.tortalio.zhuanqw.bean.RecommendWork Item) {
        // Registers the new item in slot 0 before storing it, moving change listening from any
        // earlier item to this one; a null item leaves the slot with nothing to observe.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole item was replaced, and every per-view mask contains it, so
            // all fields are re-read from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.tortalio.zhuanqw.bean.RecommendWork getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered observable, so any other slot id falls through and
            // reports no change.
            return onChangeItem((com.tortalio.zhuanqw.bean.RecommendWork) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property event to a bit: _all 0x1, charges 0x2, contact 0x4, deadline2 0x8,
     * distance 0x10, title 0x20, content 0x40. Returning true tells the base class a rebind is
     * needed.
     */
    private boolean onChangeItem(com.tortalio.zhuanqw.bean.RecommendWork Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.charges: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.contact: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.deadline2: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.distance: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.content: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Events for any other property of the item affect none of these views, so no bit is set
        // and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits set by concurrent events for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the item is null, so the text views receive null and
        // the price is formatted from 0f.
        java.lang.String mboundView3AndroidStringTimeDateDeadline2Distance = null;
        java.lang.String itemTitle = null;
        float itemCharges = 0f;
        java.lang.String itemContact = null;
        java.lang.String tvPriceAndroidStringPriceFloatItemCharges = null;
        java.lang.String itemContent = null;
        java.lang.String itemDistance = null;
        java.lang.String itemDeadline2 = null;
        com.tortalio.zhuanqw.bean.RecommendWork item = mItem;

        // 0xff covers all eight bits; when it is zero none of the values below are read from the
        // item.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is full refresh, item replaced or charges changed, the three cases where the
            // price text must be rebuilt.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (item != null) {
                        // read item.charges
                        itemCharges = item.getCharges();
                    }


                    // Formats the price resource with the float charge; with a null item this
                    // still runs and shows 0.
                    tvPriceAndroidStringPriceFloatItemCharges = String.format(tvPrice.getResources().getString(R.string.price), itemCharges);
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (item != null) {
                        // read item.content
                        itemContent = item.getContent();
                    }
            }
            // 0x99 combines full refresh, item replaced, deadline2 (0x8) and distance (0x10),
            // because both values feed the same line.
            if ((dirtyFlags & 0x99L) != 0) {


                    if (item != null) {
                        // read item.distance
                        itemDistance = item.getDistance();
                        // read item.deadline2
                        itemDeadline2 = item.getDeadline2();
                    }


                    // The resource's first argument is deadline2 and its second is distance; with
                    // a null item both arguments are null.
                    mboundView3AndroidStringTimeDateDeadline2Distance = String.format(mboundView3.getResources().getString(R.string.time_date), itemDeadline2, itemDistance);
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    if (item != null) {
                        // read item.contact
                        itemContact = item.getContact();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
        }
        // Example: a contact event sets only 0x4, and 0x4 & 0x85 is nonzero, so only this view is
        // updated; 0x4 is outside 0x99, 0xa1, 0xc1 and 0x83, so the others keep their text.
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContact);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringTimeDateDeadline2Distance);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemContent);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringPriceFloatItemCharges);
        }
    }

    public static RecycleRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecycleRecommendItemBinding) DataBindingUtil.inflate(inflater, R.layout.recycle_recommend_item, root, attachToRoot, bindingComponent);
    }

    public static RecycleRecommendItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleRecommendItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recycle_recommend_item, null, false), bindingComponent);
    }

    public static RecycleRecommendItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleRecommendItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view carrying this row layout's marker tag; any other tag, or none,
        // throws before a binding is built.
        if (!"layout/recycle_recommend_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleRecommendItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
