/*
 * Binds one SiteBean item to a card that shows the site name, an "area | address" line and a
 * checked-state image. setItem stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind;
 * invalidateAll sets bit 0x2. Later, executeBindings takes and clears the flags under the object
 * lock, then reads the item's fields once. It writes all three bound views whenever either bit is
 * set.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class CardSiteItemBindingImpl extends CardSiteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tv_external view is found by its id and stored in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.tv_external, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 0x2. Bit 0x1
     * means the item changed and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public CardSiteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array length: slot 0 is the root, slots 1 to 3 are the tagged views
        // and slot 4 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardSiteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the superclass order (tvAddress, tvExternal, tvSiteName); a wrong
        // index gives a field the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddress.setTag(null);
        this.tvSiteName.setTag(null);

        setRootTag(root);
        // Schedules the first pass so the views are initialised before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 85 is the id setItem also reports. Other ids return false, and a value that is not a
        // SiteBean fails the cast.
        if (85 == variableId) {
            setItem((com.bradevik.electInvoice.entity.SiteBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bradevik.electInvoice.entity.SiteBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable item that it changed, then schedules executeBindings.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a setItem that arrives during the
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.entity.SiteBean mItem = this.mItem;
        java.lang.String mItemDistrictName = null;
        java.lang.String mItemAddress = null;
        java.lang.String mItemParentDistrictNameMItemDistrictNameMItemAddress = null;
        int mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = 0;
        java.lang.String mItemName = null;
        java.lang.String mItemParentDistrictName = null;
        java.lang.Boolean mItemChecked = null;
        java.lang.String mItemParentDistrictNameMItemDistrictName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every field stays null and checked becomes false.
            if (mItem != null) {
                // read mItem.parentDistrictName
                mItemParentDistrictName = mItem.getParentDistrictName();
                // read mItem.districtName
                mItemDistrictName = mItem.getDistrictName();
                // read mItem.address
                mItemAddress = mItem.getAddress();
                // read mItem.name
                mItemName = mItem.getName();
                // read mItem.checked
                mItemChecked = mItem.getChecked();
            }
            // read mItem.parentDistrictName + mItem.districtName
            mItemParentDistrictNameMItemDistrictName = mItemParentDistrictName + mItemDistrictName;
            // read mItem.parentDistrictName + mItem.districtName + " | " + mItem.address
            mItemParentDistrictNameMItemDistrictNameMItemAddress = mItemParentDistrictNameMItemDistrictName + " | " + mItemAddress;
            // read ViewDataBinding.safeUnbox(mItem.checked)
            boolean mItemCheckedBoolean = ViewDataBinding.safeUnbox(mItemChecked);
            if((dirtyFlags & 0x3L) != 0) {
                if(mItemCheckedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read ViewDataBinding.safeUnbox(mItem.checked) ? View.VISIBLE : View.GONE
            mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = ((mItemCheckedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is VISIBLE only when checked is true; null counts as false and gives GONE.
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE);
            // Example: parent "A", district "B", address "C" gives "AB | C". A null field appears
            // as the text "null" through string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mItemParentDistrictNameMItemDistrictNameMItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSiteName, mItemName);
        }
    }
}
