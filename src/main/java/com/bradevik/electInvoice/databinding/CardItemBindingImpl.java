/*
 * Binds one Project item to a card that shows its name, address, construction status, trip count,
 * earth volume, sign mode and the latest bill operation. setItem stores the item, marks bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. Later, executeBindings takes and clears the
 * flags under the object lock and reads every field once. It then picks backgrounds, colours,
 * texts and placeholders, and writes all views in one block. Branch results are ORed into the
 * local dirtyFlags copy. Of those, bit 0x200 (a bill operation exists) triggers a second read that
 * fetches the plate number.
 */
package com.bradevik.electInvoice.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class CardItemBindingImpl extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by their ids and stored in slots 11, 12 and 13 of the
        // bindings array.
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.iv_liked, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x2. Bit 0x1
     * means the item changed and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public CardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array length: slot 0 is the root layout, slots 1 to 10 are the tagged
        // views and slots 11 to 13 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass parameter order, not slot order. For example, tvAddress
        // gets slot 2 and tvProjectName gets slot 1, so editing one index moves a value to a
        // different view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[12]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to locate the bound views. The id-only views keep their
        // tags.
        this.tvAddress.setTag(null);
        this.tvConstructionState.setTag(null);
        this.tvCount.setTag(null);
        this.tvEarthVolume.setTag(null);
        this.tvLicenseNo.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvSignMan.setTag(null);
        this.tvSignMode.setTag(null);
        this.tvSignState.setTag(null);
        this.tvSignTime.setTag(null);

        setRootTag(root);
        // Schedules the first pass, so every view gets its placeholder or default state before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, because 0x2 alone already drives every view update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 85 is the id that setItem also reports. Any other id returns false. A value that is not
        // a Project fails the cast.
        if (85 == variableId) {
            setItem((com.bradevik.electInvoice.entity.Project) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bradevik.electInvoice.entity.Project Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable item that it changed, then schedules executeBindings.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setItem that arrives during the pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemCapacity = null;
        java.lang.String mItemStatusName = null;
        com.bradevik.electInvoice.entity.Project mItem = this.mItem;
        java.lang.String mItemDistrictName = null;
        java.lang.Integer mItemTransportTimes = null;
        com.bradevik.electInvoice.entity.BillOperate mItemBillOperate = null;
        java.lang.String mItemBillOperatePlateNumber = null;
        java.lang.String mItemAddress = null;
        java.lang.String mItemParentDistrictName = null;
        boolean mItemNameIsNull = false;
        boolean mItemParentDistrictNameIsNull = false;
        boolean mItemAddressIsNull = false;
        java.lang.String mItemName = null;
        int mItemManualSign = 0;
        java.lang.String mItemBillOperateOperatorName = null;
        java.lang.String mItemBillOperateOperateTime = null;
        java.lang.String stringValueOfMItemTransportTimes = null;
        boolean mItemDistrictNameIsNull = false;
        boolean mItemBillOperateNotNull = false;
        android.graphics.drawable.Drawable mItemManualSignAndroidDrawableBackgroundDrawableTvSignModeGetContextR = null;
        boolean mItemManualSignInt1 = false;
        boolean mItemBillOperatePlateNumberIsNull = false;
        boolean androidTextTextUtilsIsEmptyMItemCapacity = false;
        android.graphics.drawable.Drawable mItemStatusNameMEquals2AndroidDrawableBackgroundDrawableTvConstructionStateGetContextR = null;
        int androidColorBlueMItemManualSignTvSignModeGetContextGetColorR = 0;
        java.lang.String mItemManualSignInt1SignModeText = null;
        java.lang.String mItemCapacityIsNullPlaceholderMItemCapacity = null;
        java.lang.String mItemCapacityIsNullPlaceholderMItemCapacity1 = null;
        int mItemBillOperateNotNullViewVISIBLEViewGONE = 0;
        java.lang.String mItemAddressIsNullPlaceholderMItemAddress = null;
        java.lang.String mItemDistrictNameIsNullPlaceholderMItemDistrictName = null;
        java.lang.String mItemParentDistrictNameMItemDistrictNameMItemAddress = null;
        java.lang.String mItemNameIsEmptyPlaceholderMItemName = null;
        java.lang.String mItemParentDistrictNameIsNullPlaceholderMItemParentDistrictName = null;
        java.lang.String mItemBillOperateNotNullMItemBillOperatePlateNumber = null;

        // 0x3 matches an item change or a full refresh. Everything computed below depends on this
        // block, including the locals used in the final view update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all fields stay null, manualSign stays 0 and the card shows
                // placeholders and the system-sign style.
                if (mItem != null) {
                    // read mItem.manualSign
                    mItemManualSign = mItem.getManualSign();
                    // read mItem.districtName
                    mItemDistrictName = mItem.getDistrictName();
                    // read mItem.transportTimes
                    mItemTransportTimes = mItem.getTransportTimes();
                    // read mItem.billOperate
                    mItemBillOperate = mItem.getBillOperate();
                    // read mItem.address
                    mItemAddress = mItem.getAddress();
                    // read mItem.parentDistrictName
                    mItemParentDistrictName = mItem.getParentDistrictName();
                    // read mItem.statusName
                    mItemStatusName = mItem.getStatusName();
                    // read mItem.name
                    mItemName = mItem.getName();
                    // read mItem.capacity
                    mItemCapacity = mItem.getCapacity();
                }


                // read mItem.manualSign == 1
                mItemManualSignInt1 = (mItemManualSign) == (1);
                // read mItem.districtName == null
                mItemDistrictNameIsNull = (mItemDistrictName) == (null);
                // read ViewDataBinding.safeUnbox(mItem.transportTimes)
                int mItemTransportTimesInt = ViewDataBinding.safeUnbox(mItemTransportTimes);
                // read mItem.billOperate != null
                mItemBillOperateNotNull = (mItemBillOperate) != (null);
                // read mItem.address == null
                mItemAddressIsNull = (mItemAddress) == (null);
                // read mItem.parentDistrictName == null
                mItemParentDistrictNameIsNull = (mItemParentDistrictName) == (null);
                // read "停工中".equals(mItem.statusName)
                boolean androidTextTextUtilsEqualsMItemStatusNameMEquals2 = "停工中".equals(mItemStatusName);
                // read mItem.name == null
                mItemNameIsNull = (mItemName) == (null);
                // read TextUtils.isEmpty(mItem.capacity)
                androidTextTextUtilsIsEmptyMItemCapacity = TextUtils.isEmpty(mItemCapacity);
                // Only bit 0x200, from the bill-operation branch below, is read again later in
                // this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemManualSignInt1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemDistrictNameIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemBillOperateNotNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemAddressIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemParentDistrictNameIsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidTextTextUtilsEqualsMItemStatusNameMEquals2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mItemNameIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidTextTextUtilsIsEmptyMItemCapacity) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The operator name and time stay null without a bill operation; their views are
                // hidden in that case.
                if (mItemBillOperate != null) {
                    // read mItem.billOperate.operateTime
                    mItemBillOperateOperateTime = mItemBillOperate.getOperateTime();
                    // read mItem.billOperate.operatorName
                    mItemBillOperateOperatorName = mItemBillOperate.getOperatorName();
                }


            // read String.valueOf(ViewDataBinding.safeUnbox(mItem.transportTimes))
            stringValueOfMItemTransportTimes = String.valueOf(mItemTransportTimesInt);

                    // Only manualSign equal to 1 selects the manual style. 0 or any other value
                    // falls to label_style2, gold text and the "系统签认" label.
                    if (mItemManualSignInt1) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSignMode.getContext(), R.drawable.label_style4)
                        mItemManualSignAndroidDrawableBackgroundDrawableTvSignModeGetContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSignMode.getContext(), R.drawable.label_style4);
                    } else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSignMode.getContext(), R.drawable.label_style2)
                        mItemManualSignAndroidDrawableBackgroundDrawableTvSignModeGetContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSignMode.getContext(), R.drawable.label_style2);
                    }
                    if (mItemManualSignInt1) {
                        // read Android.getColor@(tvSignMode, R.color.blue)
                        androidColorBlueMItemManualSignTvSignModeGetContextGetColorR = getColorFromResource(tvSignMode, R.color.blue);
                    } else {
                        // read Android.getColor@(tvSignMode, R.color.gold)
                        androidColorBlueMItemManualSignTvSignModeGetContextGetColorR = getColorFromResource(tvSignMode, R.color.gold);
                    }
                    mItemManualSignInt1SignModeText = mItemManualSignInt1 ? "人工签认" : "系统签认";


                    // A status equal to "停工中" gets label_style3; any other status, including null,
                    // gets label_style5. The status text itself is shown unchanged.
                    if (androidTextTextUtilsEqualsMItemStatusNameMEquals2) {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvConstructionState.getContext(), R.drawable.label_style3)
                        mItemStatusNameMEquals2AndroidDrawableBackgroundDrawableTvConstructionStateGetContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvConstructionState.getContext(), R.drawable.label_style3);
                    } else {
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvConstructionState.getContext(), R.drawable.label_style5)
                        mItemStatusNameMEquals2AndroidDrawableBackgroundDrawableTvConstructionStateGetContextR = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvConstructionState.getContext(), R.drawable.label_style5);
                    }



                    // This one flag sets the visibility of the signer, sign-state and sign-time
                    // views together.
                    if (mItemBillOperateNotNull) {
                        mItemBillOperateNotNullViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    } else {
                        mItemBillOperateNotNullViewVISIBLEViewGONE = android.view.View.GONE;

                    }
        }
        // the plate number is only read when a bill operation exists
        if ((dirtyFlags & 0x200L) != 0) {
            // The item and its bill operation are read again here because this block runs only
            // when bit 0x200 was set in the branch above.
            if (mItem != null) {
                // read mItem.billOperate
                mItemBillOperate = mItem.getBillOperate();
            }
            if (mItemBillOperate != null) {
                // read mItem.billOperate.plateNumber
                mItemBillOperatePlateNumber = mItemBillOperate.getPlateNumber();
            }
            // read mItem.billOperate.plateNumber == null
            mItemBillOperatePlateNumberIsNull = (mItemBillOperatePlateNumber) == (null);
            if((dirtyFlags & 0x200L) != 0) {
                if(mItemBillOperatePlateNumberIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // When a bill operation exists but has no plate number, an empty string is shown
            // instead of null.
            if (mItemBillOperatePlateNumberIsNull) {
                // read ""
                mItemBillOperatePlateNumber = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only null is replaced by "--"; an empty name is shown as empty.
            if(!mItemNameIsNull) {
                    // read mItem.name
                    mItemNameIsEmptyPlaceholderMItemName = mItemName;
            }
            else {
                // read "--"
                mItemNameIsEmptyPlaceholderMItemName = "--";
            }
            // Each part of the address line is replaced on its own. Example: parent "X", district
            // null, address "Y" gives "X-- | Y".
            if(!mItemDistrictNameIsNull) {
                    // read mItem.districtName
                    mItemDistrictNameIsNullPlaceholderMItemDistrictName = mItemDistrictName;
            }
            else {
                    // read "--"
                    mItemDistrictNameIsNullPlaceholderMItemDistrictName = "--";
            }


            if (!mItemAddressIsNull) {
                    // read mItem.address
                    mItemAddressIsNullPlaceholderMItemAddress = mItemAddress;
            } else {
                // read "--"
                mItemAddressIsNullPlaceholderMItemAddress = "--";
            }
            if (!mItemParentDistrictNameIsNull) {
                    // read mItem.parentDistrictName
                    mItemParentDistrictNameIsNullPlaceholderMItemParentDistrictName = mItemParentDistrictName;
            } else {
                // read "--"
                mItemParentDistrictNameIsNullPlaceholderMItemParentDistrictName = "--";
            }
            // Unlike the other fields, capacity uses TextUtils.isEmpty, so both null and "" become
            // "--". Example: "12" shows "12方", and an empty capacity shows "--方".
            if (!androidTextTextUtilsIsEmptyMItemCapacity) {
                    // read mItem.capacity
                    mItemCapacityIsNullPlaceholderMItemCapacity = mItemCapacity;
            }
            else {
                // read "--"
                mItemCapacityIsNullPlaceholderMItemCapacity = "--";
            }
            // read mItemCapacityIsNullPlaceholderMItemCapacity + "方"
            mItemCapacityIsNullPlaceholderMItemCapacity1 = mItemCapacityIsNullPlaceholderMItemCapacity+ "方";
            mItemParentDistrictNameMItemDistrictNameMItemAddress = mItemParentDistrictNameIsNullPlaceholderMItemParentDistrictName + mItemDistrictNameIsNullPlaceholderMItemDistrictName + " | " + mItemAddressIsNullPlaceholderMItemAddress;
            // read mItem.billOperate != null ? plateNumber : "暂无记录"
            mItemBillOperateNotNullMItemBillOperatePlateNumber = mItemBillOperateNotNull ? mItemBillOperatePlateNumber : "暂无记录";
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on any change. All values come from locals computed above,
            // so they keep their placeholder defaults when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mItemParentDistrictNameMItemDistrictNameMItemAddress);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConstructionState, mItemStatusNameMEquals2AndroidDrawableBackgroundDrawableTvConstructionStateGetContextR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstructionState, mItemStatusName);
            // A null transportTimes unboxes to 0 and is shown as "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringValueOfMItemTransportTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarthVolume, mItemCapacityIsNullPlaceholderMItemCapacity1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicenseNo, mItemBillOperateNotNullMItemBillOperatePlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, mItemNameIsEmptyPlaceholderMItemName);
            // With no bill operation this sets null text, but the visibility call on the next line
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignMan, mItemBillOperateOperatorName);
            this.tvSignMan.setVisibility(mItemBillOperateNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSignMode, mItemManualSignAndroidDrawableBackgroundDrawableTvSignModeGetContextR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignMode, mItemManualSignInt1SignModeText);
            // Blue for manual sign-off and gold otherwise, matching the background chosen above.
            this.tvSignMode.setTextColor(androidColorBlueMItemManualSignTvSignModeGetContextGetColorR);
            this.tvSignState.setVisibility(mItemBillOperateNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignTime, mItemBillOperateOperateTime);
            this.tvSignTime.setVisibility(mItemBillOperateNotNullViewVISIBLEViewGONE);
        }
    }
}
