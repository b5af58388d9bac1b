/*
 * Connects a dialog layout's views to two variables: a String shown as the title text and a
 * NoDoubleClickListener attached to the enter view. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates only the views whose bits are set. The constructor calls invalidateAll,
 * which sets a bit that both update tests match, so the first pass fills both views.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class DialogApplyEnterBindingImpl extends DialogApplyEnterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // divide is given slot 3 of the bindings array. It has an id but no bound expression, so
        // it is only handed to the parent constructor and is never updated.
        sViewsWithIds.put(R.id.divide, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogApplyEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 4 slots: slot 0 is the root, slots 1
        // and 2 are the tagged title and enter TextViews, and slot 3 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogApplyEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that the mapping step used to find the bound views.
        this.mboundView0.setTag(null);
        this.tvEnter.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the all-ones field initializer with
        // the single bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending variable bits. This is harmless
                // because 0x4 alone satisfies both update masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids are matched as numbers. An id that matches neither branch returns false and stores
        // nothing. A value of the wrong class for a matched id fails at the cast.
        if (33 == variableId) {
            setCompanyPass((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setEnterClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyPass(@Nullable java.lang.String CompanyPass) {
        this.mCompanyPass = CompanyPass;
        // Only the dirty bit is written under the lock. The field itself is set outside it, so
        // executeBindings reads whatever value is current when it runs.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setEnterClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener EnterClick) {
        this.mEnterClick = EnterClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the observed-field count, so no field ever reports a change
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one locked step. A setter that runs during the updates below
            // sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyPass = mCompanyPass;
        com.bradevik.electInvoice.base.NoDoubleClickListener enterClick = mEnterClick;
        // 0x6 is enterClick's bit 0x2 plus the invalidate bit 0x4. After only setCompanyPass (bit
        // 0x1), 0x1 & 0x6 is 0, so the listener is not rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvEnter, enterClick);
            }
        // 0x5 is companyPass's bit 0x1 plus 0x4. A null companyPass is passed straight to setText.
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, companyPass);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyPass
        flag 1 (0x2L): enterClick
        flag 2 (0x4L): null
    flag mapping end*/
}
