/*
 * Keeps the start screen's views in step with its bound variables through a bit mask of dirty
 * flags. Setters record a bit and request a rebind, and executeBindings later refreshes only the
 * views whose inputs changed. The phone field is bound both ways. executeBindings observes
 * vm.getEditPhoneNum() in local slot 0 and writes its value into editMobile, and
 * editMobileandroidTextAttrChanged copies typed text back into that LiveData. The mask is read and
 * cleared under the instance lock, so a bit set while a pass is running stays pending for the next
 * pass.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class FragmentStartBindingImpl extends FragmentStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of imageView and textView7 to slots 7 and 8, so mapBindings puts these two
        // views, which carry ids but no expressions, at those positions of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.textView7, 8);
    }
    /**
     * These views have no field in the base class and are reached only through bindings slots 0, 3
     * and 5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    private androidx.databinding.InverseBindingListener editMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: push the edited text into vm.editPhoneNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMobile);
            // mVm is read at the time of each edit, so text typed while no view model is set is
            // not recorded anywhere.
            com.bradevik.electInvoice.ui.start.StartViewModel vm = mVm;
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEditPhoneNum = null;
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEditPhoneNum = vm.getEditPhoneNum();

                // If the view model returns a null LiveData, the edit is dropped instead of
                // throwing.
                if (vmEditPhoneNum != null) {
                    vmEditPhoneNum.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentStartBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 covers indexes 0 to 8 of the bindings array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used only for the edit phone LiveData. The
        // casts must follow the base constructor's parameter order, for example bindings[6] is the
        // button and bindings[1] the back image.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.btnAcquire.setTag(null);
        this.btnBack.setTag(null);
        this.editMobile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // The constructor ends with a full refresh so that the first executeBindings pass sets
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-refresh bit. Every mask tested in executeBindings includes
                // it, and it is the only bit that installs the editMobile text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, including the full-refresh bit set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes numeric variable ids to the typed setters. A value of the wrong type for a matched id
     * throws ClassCastException, and an unknown id returns false without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setOnClickAcquireCode((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (37 == variableId) {
            setCurrentNo((java.lang.String) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.start.StartViewModel) variable);
        }
        else if (105 == variableId) {
            setOnBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (141 == variableId) {
            setPhoneNum((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setIsChange((java.lang.Boolean) variable);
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
     * Setters follow the same order: store the field, set the bit under the lock, notify property
     * observers, then request a rebind. Bit 0x2 selects only the acquire-button click binding.
     */
    public void setOnClickAcquireCode(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickAcquireCode) {
        this.mOnClickAcquireCode = OnClickAcquireCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Bit 0x4 rebuilds the label text in mboundView3.
     */
    public void setCurrentNo(@Nullable java.lang.String CurrentNo) {
        this.mCurrentNo = CurrentNo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass re-read getEditPhoneNum and move the slot 0 observation onto the
     * new view model's LiveData.
     */
    public void setVm(@Nullable com.bradevik.electInvoice.ui.start.StartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    /**
     * Bit 0x10 rebinds only the back button click.
     */
    public void setOnBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setPhoneNum(@Nullable java.lang.String PhoneNum) {
        this.mPhoneNum = PhoneNum;
    }
    /**
     * Bit 0x40 recomputes the title text and the visibility of btnBack and mboundView3.
     */
    public void setIsChange(@Nullable Boolean IsChange) {
        this.mIsChange = IsChange;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x80 rebinds only the click on mboundView5.
     */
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
                return onChangeVmEditPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmEditPhoneNum, int fieldId) {
        // fieldId 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns the phone block, so a new LiveData value refreshes editMobile
                    // and the acquire button. Returning true lets the base class request the
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing the mask in one locked step means a setter that runs
        // after the snapshot leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that one pass uses a single consistent set of values.
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickAcquireCode = mOnClickAcquireCode;
        java.lang.String currentNo = mCurrentNo;
        com.bradevik.electInvoice.ui.start.StartViewModel vm = mVm;
        com.bradevik.electInvoice.base.NoDoubleClickListener onBack = mOnBack;
        java.lang.Boolean isChange = mIsChange;
        com.bradevik.electInvoice.base.NoDoubleClickListener showCityDialog = mShowCityDialog;
        java.lang.String mboundView3Text = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEditPhoneNum = null;
        java.lang.String vmEditPhoneNumValue = null;
        boolean hasPhoneNum = false;
        android.graphics.drawable.Drawable btnAcquireBackground = null;
        boolean isChangeUnboxed = false;
        java.lang.String textView6Text = null;
        int isChangeVisibility = 0;

        // Runs on mask 0x104, meaning currentNo changed or a full refresh. String concatenation
        // turns a null currentNo into the four characters null at the end of the text.
        if ((dirtyFlags & 0x104L) != 0) {
            mboundView3Text = "\u66f4\u6362\u624b\u673a\u53f7\u540e\uff0c\u4e0b\u6b21\u53ef\u4f7f\u7528\u65b0\u624b\u673a\u53f7\n\u767b\u9646 \u5f53\u524d\u624b\u673a\u53f7\uff1a" + currentNo;
        }
        // Runs on mask 0x109, meaning the LiveData value, the view model or a full refresh. With a
        // null vm, null is passed to updateLiveDataRegistration, which drops any earlier
        // observation.
        if ((dirtyFlags & 0x109L) != 0) {
            if (vm != null) {
                vmEditPhoneNum = vm.getEditPhoneNum();
            }
            updateLiveDataRegistration(0, vmEditPhoneNum);
            if (vmEditPhoneNum != null) {
                vmEditPhoneNumValue = vmEditPhoneNum.getValue();
            }
            // A null value and an empty value both count as length 0 and give false, while "1"
            // gives 1 > 0, which is true.
            hasPhoneNum = (vmEditPhoneNumValue != null ? vmEditPhoneNumValue.length() : 0) > 0;
            if (hasPhoneNum) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            // The acquire button only looks enabled once a number was entered
            btnAcquireBackground = hasPhoneNum
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnAcquire.getContext(), R.drawable.button_style)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnAcquire.getContext(), R.drawable.button_disable_style);
        }
        // Runs on mask 0x140. safeUnbox turns a null isChange into false, which selects
        // first_login_title and sets btnBack and mboundView3 to GONE.
        if ((dirtyFlags & 0x140L) != 0) {
            isChangeUnboxed = ViewDataBinding.safeUnbox(isChange);
            if (isChangeUnboxed) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
            }
            textView6Text = this.textView6.getResources().getString(isChangeUnboxed ? R.string.change_num_title : R.string.first_login_title);
            isChangeVisibility = isChangeUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This must use the same mask as the block that computed hasPhoneNum and the drawable.
        // Otherwise their false and null defaults would be pushed onto the views.
        if ((dirtyFlags & 0x109L) != 0) {

            // Disabling the button matches the background choice, so an empty field blocks clicks
            // as well as changing the look.
            this.btnAcquire.setEnabled(hasPhoneNum);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnAcquire, btnAcquireBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMobile, vmEditPhoneNumValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnAcquire, onClickAcquireCode);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnBack, onBack);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.btnBack.setVisibility(isChangeVisibility);
            this.mboundView3.setVisibility(isChangeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, textView6Text);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only on a full refresh. The three null callbacks leave the inverse
            // listener as the only reaction to each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView5, showCityDialog);
        }
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, whose
     * invalidateAll then narrows the mask to 0x100.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
