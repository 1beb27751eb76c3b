/*
 * Binds one RankListBean to a ranking row: it writes a "days earned" line into one text view and
 * an account ID line into another, and exposes the icon view without writing to it. setRank (or
 * setVariable) stores the bean, registers it as observed field 0 and marks it dirty. Later
 * property changes on the bean arrive through onFieldChange and onChangeRank, which set one dirty
 * bit per property. executeBindings then takes and clears the dirty bits under the object lock and
 * rewrites only the texts whose inputs changed. The static inflate and bind methods build
 * instances from the recycler_item_rank_info layout.
 */
package com.tortalio.zhuanqw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortalio.zhuanqw.BR;
import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.bean.RankListBean;

public class RecyclerItemRankInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the icon, which has an id but no binding tag, binding slot 3. Slots 0 to 2 come from
     * the tagged root and text views.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivIcon;
    private RankListBean mRank;
    /**
     * Dirty bits: 0x1 means the rank was replaced or all of its properties changed, 0x2 is uid,
     * 0x4 is day, 0x8 is amount and 0x10 is a full invalidation. A text is recomputed when any of
     * its bits is set.
     */
    private long mDirtyFlags;
    private final TextView mboundView2;
    public final RelativeLayout rootView;
    public final TextView tvId;

    public RecyclerItemRankInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 1 is the number of observed fields; the rank bean is field 0, as registered in
        // setRank.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // mapBindings fills 4 slots: the root at 0, the ID text at 1, the days text at 2 and the
        // icon at 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, RecyclerItemRankInfoBinding.sIncludes, RecyclerItemRankInfoBinding.sViewsWithIds);
        this.ivIcon = (ImageView)bindings[3];
        (this.mboundView2 = (TextView)bindings[2]).setTag((Object)null);
        this.rootView = (RelativeLayout)bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then stores this
        // binding on the root view.
        this.rootView.setTag((Object)null);
        this.tvId = (TextView)bindings[1];
        this.tvId.setTag((Object)null);
        this.setRootTag(root);
        // The all-ones starting value is replaced by 0x10, which still selects both texts. The
        // first binding pass therefore fills both even if no rank was ever set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough because both masks, 0x1D and 0x13, include it.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, meaning nothing was set. A value that is not a
            // RankListBean throws ClassCastException.
            case BR.rank: {
                this.setRank((RankListBean)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setRank(final RankListBean Rank) {
        // Registering before storing moves the change listener onto this bean, so that its
        // property changes reach onFieldChange as local field 0.
        this.updateRegistration(0, Rank);
        this.mRank = Rank;
        synchronized (this) {
            // Bit 0x1 marks the whole bean as changed, so both texts are rebuilt.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    public RankListBean getRank() {
        return this.mRank;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldChanged = true;
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the rank registered in setRank. No other field is registered,
                // so any other id reports no change.
                localFieldChanged = this.onChangeRank((RankListBean)object, fieldId);
                break;
            }
            default: {
                localFieldChanged = false;
                break;
            }
        }
        return localFieldChanged;
    }

    private boolean onChangeRank(final RankListBean rank, final int fieldId) {
        boolean rebindRequired = true;
        // Each case breaks out of the switch from inside its synchronized block, so one bit is set
        // per notification. An unlisted property returns false and schedules no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    break;
                }
            }
            case BR.day: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    break;
                }
            }
            case BR.uid: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    break;
                }
            }
            case BR.amount: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    break;
                }
            }
            default: {
                rebindRequired = false;
                break;
            }
        }
        return rebindRequired;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and clearing under the lock means a change flagged while the texts are being
            // built sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int mRankDay = 0;
        String mString = null;
        float amount = 0.0f;
        final RankListBean Rank = this.mRank;
        String format2 = null;
        int mRankUid = 0;
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // 0x1D covers rank, day, amount or a full invalidation. A null rank leaves both
            // numbers at 0, giving "0天共赚了0.00"; day 3 and amount 12.5 give "3天共赚了12.50".
            if ((0x1DL & dirtyFlags) != 0x0L) {
                if (Rank != null) {
                    mRankDay = Rank.getDay();
                    amount = Rank.getAmount();
                }
                format2 = String.format("%d天共赚了%.2f", mRankDay, amount);
            }
            // 0x13 covers rank, uid or a full invalidation. uid 1234 gives "账号ID:1234", and a null
            // rank gives "账号ID:0".
            if ((dirtyFlags & 0x13L) != 0x0L) {
                if (Rank != null) {
                    mRankUid = Rank.getUid();
                }
                mString = String.format("账号ID:%d", mRankUid);
            }
        }
        // Each view is written only under the same mask used to compute its text, so a change to
        // uid alone leaves the days text untouched.
        if ((0x1DL & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.mboundView2, format2);
        }
        if ((0x13L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvId, mString);
        }
    }

    public static RecyclerItemRankInfoBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerItemRankInfoBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.recycler_item_rank_info, root, attachToRoot, bindingComponent);
    }

    public static RecyclerItemRankInfoBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerItemRankInfoBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.recycler_item_rank_info, (ViewGroup)null, false), bindingComponent);
    }

    public static RecyclerItemRankInfoBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerItemRankInfoBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view whose tag is missing or different fails this check and causes the exception
        // below.
        if ("layout/recycler_item_rank_info_0".equals(view.getTag())) {
            return new RecyclerItemRankInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_icon, 3);
    }
}
