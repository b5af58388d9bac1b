/*
 * Binds the create-company screen to a CreateCompanyViewModel. The company-name field is bound
 * both ways to vm.companyName, and the district field shows vm.districtName. Three click listeners
 * are attached through bindViewClick. btnNext is enabled and given its active style only when a
 * district is set and the company name is not blank. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * touches only the views whose inputs changed.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

/**
 * Dirty bits: 0x1 is the companyName LiveData, 0x2 the districtName LiveData, 0x8 vm, 0x10 onBack,
 * 0x40 onClickNext, 0x80 showCityDialog and 0x100 full invalidation. Bits from 0x200 up are set
 * only on the local copy inside executeBindings, to record which branch was taken.
 */
public class FragmentCreateCompanyBindingImpl extends FragmentCreateCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions go to slots 5–9 of the bindings array.
        // Slots 0–4 hold the views with expressions, so the slot count passed to mapBindings must
        // stay at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.line4, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editCompanyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the inverse side of the two-way binding. It is fired by the text watcher that
        // executeBindings installs on editCompanyName. It copies the current text into
        // vm.companyName, and that change comes back through onChangeVmCompanyName as bit 0x1.
        // While no vm or no companyName LiveData is set, the edit is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of mVm.companyName.getValue()
            //         is mVm.companyName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCompanyName);
            // localize variables for thread safety
            // mVm.companyName
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmCompanyName = null;
            // mVm
            com.bradevik.electInvoice.ui.start.CreateCompanyViewModel mVm = FragmentCreateCompanyBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.companyName != null
            boolean mVmCompanyNameJavaLangObjectNull = false;


            // The checks use the local copy of mVm, so a concurrent setVm cannot swap the model
            // between the null check and the read.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmCompanyName = mVm.getCompanyName();

                mVmCompanyNameJavaLangObjectNull = (mVmCompanyName) != (null);
                if (mVmCompanyNameJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. This holds here
                    // because the call comes from the view's text watcher.
                    mVmCompanyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array that the private constructor
     * unpacks.
     */
    public FragmentCreateCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCreateCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0, the companyName LiveData, and slot 1, the
        // districtName LiveData, matching the ids handled in onFieldChange. The casts that follow
        // must match the slot order that mapBindings produced.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.editCompanyName.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x100 makes the first executeBindings run every branch, including the one-time text
        // watcher install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x100 is part of every mask in
                // executeBindings and already forces every branch.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each number is a variable id matched to one setter. An unknown id returns false, so the
        // caller knows this layout has no such variable.
        if (45 == variableId) {
            setDistrictName((String) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.start.CreateCompanyViewModel) variable);
        }
        else if (105 == variableId) {
            setOnBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (32 == variableId) {
            setCompanyName((String) variable);
        }
        else if (121 == variableId) {
            setOnClickNext((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (164 == variableId) {
            setShowCityDialog((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit and no rebind. executeBindings never reads it; the
     * district text shown comes from vm.districtName.
     */
    public void setDistrictName(@Nullable String DistrictName) {
        this.mDistrictName = DistrictName;
    }
    @Override
    public void setVm(@Nullable com.bradevik.electInvoice.ui.start.CreateCompanyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x10b, 0x109 and 0x10a, so a new vm rereads both LiveData
            // and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        // The property id is the same one setVariable uses for vm, so observers of this binding
        // see the change.
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setOnBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Like setDistrictName, this only stores the value. The shown text comes from vm.companyName.
     */
    public void setCompanyName(@Nullable String CompanyName) {
        this.mCompanyName = CompanyName;
    }
    @Override
    public void setOnClickNext(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickNext) {
        this.mOnClickNext = OnClickNext;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setShowCityDialog(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ShowCityDialog) {
        this.mShowCityDialog = ShowCityDialog;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index passed to updateLiveDataRegistration. Returning true
                // tells the base class a rebind is needed.
                return onChangeVmCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDistrictName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCompanyName, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDistrictName(androidx.lifecycle.LiveData<java.lang.String> VmDistrictName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives during
            // binding then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.ui.start.CreateCompanyViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
        java.lang.String vmDistrictNameGetValue = null;
        com.bradevik.electInvoice.base.NoDoubleClickListener onBack = mOnBack;
        androidx.lifecycle.LiveData<java.lang.String> vmDistrictName = null;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickNext = mOnClickNext;
        com.bradevik.electInvoice.base.NoDoubleClickListener showCityDialog = mShowCityDialog;
        java.lang.String vmCompanyNameGetValue = null;
        java.lang.String vmCompanyNameGetValueTrim = null;
        android.graphics.drawable.Drawable drawable = null;
        int vmDistrictNameGetValueLength = 0;
        boolean vmDistrictNameGetValueLengthInt0 = false;
        boolean vmDistrictNameInt0BoolVmCompanyNameGetValueInt0 = false;
        boolean vmCompanyNameGetValueTrimInt0 = false;
        int vmCompanyNameGetValueTrimLength = 0;

        // Mask 0x10b is full invalidation, vm, companyName or districtName — every input of the
        // btnNext state.
        if ((dirtyFlags & 0x10bL) != 0) {

            // Mask 0x109 leaves out the district bit, so a change to the district alone does not
            // refetch the company name here.
            if ((dirtyFlags & 0x109L) != 0) {

                if (vm != null) {
                    // read vm.companyName
                    vmCompanyName = vm.getCompanyName();
                }
                // Registering the current LiveData moves the observer onto it; null is passed when
                // there is no vm. Later setValue calls then reach onFieldChange slot 0.
                updateLiveDataRegistration(0, vmCompanyName);

                if (vmCompanyName != null) {
                    // read vm.companyName.getValue()
                    vmCompanyNameGetValue = vmCompanyName.getValue();
                }
            }
            if (vm != null) {
                // read vm.districtName
                vmDistrictName = vm.getDistrictName();
            }
            updateLiveDataRegistration(1, vmDistrictName);

            if (vmDistrictName != null) {
                // read vm.districtName.getValue()
                vmDistrictNameGetValue = vmDistrictName.getValue();
            }

            if (vmDistrictNameGetValue != null) {
                // read vm.districtName.getValue().length()
                vmDistrictNameGetValueLength = vmDistrictNameGetValue.length();
            }


            // read vm.districtName.getValue().length() > 0
            vmDistrictNameGetValueLengthInt0 = (vmDistrictNameGetValueLength) > (0);

            // 0x4000 on the local copy gates the company-name check below. For example, a district
            // of "abc" has length 3 > 0, so the check runs; a null or empty district sets 0x2000
            // instead.
            if (vmDistrictNameGetValueLengthInt0) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // Runs only when the district is non-empty, so the name is never trimmed when the button
        // will be off anyway. It refetches companyName because the earlier block is skipped when
        // only bit 0x2 is set.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (vm != null) {
                // read vm.companyName
                vmCompanyName = vm.getCompanyName();
            }
            updateLiveDataRegistration(0, vmCompanyName);

            if (vmCompanyName != null) {
                // read vm.companyName.getValue()
                vmCompanyNameGetValue = vmCompanyName.getValue();
            }

            if (vmCompanyNameGetValue != null) {
                // read vm.companyName.getValue().trim()
                vmCompanyNameGetValueTrim = vmCompanyNameGetValue.trim();
            }

            if (vmCompanyNameGetValueTrim != null) {
                // read vm.companyName.getValue().trim().length()
                vmCompanyNameGetValueTrimLength = vmCompanyNameGetValueTrim.length();
            }
            // read vm.companyName.getValue().trim().length() > 0
            vmCompanyNameGetValueTrimInt0 = (vmCompanyNameGetValueTrimLength) > (0);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

                // btnNext is enabled only when a district is chosen and the company name is not blank
                vmDistrictNameInt0BoolVmCompanyNameGetValueInt0 = vmDistrictNameGetValueLengthInt0 ? vmCompanyNameGetValueTrimInt0 : false;

                // These bits only record the chosen branch on the local copy; nothing later in
                // this method reads them.
                if(vmDistrictNameInt0BoolVmCompanyNameGetValueInt0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

            if(vmDistrictNameInt0BoolVmCompanyNameGetValueInt0) {
                // Background and enabled state come from the same boolean, so the button's look
                // always matches whether it reacts to taps.
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.button_style);
            }
            else {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), R.drawable.button_disable_style);
            }
        }
        // The field's text is rewritten only when vm or companyName changed. A value written by
        // the inverse listener also comes back here as bit 0x1.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCompanyName, vmCompanyNameGetValue);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmDistrictNameGetValue);
        }
        // Mask 0x110 means full invalidation or a new back listener.
        if ((dirtyFlags & 0x110L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnBack, onBack);
        }
        // Runs only under 0x100, which the constructor sets through invalidateAll, so the text
        // watcher carrying the inverse listener is installed on the first pass, not on every
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCompanyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCompanyNameandroidTextAttrChanged);
        }
        // Tapping the district field runs showCityDialog, because that field is bound one way
        // only.
        if ((dirtyFlags & 0x180L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.editText, showCityDialog);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNext, drawable);
            this.btnNext.setEnabled(vmDistrictNameInt0BoolVmCompanyNameGetValueInt0);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Mask 0x140 means full invalidation or a new onClickNext. This step is kept apart
            // from the enable step above, so replacing the listener does not recompute the button
            // state.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnNext, onClickNext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
