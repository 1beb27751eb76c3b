/*
 * Binds the activity_recommed_details layout to a RecommendWork details object and a
 * RecommedPresenter: eight tagged text views show the details' fields and a call button gets its
 * click listener from the presenter. setDetails registers the details object for change
 * notifications, so the binding reacts both to replacing the object and to single-field changes,
 * each mapped to its own bit in mDirtyFlags. executeBindings snapshots those bits and writes only
 * views whose mask matches, so one field change rewrites one view. The toolbar, scroll view and
 * head image are found by id and exposed but never bound.
 */
package com.tortalio.zhuanqw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortalio.zhuanqw.BR;
import com.tortalio.zhuanqw.R;
import com.tortalio.zhuanqw.bean.RecommendWork;
import com.tortalio.zhuanqw.mvp.presenter.RecommedPresenter;

public class ActivityRecommedDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry no binding tag and are found by id at indexes 10, 11 and 12,
        // which is why the constructor never clears their tags.
        sViewsWithIds.put(R.id.tool_bar, 10);
        sViewsWithIds.put(R.id.scroll_content, 11);
        sViewsWithIds.put(R.id.iv_head, 12);
    }

    public final Button btnCall;
    public final ImageView ivHead;
    public final ScrollView scrollContent;
    public final Toolbar toolBar;
    private final RelativeLayout rootLayout;
    private final TextView nickNameText;
    private final TextView titleText;
    private final TextView priceText;
    private final TextView deadlineText;
    private final TextView finishTimeText;
    private final TextView contactText;
    private final TextView addressText;
    private final TextView contentText;

    private RecommendWork mDetails;
    private RecommedPresenter mPresenter;

    /**
     * Bit map used by every mask below: 0x1 details object, 0x2 presenter, 0x4 telephone, 0x8
     * nickName, 0x10 title, 0x20 charges, 0x40 deadline, 0x80 finishTime, 0x100 contact, 0x200
     * address, 0x400 content, 0x800 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecommedDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the details object occupies slot 0,
        // matching updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // Thirteen slots: 0 root, 1 call button, 2 to 9 the text views as assigned below, 10 to 12
        // the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnCall = (Button) bindings[1];
        this.btnCall.setTag(null);
        this.ivHead = (ImageView) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText = (TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.deadlineText = (TextView) bindings[5];
        this.deadlineText.setTag(null);
        this.finishTimeText = (TextView) bindings[6];
        this.finishTimeText.setTag(null);
        this.contactText = (TextView) bindings[7];
        this.contactText.setTag(null);
        this.addressText = (TextView) bindings[8];
        this.addressText.setTag(null);
        this.contentText = (TextView) bindings[9];
        this.contentText.setTag(null);
        this.scrollContent = (ScrollView) bindings[11];
        this.toolBar = (Toolbar) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x800 lies in every mask used by executeBindings, so a full invalidation rewrites
            // each text view and rebuilds the call button's listener.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Two ids are accepted, details and presenter; any other id returns false without touching the
     * binding.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.details:
                setDetails((RecommendWork) variable);
                break;
            case BR.presenter:
                setPresenter((RecommedPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDetails(RecommendWork Details) {
        // Registering before storing switches the change listener in slot 0 over to the new
        // details object, so field notifications from it arrive in onFieldChange.
        updateRegistration(0, Details);
        this.mDetails = Details;
        synchronized (this) {
            // 0x1 is part of every details mask, so a new details object refreshes all eight text
            // views and the call listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    public RecommendWork getDetails() {
        return mDetails;
    }

    public void setPresenter(RecommedPresenter Presenter) {
        // The presenter itself is not observed; its bit 0x2 appears only in the 0x807 mask, so a
        // new presenter rebuilds the call listener and nothing else.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public RecommedPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the details object, is observed; any other slot is reported as unhandled by
        // returning false.
        switch (localFieldId) {
            case 0:
                return onChangeDetails((RecommendWork) object, fieldId);
        }
        return false;
    }

    /**
     * Each recognised field id sets its own bit and returns true, which lets the base class
     * schedule a rebind; unknown ids return false and cause no work. Example: a title change sets
     * 0x10, and of the masks in executeBindings only 0x811 contains it, so only titleText is
     * rewritten.
     */
    private boolean onChangeDetails(RecommendWork Details, int fieldId) {
        // BR._all signals the whole object changed and is treated like a new object through bit
        // 0x1.
        if (fieldId == BR._all) {
            // whole object
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.address) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.charges) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.contact) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.content) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.deadline) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.finishTime) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.nickName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.telephone) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock keeps a notification that arrives mid-pass
        // as a pending bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailsNickName = null;
        View.OnClickListener presenterCallDetailsTelephone = null;
        RecommendWork details = mDetails;
        String detailsTelephone = null;
        String detailsDeadline = null;
        String detailsDeadlineTextAndDetailsGetDeadlineAndDetailsDeadlineJavaLangStringNullDetailsDeadlineAndDetailsGetDeadline = null;
        String detailsContent = null;
        String detailsChargesTextPriceDetailsGetChargesAndDetailsGetCharges = null;
        String detailsContact = null;
        String detailsContactTextContactNameDetailsContactAndDetailsGetContact = null;
        String detailsTitle = null;
        RecommedPresenter presenter = mPresenter;
        String detailsAddress = null;
        String detailsAddressDetailsAddressTextContactAddressDetailsGetAddressAndDetailsAddress = null;
        String detailsFinishTimeDetailsFinishTimeTextFinishTimeDetailsGetFinishTimeAndDetailsFinishTime = null;
        String detailsFinishTime = null;
        float detailsCharges = 0f;

        // 0xfff is the union of all twelve bits, so this block runs whenever anything at all is
        // pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x809 is nickName, the details object and full invalidation; each block below
            // combines one field bit with 0x1 and 0x800 in the same way.
            if ((dirtyFlags & 0x809L) != 0) {

                if (details != null) {
                    // read details.nickName
                    detailsNickName = details.getNickName();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                if (details != null) {
                    // read details.deadline
                    detailsDeadline = details.getDeadline();
                }

                // The format string comes from the shengyu_time resource; when details is null,
                // String.format still runs with a null argument instead of skipping the text.
                detailsDeadlineTextAndDetailsGetDeadlineAndDetailsDeadlineJavaLangStringNullDetailsDeadlineAndDetailsGetDeadline =
                        String.format(deadlineText.getResources().getString(R.string.shengyu_time), detailsDeadline);
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                if (details != null) {
                    // read details.address
                    detailsAddress = details.getAddress();
                }

                // Formatted through the contact_address resource, again with a null argument when
                // details is missing.
                detailsAddressDetailsAddressTextContactAddressDetailsGetAddressAndDetailsAddress =
                        String.format(addressText.getResources().getString(R.string.contact_address), detailsAddress);
            }
            if ((dirtyFlags & 0x821L) != 0) {

                if (details != null) {
                    // read details.charges
                    detailsCharges = details.getCharges();
                }

                // charges is a float that stays 0f when details is null, so the price resource is
                // formatted with zero rather than null.
                detailsChargesTextPriceDetailsGetChargesAndDetailsGetCharges =
                        String.format(priceText.getResources().getString(R.string.price), detailsCharges);
            }
            // 0x807 also contains the presenter bit 0x2, so the telephone is re-read whenever the
            // presenter changes, giving the call listener below the current number.
            if ((dirtyFlags & 0x807L) != 0) {

                if (details != null) {
                    // read details.telephone
                    detailsTelephone = details.getTelephone();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                if (details != null) {
                    // read details.content
                    detailsContent = details.getContent();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                if (details != null) {
                    // read details.contact
                    detailsContact = details.getContact();
                }

                detailsContactTextContactNameDetailsContactAndDetailsGetContact =
                        String.format(contactText.getResources().getString(R.string.contact_name), detailsContact);
            }
            if ((dirtyFlags & 0x811L) != 0) {

                if (details != null) {
                    // read details.title
                    detailsTitle = details.getTitle();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                if (details != null) {
                    // read details.finishTime
                    detailsFinishTime = details.getFinishTime();
                }

                // Formatted through the finish_time resource using finishTimeText's resources, in
                // the same way as the deadline above.
                detailsFinishTimeDetailsFinishTimeTextFinishTimeDetailsGetFinishTimeAndDetailsFinishTime =
                        String.format(finishTimeText.getResources().getString(R.string.finish_time), detailsFinishTime);
            }
        }
        // presenter.call receives the telephone read above, or null when details is missing;
        // without a presenter the listener stays null and the button's click listener is cleared.
        if ((dirtyFlags & 0x807L) != 0) {

            if (presenter != null) {
                // read presenter.call
                presenterCallDetailsTelephone = presenter.call(detailsTelephone);
            }
        }
        if ((dirtyFlags & 0x807L) != 0) {

            this.btnCall.setOnClickListener(presenterCallDetailsTelephone);
        }
        // Each view is written only when its own field bit, 0x1 or 0x800 is set; a nickName
        // change, 0x8, matches only this mask among the writes.
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameText, detailsNickName);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, detailsTitle);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, detailsChargesTextPriceDetailsGetChargesAndDetailsGetCharges);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.deadlineText, detailsDeadlineTextAndDetailsGetDeadlineAndDetailsDeadlineJavaLangStringNullDetailsDeadlineAndDetailsGetDeadline);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.finishTimeText, detailsFinishTimeDetailsFinishTimeTextFinishTimeDetailsGetFinishTimeAndDetailsFinishTime);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.contactText, detailsContactTextContactNameDetailsContactAndDetailsGetContact);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, detailsAddressDetailsAddressTextContactAddressDetailsGetAddressAndDetailsAddress);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Content is shown as read, without a format string, so a null details object passes
            // null to the text view.
            TextViewBindingAdapter.setText(this.contentText, detailsContent);
        }
    }

    public static ActivityRecommedDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecommedDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRecommedDetailsBinding>inflate(inflater, R.layout.activity_recommed_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityRecommedDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecommedDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_recommed_details, null, false), bindingComponent);
    }

    public static ActivityRecommedDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecommedDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_recommed_details_0, otherwise a
        // RuntimeException naming the actual tag is thrown; a null tag also fails this check.
        if (!"layout/activity_recommed_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecommedDetailsBinding(bindingComponent, view);
    }
}
