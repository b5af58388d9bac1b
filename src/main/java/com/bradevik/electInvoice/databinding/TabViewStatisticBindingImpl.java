/*
 * Shows a statistics tab's total as text. setTotal stores the string, sets bit 0x1 and schedules a
 * pass; executeBindings writes the string into tvNum when that bit or the full-refresh bit 0x2 is
 * set. The constructor maps three slots, the root, tvNum and the id-listed view, and passes slots
 * 1 and 2 to the superclass.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binds one statistics tab: total goes to tvNum (found by tag); tvType is found by id.
 */
public class TabViewStatisticBindingImpl extends TabViewStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is fixed here. Slot 1 has no id entry and is found through the tag on the
        // view that carries an expression.
        sViewsWithIds.put(R.id.tv_type, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabViewStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the mapped array: root, tvNum and the id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabViewStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views, the root and tvNum, have their tags cleared; the id-listed view
        // never carried one.
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, which includes it, so
                // the first pass writes the total even if setTotal was never called.
                mDirtyFlags = 0x2L;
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
        // Only this id is handled, the same one setTotal notifies. Other ids return false, and a
        // non-String value throws ClassCastException.
        if (189 == variableId) {
            setTotal((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotal(@Nullable java.lang.String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock lets a setTotal that runs
            // during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String total = mTotal;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setTotal("12") sets 0x1; 0x1 & 0x3 is nonzero, so tvNum receives "12" on
            // the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): null
    flag mapping end*/
}
