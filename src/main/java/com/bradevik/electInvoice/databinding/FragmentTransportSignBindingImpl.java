/*
 * Binds a transport-signing fragment layout to its listeners, flags and view model by keeping a
 * bit set of dirty values and applying only the changed ones in executeBindings. Setters and
 * setVariable store a value, set its bit under the object lock and request a rebind; LiveData
 * changes from the view model come back through onFieldChange and set their own bits.
 * executeBindings takes and clears the bits, works out visibilities and refresh settings, pushes
 * values into the included header and no-company bindings, and then runs their pending bindings.
 * invalidateAll sets a bit present in every mask, so the next pass reapplies everything.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransportSignBindingImpl extends FragmentTransportSignBinding {

    /**
     * Describes the nested layouts: index 1 holds fragment_no_company placed at slot 7, and index
     * 2 holds header placed at slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8, matching the size passed to mapBindings and the highest index read
        // from the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_no_company"},
            new int[] {7},
            new int[] {com.bradevik.electInvoice.R.layout.fragment_no_company});
        sIncludes.setIncludes(2, 
            new String[] {"header"},
            new int[] {6},
            new int[] {com.bradevik.electInvoice.R.layout.header});
        // Views that have ids but no binding expression still get fixed slots, 5 and 8, so the
        // constructor can cast them out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradevik.electInvoice.R.id.inside_title_view, 5);
        sViewsWithIds.put(com.bradevik.electInvoice.R.id.appbar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Holds the included fragment_no_company binding from slot 7, not slot 4; its visibility and
     * create-company listener are set in executeBindings.
     */
    @NonNull
    private final com.bradevik.electInvoice.databinding.FragmentNoCompanyBinding mboundView4;
    /**
     * CollapsingToolbarLayout from slot 2, the view that hosts the included header.
     */
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;

    /**
     * mapBindings walks the view tree under root and fills a 9-element array using sIncludes and
     * sViewsWithIds, which the private constructor then casts by index.
     */
    public FragmentTransportSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransportSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange; slot 0 is the SwipeRefreshLayout root.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.bradevik.electInvoice.databinding.HeaderBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Registers the included header as a child so its changes report back as local field 1 and
        // its lifecycle and rebinds follow this binding.
        setContainedBinding(this.homeHeader);
        // Tags are cleared on views the mapper has already matched so they are not read as binding
        // tags again.
        this.insideFixedBar.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.bradevik.electInvoice.databinding.FragmentNoCompanyBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.smartLayout.setTag(null);
        this.vp.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first full binding pass, since no setter has run yet.
        invalidateAll();
    }

    /**
     * Marks everything for a rebind, including both included bindings, and schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10000 is part of every mask in executeBindings,
                // so every step runs on the next pass whatever bits were set before.
                mDirtyFlags = 0x10000L;
        }
        homeHeader.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or either included binding still has work; the
     * checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter; an unknown id returns
     * false and changes nothing, and a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setEnterPanel((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (83 == variableId) {
            setIsValidUser((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setChangeCar((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.home.TransportSignViewModel) variable);
        }
        else if (115 == variableId) {
            setOnClickCreateCompany((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (152 == variableId) {
            setRefreshColor((java.lang.Integer) variable);
        }
        else if (155 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setIsSigner((java.lang.Boolean) variable);
        }
        else if (172 == variableId) {
            setSubmitOfflineData((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (74 == variableId) {
            setIsDriver((java.lang.Boolean) variable);
        }
        else if (165 == variableId) {
            setShowOfflineList((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (153 == variableId) {
            setRefreshListener((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter here follows the same order: store the field, set its bit under the lock, notify
     * observers with the same id setVariable matches, then request a rebind. EnterPanel uses bit
     * 0x10 and is later passed to the header as its sign-data click listener.
     */
    @Override
    public void setEnterPanel(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener EnterPanel) {
        this.mEnterPanel = EnterPanel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsValidUser(@Nullable java.lang.Boolean IsValidUser) {
        this.mIsValidUser = IsValidUser;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setChangeCar(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ChangeCar) {
        this.mChangeCar = ChangeCar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.bradevik.electInvoice.ui.home.TransportSignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setOnClickCreateCompany(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickCreateCompany) {
        this.mOnClickCreateCompany = OnClickCreateCompany;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Refresh color, refreshing and refresh listener each have their own bit, but any one of them
     * makes executeBindings reapply all three together.
     */
    @Override
    public void setRefreshColor(@Nullable java.lang.Integer RefreshColor) {
        this.mRefreshColor = RefreshColor;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setIsSigner(@Nullable java.lang.Boolean IsSigner) {
        this.mIsSigner = IsSigner;
    }
    @Override
    public void setSubmitOfflineData(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener SubmitOfflineData) {
        this.mSubmitOfflineData = SubmitOfflineData;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setIsDriver(@Nullable java.lang.Boolean IsDriver) {
        this.mIsDriver = IsDriver;
    }
    @Override
    public void setShowOfflineList(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ShowOfflineList) {
        this.mShowOfflineList = ShowOfflineList;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so their LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.homeHeader.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed object by the local field id it was registered under: 0
     * isSigner, 1 header, 2 isDriver, 3 selectedRole. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSigner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHomeHeader((com.bradevik.electInvoice.databinding.HeaderBinding) object, fieldId);
            case 2 :
                return onChangeVmIsDriver((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSelectedRole((androidx.lifecycle.MutableLiveData<com.bradevik.electInvoice.entity.MenuInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; other field ids are ignored. The three
     * handlers below work the same way with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVmIsSigner(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSigner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHomeHeader(com.bradevik.electInvoice.databinding.HeaderBinding HomeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsDriver(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsDriver, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSelectedRole(androidx.lifecycle.MutableLiveData<com.bradevik.electInvoice.entity.MenuInfo> VmSelectedRole, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass: snapshot the dirty bits, compute derived values only for groups whose
     * mask hits, apply each value whose mask hits, then run the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works on one consistent set of
        // values.
        com.bradevik.electInvoice.base.NoDoubleClickListener enterPanel = mEnterPanel;
        java.lang.Boolean isValidUser = mIsValidUser;
        com.bradevik.electInvoice.base.NoDoubleClickListener changeCar = mChangeCar;
        com.bradevik.electInvoice.ui.home.TransportSignViewModel vm = mVm;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickCreateCompany = mOnClickCreateCompany;
        java.lang.Integer refreshColor = mRefreshColor;
        java.lang.Boolean refreshing = mRefreshing;
        com.bradevik.electInvoice.base.NoDoubleClickListener submitOfflineData = mSubmitOfflineData;
        com.bradevik.electInvoice.base.NoDoubleClickListener showOfflineList = mShowOfflineList;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = mRefreshListener;
        int isValidUserUnboxDynamicViewGONEViewVISIBLE = 0;
        java.lang.Boolean vmIsSignerGetValue = null;
        java.lang.Boolean vmIsDriverGetValue = null;
        int vmSelectedRoleCodeEmptyViewGONEViewVISIBLE = 0;
        int refreshColorUnboxInt = 0;
        boolean refreshingUnbox = false;

        // Mask 0x10020 is isValidUser or the full-invalidate bit. safeUnbox turns null into false,
        // so a null or false value gives VISIBLE and only true gives GONE for the no-company
        // layout.
        if ((dirtyFlags & 0x10020L) != 0) {
            // read safeUnbox(isValidUser)
            boolean isValidUserUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isValidUser);
            if ((dirtyFlags & 0x10020L) != 0) {
                if (isValidUserUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read safeUnbox(isValidUser) ? View.GONE : View.VISIBLE
            isValidUserUnboxDynamicViewGONEViewVISIBLE = ((isValidUserUnbox)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0x1008d joins the view model bit 0x80 with the isSigner, isDriver and selectedRole bits,
        // so replacing vm re-reads all three LiveData values.
        if (((dirtyFlags & 0x1008dL) != 0)) {
                if (((dirtyFlags & 0x10081L) != 0)) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSigner = null;
                        if (vm != null) {
                            // read vm.isSigner
                            vmIsSigner = vm.isSigner();
                        }
                        // Re-registers local field 0 on the current LiveData, or on none when vm
                        // is null, so later value changes arrive through onFieldChange case 0.
                        updateLiveDataRegistration(0, vmIsSigner);
                        if (vmIsSigner != null) {
                            // read vm.isSigner.getValue()
                            vmIsSignerGetValue = vmIsSigner.getValue();
                        }
                }
                if (((dirtyFlags & 0x10084L) != 0)) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDriver = null;
                        if (vm != null) {
                            // read vm.isDriver
                            vmIsDriver = vm.isDriver();
                        }
                        updateLiveDataRegistration(2, vmIsDriver);
                        if (vmIsDriver != null) {
                            // read vm.isDriver.getValue()
                            vmIsDriverGetValue = vmIsDriver.getValue();
                        }
                }
            // selectedRole drives the ViewPager: a null LiveData, a null value or a null or empty
            // code all make TextUtils.isEmpty true and give GONE; a code such as "A" gives
            // VISIBLE.
            if ((dirtyFlags & 0x10088L) != 0) {
                androidx.lifecycle.MutableLiveData<com.bradevik.electInvoice.entity.MenuInfo> vmSelectedRole = null;
                com.bradevik.electInvoice.entity.MenuInfo vmSelectedRoleGetValue = null;
                if (vm != null) {
                    // read vm.selectedRole
                    vmSelectedRole = vm.getSelectedRole();
                }
                updateLiveDataRegistration(3, vmSelectedRole);
                if (vmSelectedRole != null) {
                    // read vm.selectedRole.getValue()
                    vmSelectedRoleGetValue = vmSelectedRole.getValue();
                }
                // read TextUtils.isEmpty(vm.selectedRole.getValue().getCode())
                boolean vmSelectedRoleCodeEmpty = android.text.TextUtils.isEmpty(vmSelectedRoleGetValue != null ? vmSelectedRoleGetValue.getCode() : null);
                if((dirtyFlags & 0x10088L) != 0) {
                    if(vmSelectedRoleCodeEmpty){
                            dirtyFlags |= 0x40000L;
                    }
                    else{
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read TextUtils.isEmpty(vm.selectedRole.getValue().getCode()) ? View.GONE : View.VISIBLE
                vmSelectedRoleCodeEmptyViewGONEViewVISIBLE = ((vmSelectedRoleCodeEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // 0x18600 covers refreshColor 0x200, refreshing 0x400 and refreshListener 0x8000; null
        // values unbox to 0 and false.
        if (((dirtyFlags & 0x18600L) != 0)) {
                // read safeUnbox(refreshColor)
                refreshColorUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(refreshColor);
                // read safeUnbox(refreshing)
                refreshingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
        }

        // batch finished
        if ((dirtyFlags & 0x10084L) != 0) {
            // api target 1

            this.homeHeader.setIsDriver(vmIsDriverGetValue);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            // api target 1

            this.homeHeader.setIsSigner(vmIsSignerGetValue);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            // api target 1

            this.homeHeader.setOnClickChangeCar(changeCar);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            // api target 1

            this.homeHeader.setOnClickSignData(enterPanel);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // api target 1

                this.homeHeader.setOnShowOfflineList(showOfflineList);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            // api target 1

                this.homeHeader.setOnSubmitOffline(submitOfflineData);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            // api target 1

            this.homeHeader.setVm(vm);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            // api target 1

            this.mboundView4.getRoot().setVisibility(isValidUserUnboxDynamicViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            // api target 1

            this.mboundView4.setOnClickCreateCompany(onClickCreateCompany);
        }
        // All three refresh values go to the adapter in one call, so a change to any one of them
        // reapplies the current color, state and listener together.
        if ((dirtyFlags & 0x18600L) != 0) {
            // api target 1

            com.bradevik.electInvoice.base.BindingAdapterKt.bindRefreshColor(this.smartLayout, refreshColorUnboxInt, refreshingUnbox, refreshListener);
        }
        // Uses the same 0x10088 mask as the computation above, so the visibility is applied
        // exactly when it was recomputed.
        if ((dirtyFlags & 0x10088L) != 0) {
            // api target 1

            this.vp.setVisibility(vmSelectedRoleCodeEmptyViewGONEViewVISIBLE);
        }
        // Included bindings run after their values are set above, so they show this pass's values
        // at once instead of on a later frame.
        executeBindingsOn(homeHeader);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSigner
        flag 1 (0x2L): homeHeader
        flag 2 (0x4L): vm.isDriver
        flag 3 (0x8L): vm.selectedRole
        flag 4 (0x10L): enterPanel
        flag 5 (0x20L): isValidUser
        flag 6 (0x40L): changeCar
        flag 7 (0x80L): vm
        flag 8 (0x100L): onClickCreateCompany
        flag 9 (0x200L): refreshColor
        flag 10 (0x400L): refreshing
        flag 12 (0x1000L): submitOfflineData
        flag 14 (0x4000L): showOfflineList
        flag 15 (0x8000L): refreshListener
        flag 16 (0x10000L): android.databinding.any
        flag 17 (0x20000L): !TextUtils.isEmpty(vm.selectedRole.getValue().getCode())
        flag 18 (0x40000L): TextUtils.isEmpty(vm.selectedRole.getValue().getCode())
        flag 19 (0x80000L): !safeUnbox(isValidUser)
        flag 20 (0x100000L): safeUnbox(isValidUser)
    flag mapping end*/
}
