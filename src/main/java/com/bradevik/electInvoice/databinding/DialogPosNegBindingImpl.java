/*
 * Connects the two-button dialog layout to its five variables: the content text, the negative and
 * positive labels, and the negative and positive click listeners. Each setter stores its value,
 * ORs its own bit into mDirtyFlags under the object's lock, notifies by id and requests a rebind.
 * executeBindings takes and clears that mask, then writes each text or listener whose mask
 * overlaps it, so a pass touches only what changed. The 0x20 bit set by invalidateAll is part of
 * every mask, which is how construction forces a full first pass.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class DialogPosNegBindingImpl extends DialogPosNegBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view1 and view2 carry no bindings and are found by id, into slots 4 and 5.
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.view2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPosNegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots in all: the root in 0, tvContent in 1, btnNegative in 2, btnPositive in 3, and
        // the two id-located views in 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPosNegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Only the views that receive bindings have their tags cleared; view1 and view2 are left
        // as they are.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Placed last so all view fields are assigned before a pass reads them. It also replaces
        // the all-ones start value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask below (0x22, 0x30, 0x24, 0x28, 0x21).
                mDirtyFlags = 0x20L;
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
        // Five ids are handled; any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (35 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setNegativeStr((java.lang.String) variable);
        }
        else if (143 == variableId) {
            setPositiveStr((java.lang.String) variable);
        }
        else if (142 == variableId) {
            setPositiveClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (97 == variableId) {
            setNegativeClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable java.lang.String content) {
        this.mContent = content;
        synchronized(this) {
            // 0x1 meets only mask 0x21, the tvContent text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setNegativeStr(@Nullable java.lang.String NegativeStr) {
        this.mNegativeStr = NegativeStr;
        synchronized(this) {
            // 0x2 meets only mask 0x22, the negative button's label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setPositiveStr(@Nullable java.lang.String PositiveStr) {
        this.mPositiveStr = PositiveStr;
        synchronized(this) {
            // 0x4 meets only mask 0x24, the positive button's label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public void setPositiveClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener PositiveClick) {
        this.mPositiveClick = PositiveClick;
        synchronized(this) {
            // 0x8 meets only mask 0x28, the positive button's listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public void setNegativeClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener NegativeClick) {
        this.mNegativeClick = NegativeClick;
        synchronized(this) {
            // 0x10 meets only mask 0x30, the negative button's listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was given 0 local fields, so nothing is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset together under the lock, so a setter called during the pass leaves its
        // bit in place for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mContent = null;
        java.lang.String mNegativeStr = null;
        java.lang.String mPositiveStr = null;
        com.bradevik.electInvoice.base.NoDoubleClickListener mPositiveClick = null;
        com.bradevik.electInvoice.base.NoDoubleClickListener mNegativeClick = null;

        mContent = this.mContent;
        mNegativeStr = this.mNegativeStr;
        mPositiveStr = this.mPositiveStr;
        mPositiveClick = this.mPositiveClick;
        mNegativeClick = this.mNegativeClick;

        // Worked case: calling setPositiveStr and then setPositiveClick before a pass leaves 0xc.
        // 0xc & 0x24 and 0xc & 0x28 are nonzero, while the other three tests give zero, so only
        // btnPositive's label and listener are rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, mNegativeStr);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnNegative, mNegativeClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, mPositiveStr);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnPositive, mPositiveClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): NegativeStr
        flag 2 (0x4L): PositiveStr
        flag 3 (0x8L): PositiveClick
        flag 4 (0x10L): NegativeClick
        flag 5 (0x20L): null
    flag mapping end*/
}
