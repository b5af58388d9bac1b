/*
 * Binds a header panel's views to fifteen variables and to four LiveData values read from a
 * TransportSignViewModel. Each setter, and each LiveData change reported through onFieldChange,
 * sets its own bit in mDirtyFlags under a lock and asks for a rebind. executeBindings then takes
 * the bits, rebuilds only the display values whose inputs changed, and writes them to the views.
 * The four LiveData observers sit in numbered slots 0 to 3, and each one is re-registered whenever
 * the view model changes, so the panel always follows the current model's data.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Holds view references by position in the bindings array, and the dirty bits that decide what the
 * next binding pass recomputes.
 */
public class HeaderBindingImpl extends HeaderBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the 32-entry bindings array. The views mapped here, slots 21 to
     * 31, are found by id, while slots 0 to 20 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 21);
        sViewsWithIds.put(R.id.constraintLayout7, 22);
        sViewsWithIds.put(R.id.tv_car_type, 23);
        sViewsWithIds.put(R.id.tv_car_capacity, 24);
        sViewsWithIds.put(R.id.view7, 25);
        sViewsWithIds.put(R.id.textView18, 26);
        sViewsWithIds.put(R.id.guideline9, 27);
        sViewsWithIds.put(R.id.bubble_first, 28);
        sViewsWithIds.put(R.id.textView20, 29);
        sViewsWithIds.put(R.id.frameLayout, 30);
        sViewsWithIds.put(R.id.bubble_driver, 31);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView20;

    /**
     * mapBindings walks the root view once and fills all 32 slots that the private constructor
     * then reads by index.
     */
    public HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observed LiveData slots, matching cases 0 to 3 in
        // onFieldChange. Each cast must match the view type in the layout at that array index.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[25]
            );
        // The binding tags are only needed to find views during mapping, so they are cleared once
        // each view is held.
        this.btnChangeCar.setTag(null);
        this.cardView.setTag(null);
        this.constraintLayout2.setTag(null);
        this.constraintLayout4.setTag(null);
        this.constraintLayout8.setTag(null);
        this.container.setTag(null);
        this.imageView3.setTag(null);
        this.ivOffline.setTag(null);
        // This view has no public field; it is kept here only so the submit-offline click listener
        // can be bound to it.
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView19.setTag(null);
        this.tvCapacity.setTag(null);
        this.tvCarBadge.setTag(null);
        this.tvCarNo.setTag(null);
        this.tvCarState.setTag(null);
        this.tvOfflineTitle.setTag(null);
        this.tvPrint.setTag(null);
        this.tvRole.setTag(null);
        this.tvScene.setTag(null);
        this.tvTransportCount.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, so every view is filled before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80000, which is part of every mask tested in executeBindings, so the next
     * pass recomputes and writes every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a setter, a LiveData change or invalidateAll, counts as pending
     * work until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a generic variable id to its typed setter and returns false for an id this layout does
     * not use. A value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            setOfflineCount((java.lang.Integer) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.home.TransportSignViewModel) variable);
        }
        else if (82 == variableId) {
            setIsSigner((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setHasOfflineData((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setCarNo((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCarBadge((java.lang.String) variable);
        }
        else if (126 == variableId) {
            setOnClickSignData((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (137 == variableId) {
            setOnSubmitOffline((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (74 == variableId) {
            setIsDriver((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setHasCar((java.lang.Boolean) variable);
        }
        else if (136 == variableId) {
            setOnShowOfflineList((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (158 == variableId) {
            setRole((java.lang.Integer) variable);
        }
        else if (109 == variableId) {
            setOnClickChangeCar((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (39 == variableId) {
            setDailyTitle((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setHasRole((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Most setters follow the same order: store the value, set the variable's own bit under the
     * lock, notify listeners with the same id used in setVariable, and then schedule a rebind. The
     * bit is what limits the next pass to the views that depend on this value.
     */
    @Override
    public void setOfflineCount(@Nullable java.lang.Integer OfflineCount) {
        this.mOfflineCount = OfflineCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in all four LiveData masks (0x80021, 0x80022, 0x80024, 0x80028). Replacing
     * the model therefore re-reads its role badge, role caption, daily panel title and statistics,
     * and moves the observers onto the new LiveData objects.
     */
    @Override
    public void setVm(@Nullable com.bradevik.electInvoice.ui.home.TransportSignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setIsSigner(@Nullable java.lang.Boolean IsSigner) {
        this.mIsSigner = IsSigner;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setHasOfflineData(@Nullable java.lang.Boolean HasOfflineData) {
        this.mHasOfflineData = HasOfflineData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is tested together with hasCar in 0x82100, because the car number text depends on
     * both values.
     */
    @Override
    public void setCarNo(@Nullable java.lang.String CarNo) {
        this.mCarNo = CarNo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is tested together with hasCar in 0x82200, for the same reason as the car number.
     */
    @Override
    public void setCarBadge(@Nullable java.lang.String CarBadge) {
        this.mCarBadge = CarBadge;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setOnClickSignData(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickSignData) {
        this.mOnClickSignData = OnClickSignData;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setOnSubmitOffline(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnSubmitOffline) {
        this.mOnSubmitOffline = OnSubmitOffline;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setIsDriver(@Nullable java.lang.Boolean IsDriver) {
        this.mIsDriver = IsDriver;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setHasCar(@Nullable java.lang.Boolean HasCar) {
        this.mHasCar = HasCar;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setOnShowOfflineList(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnShowOfflineList) {
        this.mOnShowOfflineList = OnShowOfflineList;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * Only stores the value. No bit is set and no rebind is asked for, so a new role changes no
     * view.
     */
    @Override
    public void setRole(@Nullable java.lang.Integer Role) {
        this.mRole = Role;
    }
    @Override
    public void setOnClickChangeCar(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickChangeCar) {
        this.mOnClickChangeCar = OnClickChangeCar;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit or rebind. textView16 takes its text from the view
     * model's daily panel title LiveData, not from this variable.
     */
    @Override
    public void setDailyTitle(@Nullable java.lang.String DailyTitle) {
        this.mDailyTitle = DailyTitle;
    }
    /**
     * Bit 0x40000 is tested as 0xc0000 together with the invalidate-all bit, which drives the
     * visibility of constraintLayout4.
     */
    @Override
    public void setHasRole(@Nullable java.lang.Boolean HasRole) {
        this.mHasRole = HasRole;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot 0 to 3 emits. The slot number tells which value
     * changed, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedRoleBadge((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectedRoleCaption((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSelectedDailyPanelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStatistics((androidx.lifecycle.MutableLiveData<com.bradevik.electInvoice.entity.BillStatistics>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole LiveData value changed. It sets bit 0x1, so the next pass
     * re-reads the role badge into tvRole.
     */
    private boolean onChangeVmSelectedRoleBadge(androidx.lifecycle.LiveData<java.lang.String> VmSelectedRoleBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 so the next pass re-reads the role caption into tvScene.
     */
    private boolean onChangeVmSelectedRoleCaption(androidx.lifecycle.LiveData<java.lang.String> VmSelectedRoleCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 so the next pass re-reads the daily panel title into textView16.
     */
    private boolean onChangeVmSelectedDailyPanelTitle(androidx.lifecycle.LiveData<java.lang.String> VmSelectedDailyPanelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 so the next pass recomputes all three statistics texts together.
     */
    private boolean onChangeVmStatistics(androidx.lifecycle.MutableLiveData<com.bradevik.electInvoice.entity.BillStatistics> VmStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * First computes every display value whose inputs are dirty, then writes only the views whose
     * masks match. Values that were not recomputed are never written, so their views keep their
     * old state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass uses one consistent set of values, even
        // if a setter changes a field meanwhile.
        java.lang.Integer offlineCount = mOfflineCount;
        com.bradevik.electInvoice.ui.home.TransportSignViewModel vm = mVm;
        java.lang.Boolean isSigner = mIsSigner;
        java.lang.Boolean hasOfflineData = mHasOfflineData;
        java.lang.String carNo = mCarNo;
        java.lang.String carBadge = mCarBadge;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickSignData = mOnClickSignData;
        com.bradevik.electInvoice.base.NoDoubleClickListener onSubmitOffline = mOnSubmitOffline;
        java.lang.Boolean isDriver = mIsDriver;
        java.lang.Boolean hasCar = mHasCar;
        com.bradevik.electInvoice.base.NoDoubleClickListener onShowOfflineList = mOnShowOfflineList;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickChangeCar = mOnClickChangeCar;
        java.lang.Boolean hasRole = mHasRole;
        java.lang.String offlineTitle = null;
        java.lang.String vmSelectedRoleBadgeGetValue = null;
        java.lang.String vmSelectedRoleCaptionGetValue = null;
        java.lang.String dailyTitle = null;
        java.lang.String capacity = null;
        java.lang.String printTimes = null;
        java.lang.String transportTimes = null;
        boolean capacityIsNull = false;
        boolean printTimesIsNull = false;
        boolean transportTimesIsNull = false;
        java.lang.String capacityLabel = null;
        java.lang.String transportCountLabel = null;
        int offlineVisibility = 0;
        int driverVisibility = 0;
        boolean hasCarValue = false;
        int carStateVisibility = 0;
        java.lang.String changeCarText = null;
        int carBadgeTextColor = 0;
        android.graphics.drawable.Drawable carDrawable = null;
        float carBadgePadding = 0f;
        int roleVisibility = 0;
        java.lang.String capacityText = null;
        java.lang.String printTimesText = null;
        java.lang.String transportTimesText = null;
        java.lang.String carNoText = null;
        java.lang.String carBadgeText = null;

        // Java string concatenation turns the count into text before the fixed suffix. For
        // example, 3 gives "3" followed by the suffix, and null gives "null" followed by the
        // suffix.
        if ((dirtyFlags & 0x80010L) != 0) {
                // read offlineCount + '条离线数据待上传'
                offlineTitle = (offlineCount) + ("条离线数据待上传");
        }
        // 0x8002f is the union of the four LiveData masks, so this block runs if the model or any
        // of its four observed values changed.
        if ((dirtyFlags & 0x8002fL) != 0) {
            if ((dirtyFlags & 0x80021L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmSelectedRoleBadge = null;
                if (vm != null) {
                    // read vm.selectedRoleBadge
                    vmSelectedRoleBadge = vm.getSelectedRoleBadge();
                }
                // Registering slot 0 replaces any earlier observer with one on the current
                // LiveData, or removes it when the model or LiveData is null. Otherwise the
                // binding would keep listening to the old model.
                updateLiveDataRegistration(0, vmSelectedRoleBadge);
                // With no model, the value stays null and tvRole is given null text.
                if (vmSelectedRoleBadge != null) {
                    // read vm.selectedRoleBadge.getValue()
                    vmSelectedRoleBadgeGetValue = vmSelectedRoleBadge.getValue();
                }
            }
            if ((dirtyFlags & 0x80022L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmSelectedRoleCaption = null;
                if (vm != null) {
                    // read vm.selectedRoleCaption
                    vmSelectedRoleCaption = vm.getSelectedRoleCaption();
                }
                // Slot 1 follows the role caption in the same way slot 0 follows the badge.
                updateLiveDataRegistration(1, vmSelectedRoleCaption);
                if (vmSelectedRoleCaption != null) {
                    // read vm.selectedRoleCaption.getValue()
                    vmSelectedRoleCaptionGetValue = vmSelectedRoleCaption.getValue();
                }
            }
            if ((dirtyFlags & 0x80024L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> vmSelectedDailyPanelTitle = null;
                if (vm != null) {
                    // read vm.selectedDailyPanelTitle
                    vmSelectedDailyPanelTitle = vm.getSelectedDailyPanelTitle();
                }
                // Slot 2 follows the daily panel title, which is written to textView16.
                updateLiveDataRegistration(2, vmSelectedDailyPanelTitle);
                if (vmSelectedDailyPanelTitle != null) {
                    // read vm.selectedDailyPanelTitle.getValue()
                    dailyTitle = vmSelectedDailyPanelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x80028L) != 0) {
                androidx.lifecycle.MutableLiveData<com.bradevik.electInvoice.entity.BillStatistics> vmStatistics = null;
                com.bradevik.electInvoice.entity.BillStatistics statistics = null;
                if (vm != null) {
                    // read vm.statistics
                    vmStatistics = vm.getStatistics();
                }
                // Slot 3 observes the statistics object as a whole, so any new BillStatistics
                // value refreshes all three numbers together.
                updateLiveDataRegistration(3, vmStatistics);
                if (vmStatistics != null) {
                    // read vm.statistics.getValue()
                    statistics = vmStatistics.getValue();
                }
                // If there is no statistics object, or no model, all three values stay null.
                if (statistics != null) {
                    printTimes = statistics.getPrintTimes();
                    transportTimes = statistics.getTransportTimes();
                    capacity = statistics.getCapacity();
                }

                    // These null checks feed the dash fallback applied later, when the three texts
                    // are built.
                    printTimesIsNull = (printTimes) == (null);
                    transportTimesIsNull = (transportTimes) == (null);
                    capacityIsNull = (capacity) == (null);
                if((dirtyFlags & 0x80028L) != 0) {
                    if(printTimesIsNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x80028L) != 0) {
                    if(transportTimesIsNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x80028L) != 0) {
                    if(capacityIsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80040L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset signer flag selects the
                // second prefix.
                boolean isSignerValue = ViewDataBinding.safeUnbox(isSigner);
            if((dirtyFlags & 0x80040L) != 0) {
                if(isSignerValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read isSigner ? '签认' : '运输'
                java.lang.String signerPrefix = (isSignerValue) ? ("签认") : ("运输");
                // Both labels share one prefix chosen by isSigner, so they always switch together.
                // For example, true gives the first prefix before each unit suffix, and false or
                // null gives the second.
                capacityLabel = signerPrefix + ("方量(方)");
                transportCountLabel = signerPrefix + ("车次(次)");
        }
        if ((dirtyFlags & 0x80080L) != 0) {
                // A null hasOfflineData unboxes to false, which hides the offline row with GONE.
                boolean hasOfflineDataValue = ViewDataBinding.safeUnbox(hasOfflineData);
            if((dirtyFlags & 0x80080L) != 0) {
                if(hasOfflineDataValue) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }

                // read hasOfflineData ? View.VISIBLE : View.GONE
                offlineVisibility = (hasOfflineDataValue) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
                // A null isDriver unboxes to false, which hides constraintLayout8.
                boolean isDriverValue = ViewDataBinding.safeUnbox(isDriver);
            if((dirtyFlags & 0x81000L) != 0) {
                if(isDriverValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read isDriver ? View.VISIBLE : View.GONE
                driverVisibility = (isDriverValue) ? (View.VISIBLE) : (View.GONE);
        }
        // The mask 0x82300 also covers the carNo and carBadge bits. This makes hasCarValue
        // available when only the car number or car badge changed, since their texts depend on it.
        if ((dirtyFlags & 0x82300L) != 0) {
                hasCarValue = ViewDataBinding.safeUnbox(hasCar);
            if((dirtyFlags & 0x82000L) != 0) {
                if(hasCarValue) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x82100L) != 0) {
                if(hasCarValue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x82200L) != 0) {
                if(hasCarValue) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // Every car-dependent view property is recomputed together, only when hasCar itself
            // changed or on a full pass.
            if((dirtyFlags & 0x82000L) != 0) {
                    // read hasCar ? View.VISIBLE : View.GONE
                    carStateVisibility = (hasCarValue) ? (View.VISIBLE) : (View.GONE);
                    // read hasCar ? '更换车辆' : '选择车辆'
                    changeCarText = (hasCarValue) ? ("更换车辆") : ("选择车辆");
                    // read hasCar ? R.color.white : R.color.text_grey
                    carBadgeTextColor = getColorFromResource(tvCarBadge, (hasCarValue) ? (R.color.white) : (R.color.text_grey));
                    // read hasCar ? R.drawable.bg_car : R.drawable.bg_car_empty
                    carDrawable = (hasCarValue) ? (AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.bg_car)) : (AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.bg_car_empty));
                    // read hasCar ? R.dimen.qb_px_3 : R.dimen.qb_px_0
                    carBadgePadding = (hasCarValue) ? (tvCarBadge.getResources().getDimension(R.dimen.qb_px_3)) : (tvCarBadge.getResources().getDimension(R.dimen.qb_px_0));
            }
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
                // A null hasRole unboxes to false, which hides constraintLayout4.
                boolean hasRoleValue = ViewDataBinding.safeUnbox(hasRole);
            if((dirtyFlags & 0xc0000L) != 0) {
                if(hasRoleValue) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                // read hasRole ? View.VISIBLE : View.GONE
                roleVisibility = (hasRoleValue) ? (View.VISIBLE) : (View.GONE);
        }
        // Each missing statistic shows as a dash. For example, a statistics object with capacity
        // "12" and null print times shows "12" and "-", and a null statistics object shows a dash
        // in all three views.
        if ((dirtyFlags & 0x80028L) != 0) {
                // read statistics values, '-' when missing
                capacityText = (capacityIsNull) ? ("-") : (capacity);
                printTimesText = (printTimesIsNull) ? ("-") : (printTimes);
                transportTimesText = (transportTimesIsNull) ? ("-") : (transportTimes);
        }
        // The car number needs both hasCar and carNo. With hasCar true and carNo null the view is
        // given null text; with hasCar false the fixed placeholder is shown whatever carNo holds.
        if ((dirtyFlags & 0x82100L) != 0) {
                // read !hasCar ? '未选择车辆' : carNo
                carNoText = (!hasCarValue) ? ("未选择车辆") : (carNo);
        }
        // The car badge follows the same rule as the car number: the placeholder when there is no
        // car, otherwise carBadge.
        if ((dirtyFlags & 0x82200L) != 0) {
                // read !hasCar ? '请选择参与运输的车辆' : carBadge
                carBadgeText = (!hasCarValue) ? ("请选择参与运输的车辆") : (carBadge);
        }

        // batch finished
        if ((dirtyFlags & 0x82000L) != 0) {
            // These writes share the hasCar mask because every value they use was computed in the
            // same hasCar block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangeCar, changeCarText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView3, carDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvCarBadge, carBadgePadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvCarBadge, carBadgePadding);
            this.tvCarBadge.setTextColor(carBadgeTextColor);
            this.tvCarState.setVisibility(carStateVisibility);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            // The bit for onClickChangeCar is tested as 0x90000, so the listener is bound again
            // only when it changes or on a full pass. A null listener is passed to bindViewClick
            // unchanged.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnChangeCar, onClickChangeCar);
        }
        if ((dirtyFlags & 0x80400L) != 0) {
            // cardView's click goes to onClickSignData through the same click adapter.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.cardView, onClickSignData);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            this.constraintLayout2.setVisibility(offlineVisibility);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.constraintLayout4.setVisibility(roleVisibility);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            this.constraintLayout8.setVisibility(driverVisibility);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            // ivOffline opens the offline list, and it is bound only when that listener changes.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.ivOffline, onShowOfflineList);
        }
        if ((dirtyFlags & 0x80800L) != 0) {
            // mboundView20, which is held only by this class, submits the offline data.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView20, onSubmitOffline);
        }
        if ((dirtyFlags & 0x80024L) != 0) {
            // textView16 is driven by the model's LiveData, not by the stored dailyTitle field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, dailyTitle);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            // Both label views are written together, because both texts come from the one isSigner
            // prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, transportCountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, capacityLabel);
        }
        if ((dirtyFlags & 0x80028L) != 0) {
            // The three statistic views are always written as a group, from a single
            // BillStatistics value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacity, capacityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrint, printTimesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransportCount, transportTimesText);
        }
        if ((dirtyFlags & 0x82200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarBadge, carBadgeText);
        }
        if ((dirtyFlags & 0x82100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNo, carNoText);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfflineTitle, offlineTitle);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            // tvRole and tvScene are written under separate masks, because each follows its own
            // LiveData slot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, vmSelectedRoleBadgeGetValue);
        }
        if ((dirtyFlags & 0x80022L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScene, vmSelectedRoleCaptionGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
