/*
 * Binds a confirmation dialog layout to four variables: two strings that are joined into the title
 * text, and two click listeners that go to the dialog's two buttons. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings later
 * takes a snapshot of the bits, clears them and refreshes only the views whose inputs changed. The
 * constructor ends with invalidateAll, and its bit 0x10 makes the first pass fill every view.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

@SuppressWarnings("unchecked")
public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only guideline8 is placed by id, into slot 4 of the five-slot bindings array;
        // mapBindings fills the title, both buttons and the root layout into slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline8, 4);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover the highest index, 4, that the private constructor reads from
        // the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.button2.setTag(null);
        this.consVehicleInfo.setTag(null);
        // Slot 3 is not passed to the superclass constructor, so this private field holds the
        // confirm button, which receives onClickConfirm.
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the title and both
        // listeners even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; this loses nothing, because every
                // mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Each id is the same number that the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and leaves state alone, and a value of the wrong type fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (22 == variableId) {
            setCarNumber((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setOnClickConfirm((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (48 == variableId) {
            setDriverName((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setOnClickDismiss((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarNumber(@Nullable java.lang.String CarNumber) {
        this.mCarNumber = CarNumber;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x15, so a new car number rebuilds the title and
            // leaves both buttons' listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setOnClickConfirm(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setDriverName(@Nullable java.lang.String DriverName) {
        this.mDriverName = DriverName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setOnClickDismiss(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickDismiss) {
        this.mOnClickDismiss = OnClickDismiss;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields (the superclass receives a local field count of
        // 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means that a setter called during this pass
        // sets fresh bits, which schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carNumber = mCarNumber;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickConfirm = mOnClickConfirm;
        java.lang.String driverName = mDriverName;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickDismiss = mOnClickDismiss;
        java.lang.String tvTitleMboundView0OnClickConfirmDrivername = null;

        // Mask 0x15 combines carNumber (0x1), driverName (0x4) and the full-refresh bit (0x10).
        // Java string concatenation turns a null variable into the text "null", so the title
        // string is never null here.
        if ((dirtyFlags & 0x15L) != 0) {
            // title text built from carNumber and driverName
            tvTitleMboundView0OnClickConfirmDrivername = ("选择" + carNumber) +"将顶替现驾驶员" + driverName+"是否确认";
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView3, onClickConfirm);
        }
        // Mask 0x18 is onClickDismiss plus full refresh. For example, after setOnClickDismiss
        // alone the flags are 0x8: 0x8 & 0x12 is 0, so the confirm button is skipped and only
        // button2 is rebound.
        if ((dirtyFlags & 0x18L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.button2, onClickDismiss);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleMboundView0OnClickConfirmDrivername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carNumber
        flag 1 (0x2L): onClickConfirm
        flag 2 (0x4L): driverName
        flag 3 (0x8L): onClickDismiss
        flag 4 (0x10L): null
    flag mapping end*/
}
