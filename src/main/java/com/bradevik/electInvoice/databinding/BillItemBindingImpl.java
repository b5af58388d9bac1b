/*
 * Binds one BillProject to a bill row: the constructor finds the row's views, setItem stores the
 * project and raises a dirty bit, and a later executeBindings pass reads the project's fields and
 * writes them into the text views. Missing values become placeholders, and label colours and
 * backgrounds are chosen along the way. The setters and executeBindings share state only through
 * mItem and the synchronized mDirtyFlags mask. No observable field is registered, so the row
 * refreshes only when setItem or invalidateAll is called again.
 */
package com.bradevik.electInvoice.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.BillOperate;
import com.bradevik.electInvoice.entity.BillProject;

public class BillItemBindingImpl extends BillItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the two views that have an id but no bound expression, giving them slots 11 and 12 of
     * the bindings array. The root takes slot 0 and the ten bound text views take slots 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BillItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array: the root plus twelve child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BillItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this row watches no observable object. Each
        // cast index must line up with the matching view parameter of the BillItemBinding
        // constructor, or a field would hold the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view, then setRootTag links
        // this binding to the root view.
        this.mboundView0.setTag(null);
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
        // Forces a first full pass even before setItem is called. With a null item every text
        // shows its fallback: "--" for the name, "0" for the count, "---- | --" for the address,
        // "--方" for the volume, and the no-record licence text, with the three sign views gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, leaving only 0x2, the full-refresh
                // bit. executeBindings treats 0x2 and the item bit 0x1 the same way through its
                // 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 85 is accepted. Any other id leaves the binding unchanged and returns
        // false so the caller knows this layout has no such variable.
        if (85 == variableId) {
            setItem((BillProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BillProject Item) {
        // mItem is written before bit 0x1 is set under the lock, so the pass scheduled by
        // requestRebind reads the new item. notifyPropertyChanged tells listeners on this binding
        // that the item changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because no observable slot is registered; every callback returns false
        // and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillProject item = mItem;
        int manualSign = 0;
        boolean isManualSign = false;
        String districtName = null;
        String transportTimes = null;
        String status = null;
        BillOperate billOperate = null;
        String address = null;
        String parentDistrictName = null;
        String statusName = null;
        String name = null;
        String capacity = null;
        boolean districtNameNull = false;
        boolean transportTimesNull = false;
        boolean statusIsZero = false;
        boolean billOperateNotNull = false;
        boolean addressNull = false;
        boolean parentDistrictNameNull = false;
        boolean nameNull = false;
        boolean capacityNull = false;
        String operateTime = null;
        String operatorName = null;
        boolean operateTimeNull = false;
        boolean operatorNameNull = false;
        String plateNumber = null;
        boolean plateNumberNull = false;
        Context tvSignModeContext = null;
        Drawable signModeBackground = null;
        int signModeTextColor = 0;
        String signModeText = null;
        Drawable constructionStateBackground = null;
        int constructionStateTextColor = 0;
        int signVisibility = 0;
        String plateNumberText = null;
        String projectNameText = null;
        String countText = null;
        String signManText = null;
        String signTimeText = null;
        String addressText = null;
        String earthVolumeText = null;
        String licenseNoText = null;

        // Bits 0x1 (new item) and 0x2 (full refresh) are the only triggers, and every derived
        // value is recomputed together whenever either is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every field keeps its default, manualSign 0 and all strings
                // null, so each text falls back to its placeholder.
                if (item != null) {
                    // read item.manualSign
                    manualSign = item.getManualSign();
                    // read item.districtName
                    districtName = item.getDistrictName();
                    // read item.transportTimes
                    transportTimes = item.getTransportTimes();
                    // read item.status
                    status = item.getStatus();
                    // read item.billOperate
                    billOperate = item.getBillOperate();
                    // read item.address
                    address = item.getAddress();
                    // read item.parentDistrictName
                    parentDistrictName = item.getParentDistrictName();
                    // read item.statusName
                    statusName = item.getStatusName();
                    // read item.name
                    name = item.getName();
                    // read item.capacity
                    capacity = item.getCapacity();
                }

                // read (item.manualSign == 1)
                isManualSign = (manualSign == 1);
                // read (item.districtName == null)
                districtNameNull = (districtName == null);
                // read (item.transportTimes == null)
                transportTimesNull = (transportTimes == null);
                // read TextUtils.equals(item.status, "0")
                statusIsZero = TextUtils.equals(status, "0");
                // read (item.billOperate != null)
                billOperateNotNull = (billOperate != null);
                // read (item.address == null)
                addressNull = (address == null);
                // read (item.parentDistrictName == null)
                parentDistrictNameNull = (parentDistrictName == null);
                // read (item.name == null)
                nameNull = (name == null);
                // read (item.capacity == null)
                capacityNull = (capacity == null);
            // The bits ORed in below record which side of each condition was taken. Of them, only
            // 0x2000 (operation record present) is tested again, to decide whether the plate
            // number is read.
            if((dirtyFlags & 0x3L) != 0) {
                // manualSign must equal exactly 1 for the manual branch. Any other number,
                // including the 0 left by a null item, takes the system-sign branch.
                if(isManualSign) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(districtNameNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(transportTimesNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.equals treats a null status as unequal to "0", so a missing status
                // gets the orange style, like any status other than "0".
                if(statusIsZero) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x2000 set here is what enables the plate-number block further down; 0x1000
                // marks the no-record case.
                if(billOperateNotNull) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(parentDistrictNameNull) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nameNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(capacityNull) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }

                // Without an operation record, operateTime and operatorName stay null, so the
                // sign-man and sign-time texts become "--". Those views are hidden by
                // signVisibility in that case anyway.
                if (billOperate != null) {
                    // read item.billOperate.operateTime
                    operateTime = billOperate.getOperateTime();
                    // read item.billOperate.operatorName
                    operatorName = billOperate.getOperatorName();
                }

                // Each drawable and colour is resolved through the text view it is applied to. A
                // manual sign gets the blue label, blue text and "人工签认"; otherwise the row shows
                // orange and "系统签认".
                tvSignModeContext = this.tvSignMode.getContext();
                // read (item.manualSign == 1) ? @drawable/bg_label_blue : @drawable/bg_label_orange
                signModeBackground = ((isManualSign) ? (AppCompatResources.getDrawable(tvSignModeContext, R.drawable.bg_label_blue)) : (AppCompatResources.getDrawable(tvSignModeContext, R.drawable.bg_label_orange)));
                // read (item.manualSign == 1) ? @color/blue : @color/orange
                signModeTextColor = ((isManualSign) ? (getColorFromResource(this.tvSignMode, R.color.blue)) : (getColorFromResource(this.tvSignMode, R.color.orange)));
                // read (item.manualSign == 1) ? "人工签认" : "系统签认"
                signModeText = ((isManualSign) ? ("人工签认") : ("系统签认"));
                // read TextUtils.equals(item.status, "0") ? @drawable/bg_label_blue : @drawable/bg_label_orange
                constructionStateBackground = ((statusIsZero) ? (AppCompatResources.getDrawable(this.tvConstructionState.getContext(), R.drawable.bg_label_blue)) : (AppCompatResources.getDrawable(this.tvConstructionState.getContext(), R.drawable.bg_label_orange)));
                // read TextUtils.equals(item.status, "0") ? @color/blue : @color/orange
                constructionStateTextColor = ((statusIsZero) ? (getColorFromResource(this.tvConstructionState, R.color.blue)) : (getColorFromResource(this.tvConstructionState, R.color.orange)));
                // read (item.billOperate != null) ? View.VISIBLE : View.GONE
                signVisibility = ((billOperateNotNull) ? (View.VISIBLE) : (View.GONE));
                // read (item.billOperate.operateTime == null)
                operateTimeNull = (operateTime == null);
                // read (item.billOperate.operatorName == null)
                operatorNameNull = (operatorName == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(operateTimeNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(operatorNameNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs only when bit 0x2000 was set, meaning billOperate was non-null. It reads
        // billOperate from the item again before taking its plate number; a null plate number
        // becomes "--".
        if ((dirtyFlags & 0x2000L) != 0) {

                if (item != null) {
                    // read item.billOperate
                    billOperate = item.getBillOperate();
                }
                if (billOperate != null) {
                    // read item.billOperate.plateNumber
                    plateNumber = billOperate.getPlateNumber();
                }

                // read (item.billOperate.plateNumber == null)
                plateNumberNull = (plateNumber == null);
            if((dirtyFlags & 0x2000L) != 0) {
                if(plateNumberNull) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }

                // read item.billOperate.plateNumber == null ? "--" : item.billOperate.plateNumber
                plateNumberText = ((plateNumberNull) ? ("--") : (plateNumber));
        }
        // Builds the display strings with fallbacks. For example, parentDistrictName "A",
        // districtName null and address "B" give "A-- | B". Capacity "12" gives "12方" and a null
        // capacity gives "--方". A null transportTimes shows "0" rather than "--". Without an
        // operation record the licence text is "暂无记录", whatever plateNumberText holds.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.name == null ? "--" : item.name
                projectNameText = ((nameNull) ? ("--") : (name));
                // read item.transportTimes == null ? "0" : item.transportTimes
                countText = ((transportTimesNull) ? ("0") : (transportTimes));
                // read item.billOperate.operatorName == null ? "--" : item.billOperate.operatorName
                signManText = ((operatorNameNull) ? ("--") : (operatorName));
                // read item.billOperate.operateTime == null ? "--" : item.billOperate.operateTime
                signTimeText = ((operateTimeNull) ? ("--") : (operateTime));
                // read parentDistrictName + districtName + " | " + address, each "--" when null
                addressText = ((parentDistrictNameNull) ? ("--") : (parentDistrictName)) + ((districtNameNull) ? ("--") : (districtName)) + " | " + ((addressNull) ? ("--") : (address));
                // read (item.capacity == null ? "--" : item.capacity) + "方"
                earthVolumeText = ((capacityNull) ? ("--") : (capacity)) + "方";
                // read (item.billOperate != null) ? plate number : "暂无记录"
                licenseNoText = ((billOperateNotNull) ? (plateNumberText) : ("暂无记录"));
        }

        // Writes every view in one step. signVisibility is shared by tvSignMan, tvSignState and
        // tvSignTime, so the three appear or vanish together; tvSignState gets only its visibility
        // here. tvConstructionState shows statusName as given, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            ViewBindingAdapter.setBackground(this.tvConstructionState, constructionStateBackground);
            TextViewBindingAdapter.setText(this.tvConstructionState, statusName);
            this.tvConstructionState.setTextColor(constructionStateTextColor);
            TextViewBindingAdapter.setText(this.tvCount, countText);
            TextViewBindingAdapter.setText(this.tvEarthVolume, earthVolumeText);
            TextViewBindingAdapter.setText(this.tvLicenseNo, licenseNoText);
            TextViewBindingAdapter.setText(this.tvProjectName, projectNameText);
            TextViewBindingAdapter.setText(this.tvSignMan, signManText);
            this.tvSignMan.setVisibility(signVisibility);
            ViewBindingAdapter.setBackground(this.tvSignMode, signModeBackground);
            TextViewBindingAdapter.setText(this.tvSignMode, signModeText);
            this.tvSignMode.setTextColor(signModeTextColor);
            this.tvSignState.setVisibility(signVisibility);
            TextViewBindingAdapter.setText(this.tvSignTime, signTimeText);
            this.tvSignTime.setVisibility(signVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
