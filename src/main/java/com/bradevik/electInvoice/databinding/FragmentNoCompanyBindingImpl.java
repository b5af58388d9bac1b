/*
 * Wires one click listener, onClickCreateCompany, onto button3 through a two-bit dirty mask
 * guarded by synchronized(this). Calling the setter sets bit 0x1 and schedules a rebind,
 * invalidateAll sets 0x2, and executeBindings clears the mask and binds the click when either bit
 * is set. The image and the two texts are looked up only so that the superclass can expose them as
 * fields.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binds the no-company page, also included by the home tabs: onClickCreateCompany goes to button3;
 * the image and the two texts are found by id.
 */
public class FragmentNoCompanyBindingImpl extends FragmentNoCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have no binding expression, so they are found by id into slots 2 to 4,
        // while button3 in slot 1 is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_advice, 3);
        sViewsWithIds.put(R.id.tv_error_type, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNoCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 5 slots: the root, button3 and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNoCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only button3 and the root carried binding tags, so only they are cleared.
        this.button3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 alone satisfies the mask 0x3 in
                // executeBindings.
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

    /**
     * Id 115 goes to the setter, any other id returns false, and a non-listener value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (115 == variableId) {
            setOnClickCreateCompany((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first, so the pass that follows reads the new value.
     */
    public void setOnClickCreateCompany(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickCreateCompany) {
        this.mOnClickCreateCompany = OnClickCreateCompany;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never calls for a rebind here.
        return false;
    }

    /**
     * For example, a setter call gives 0x1 and a full rebind gives 0x2, and either bit is enough
     * to rebind button3's click with the current listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickCreateCompany = mOnClickCreateCompany;

        if ((dirtyFlags & 0x3L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.button3, onClickCreateCompany);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickCreateCompany
        flag 1 (0x2L): null
    flag mapping end*/
}
