/*
 * Concrete binding for the site-position row that resolves its views but writes no data into them.
 * sViewsWithIds maps each R.id to a slot in the seven-entry array that mapBindings fills, and the
 * constructor hands those slots to the base fields, with slot 0 as the root layout. setItem stores
 * the bean without touching mDirtyFlags or requesting a rebind, and executeBindings only clears
 * the flags. View contents are therefore left to code that uses the public view fields.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class ItemSitePositionBindingImpl extends ItemSitePositionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the indexes the private constructor casts. For example,
        // R.id.tv_name goes to slot 5, which is passed to the base as tvName, and R.id.imv_type
        // goes to slot 1, cast to ConstraintLayout.
        sViewsWithIds.put(R.id.imv_type, 1);
        sViewsWithIds.put(R.id.imv_cons, 2);
        sViewsWithIds.put(R.id.imv_earth, 3);
        sViewsWithIds.put(R.id.imv_location, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_area, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSitePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: the root at 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSitePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, because the six other views are located through
        // sViewsWithIds by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 makes hasPendingBindings true until the next pass, which has
                // nothing to write.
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
        // Only the item variable id is accepted. Setting through this path stores the bean the
        // same way setItem does, with no rebind afterwards.
        if (85 == variableId) {
            setItem((com.bradevik.electInvoice.entity.site.SiteResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bradevik.electInvoice.entity.site.SiteResultBean Item) {
        // Unlike the setters in the other bindings here, no dirty bit is set and
        // notifyPropertyChanged is not called, so observers of this property get no change event.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it turns hasPendingBindings back to false
            // after invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
