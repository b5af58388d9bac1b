/*
 * Binds the add-remark screen to an AddRemarkViewModel. The title and content EditTexts are
 * two-way bound to the model's LiveData, a count text shows vm.count, and the submit button is
 * enabled and restyled only when both trimmed title and content are non-empty. An included toolbar
 * binding gets the back listener and the title. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and touches only the views whose bit masks match, while typed text flows back
 * through the two InverseBindingListeners into the model.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

/**
 * Extends FragmentAddRemarkBinding, whose constructor stores the button, the two EditTexts, the
 * toolbar binding and the count TextView as the fields used below.
 */
public class FragmentAddRemarkBindingImpl extends FragmentAddRemarkBinding  {

    /**
     * These static fields are shared by all instances and are only read when mapBindings builds
     * the view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, matching the count passed to mapBindings; the root in slot 0 includes
        // the normal_toolbar layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {5},
            new int[] {R.layout.normal_toolbar});
        // Null means no views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtContent's text changes: reads the current text and writes it into
        // vm.content; if no vm is set or getContent returns null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.content.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
            com.bradevik.electInvoice.ui.addRemark.AddRemarkViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = vm.getContent();
                if (vmContent != null) {
                    vmContent.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for edtTitle into vm.title, which also drives the submit button state
     * through bit 0x1.
     */
    private androidx.databinding.InverseBindingListener edtTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.title.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTitle);
            com.bradevik.electInvoice.ui.addRemark.AddRemarkViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = vm.getTitle();
                if (vmTitle != null) {
                    vmTitle.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Maps the six slots of root, including the toolbar include, into an array and hands it to the
     * private constructor.
     */
    public FragmentAddRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching localFieldId 0 to 3 in onFieldChange;
        // array indices 1 to 5 are the title, content, button, toolbar and count slots.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.bradevik.electInvoice.databinding.NormalToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSubmitRemark.setTag(null);
        this.edtContent.setTag(null);
        this.edtTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar so its changes arrive here as localFieldId 1.
        setContainedBinding(this.toolbar);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Forces a first full bind; without it the views would stay unbound until some variable is
        // set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which every mask in executeBindings contains, so the next pass re-reads
     * every value and re-attaches the text watchers; the toolbar is invalidated too because it
     * binds on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any own bit is set or the included toolbar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id to its setter, each id being the one that setter passes to
     * notifyPropertyChanged; unknown ids return false so the caller can tell the value was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.addRemark.AddRemarkViewModel) variable);
        }
        else if (105 == variableId) {
            setOnBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (171 == variableId) {
            setSubmitClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (187 == variableId) {
            setToolTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in the title, count and content masks, so a new vm re-reads and re-registers
     * all three LiveData fields and re-evaluates the button.
     */
    public void setVm(@Nullable com.bradevik.electInvoice.ui.addRemark.AddRemarkViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only reaches the toolbar.setOnBack step.
     */
    public void setOnBack(@Nullable NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only reaches the click binding of btnSubmitRemark.
     */
    public void setSubmitClick(@Nullable NoDoubleClickListener SubmitClick) {
        this.mSubmitClick = SubmitClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only reaches toolbar.setTitle.
     */
    public void setToolTitle(@Nullable java.lang.String ToolTitle) {
        this.mToolTitle = ToolTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    /**
     * The toolbar gets the same owner so its own LiveData-bound views follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding: 0
     * title, 1 toolbar, 2 count, 3 content; an unknown slot returns false and sets no flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.bradevik.electInvoice.databinding.NormalToolbarBinding) object, fieldId);
            case 2 :
                return onChangeVmCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 marks a whole-value change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.bradevik.electInvoice.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.lifecycle.LiveData<java.lang.String> VmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, zero or false, so a missing vm or a null LiveData value binds
        // empty text and a disabled button.
        java.lang.String vmTitleGetValue = null;
        com.bradevik.electInvoice.ui.addRemark.AddRemarkViewModel vm = mVm;
        boolean boolean1 = false;
        com.bradevik.electInvoice.base.NoDoubleClickListener onBack = mOnBack;
        androidx.lifecycle.LiveData<java.lang.String> vmCount = null;
        java.lang.String VmCountGetValue = null;
        java.lang.String vmTitleGetValueTrim = null;
        java.lang.String vmContentGetValue = null;
        java.lang.String vmContentGetValueTrim = null;
        int VmTitleGetValueTrimLength = 0;
        com.bradevik.electInvoice.base.NoDoubleClickListener submitClick = mSubmitClick;
        java.lang.String toolTitle = mToolTitle;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmContent = null;
        android.graphics.drawable.Drawable btnSubmitRemarkAndroidDrawableButtonDisableStyleBtnSubmitRemarkAndroidDrawableSelectorBlueCorner = null;
        int vmContentGetValueTrimLength = 0;
        boolean VmTitleGetValueTrimLengthGreaterThan0 = false;

        // 0x11d covers title, count, content, vm and the full-rebind bit, and gates every LiveData
        // read in this block.
        if ((dirtyFlags & 0x11dL) != 0) {


            // 0x119 (title, content, vm, full rebind) decides the button, since its state depends
            // on both texts.
            if ((dirtyFlags & 0x119L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Points slot 0 at the current vm's title LiveData, so replacing vm moves the
                // observer to the new model.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }


                if (vmTitleGetValue != null) {
                    // read vm.title.getValue().trim()
                    vmTitleGetValueTrim = vmTitleGetValue.trim();
                }


                if (vmTitleGetValueTrim != null) {
                    // read vm.title.getValue().trim().length()
                    VmTitleGetValueTrimLength = vmTitleGetValueTrim.length();
                }


                // read (vm.title.getValue().trim().length()) > (0)
                VmTitleGetValueTrimLengthGreaterThan0 = (VmTitleGetValueTrimLength) > (0);
            // Bit 0x400 requests the content check below only for a non-blank title; for example,
            // title "  x " trims to "x", length 1, and sets 0x400, while "   " trims to length 0
            // and sets 0x200.
            if((dirtyFlags & 0x119L) != 0) {
                if(VmTitleGetValueTrimLengthGreaterThan0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }
            // 0x114 means count changed, vm changed or a full rebind.
            if ((dirtyFlags & 0x114L) != 0) {

                if (vm != null) {
                    // read vm.count
                    vmCount = vm.getCount();
                }
                updateLiveDataRegistration(2, vmCount);

                if (vmCount != null) {
                    // read vm.count.getValue()
                    VmCountGetValue = vmCount.getValue();
                }
            }
            // 0x118 means content changed, vm changed or a full rebind, and yields the value for
            // edtContent.
            if ((dirtyFlags & 0x118L) != 0) {

                if (vm != null) {
                    // read vm.content
                    VmContent = vm.getContent();
                }
                updateLiveDataRegistration(3, VmContent);


                if (VmContent != null) {
                    // read vm.content.getValue()
                    vmContentGetValue = VmContent.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                // This block is also reached when only the title changed, when the 0x118 block
                // above did not run, so content has to be fetched here.
                if (vm != null) {
                    // read vm.content
                    VmContent = vm.getContent();
                }
                updateLiveDataRegistration(3, VmContent);


                if (VmContent != null) {
                    // read vm.content.getValue()
                    vmContentGetValue = VmContent.getValue();
                }


                if (vmContentGetValue != null) {
                    // read vm.content.getValue().trim()
                    vmContentGetValueTrim = vmContentGetValue.trim();
                }


                if (vmContentGetValueTrim != null) {
                    // read vm.content.getValue().trim().length()
                    vmContentGetValueTrimLength = vmContentGetValueTrim.length();
                }


                // read (vm.content.getValue().trim().length()) > (0)
                boolean1 = (vmContentGetValueTrimLength) > (0);
        }


        if ((dirtyFlags & 0x119L) != 0) {

                // submit is enabled only when both title and content are non-blank
                if (!VmTitleGetValueTrimLengthGreaterThan0) {
                    // Example: title "Note" with content "  " gives boolean1 false from the trim
                    // check, and a blank title forces false here even though content was never
                    // read.
                    boolean1 = false;
                }
            if((dirtyFlags & 0x119L) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
            }


                // read boolean1 ? @drawable/selector_blue_corner : @drawable/button_disable_style
                btnSubmitRemarkAndroidDrawableButtonDisableStyleBtnSubmitRemarkAndroidDrawableSelectorBlueCorner = (boolean1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmitRemark.getContext(), R.drawable.selector_blue_corner)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubmitRemark.getContext(), R.drawable.button_disable_style));
        }
        if ((dirtyFlags & 0x119L) != 0) {

            // Background and enabled state are updated in the same step, keeping the drawable in
            // line with whether the button accepts clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmitRemark, btnSubmitRemarkAndroidDrawableButtonDisableStyleBtnSubmitRemarkAndroidDrawableSelectorBlueCorner);
            this.btnSubmitRemark.setEnabled(boolean1);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Hands submitClick to the project's bindViewClick adapter; runs on a new listener or
            // a full rebind.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnSubmitRemark, submitClick);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the two-way loop with the inverse listener from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, vmContentGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Text watchers are attached only on a full rebind (bit 0x100), that is at
            // construction and after invalidateAll, not on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // 0x111 includes the vm bit, so a new model also refreshes the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitle, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.toolbar.setOnBack(onBack);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbar.setTitle(toolTitle);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // tvCount gets null text when vm or vm.count is missing or holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, VmCountGetValue);
        }
        // Runs the toolbar's pending bindings in this same pass, after its listener and title were
        // set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.count
        flag 3 (0x8L): vm.content
        flag 4 (0x10L): vm
        flag 5 (0x20L): onBack
        flag 6 (0x40L): submitClick
        flag 7 (0x80L): toolTitle
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.title trimmed is empty
        flag 10 (0x400L): vm.title trimmed is not empty
        flag 11 (0x800L), flag 13 (0x2000L): submit button disabled
        flag 12 (0x1000L), flag 14 (0x4000L): submit button enabled
    flag mapping end*/
}
