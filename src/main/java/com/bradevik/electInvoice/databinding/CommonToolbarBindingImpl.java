/*
 * Concrete toolbar binder. The constructor locates three views and marks everything dirty. Each
 * setOnPageBack call sets a bit and requests a rebind. executeBindings then copies and clears the
 * bits, and if the listener changed or a full invalidate is pending, it passes the back icon and
 * the current listener to bindViewClick.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class CommonToolbarBindingImpl extends CommonToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title is found by its view id at index 2; the toolbar and back icon are found by
        // binding tags at indices 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }

    public CommonToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two tag-matched views need their tags cleared; the title was matched by id.
        this.commonToolbar.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; it lies within the 0x3 mask that executeBindings checks.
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
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (134 == variableId) {
            setOnPageBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnPageBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnPageBack) {
        this.mOnPageBack = OnPageBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a listener set during this pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener onPageBack = mOnPageBack;

        // This runs for a listener change (0x1) or a full invalidate (0x2); a null listener is
        // still passed on.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.toolbarBack, onPageBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onPageBack
        flag 1 (0x2L): null
    flag mapping end*/
}
