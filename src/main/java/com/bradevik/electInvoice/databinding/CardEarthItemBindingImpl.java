/*
 * Binds one EarthSiteBean item to a card layout that shows a site name, an "area | address" line,
 * a checked-state image and a sign label. setItem stores the item, marks bit 0x1 in mDirtyFlags
 * and requests a rebind; invalidateAll sets bit 0x2 and does the same. Later, executeBindings
 * takes the flags under the object lock, reads the item's fields once and writes the views. Field
 * reads and view writes run whenever either bit is set. The sign label is hidden only when bit 0x2
 * is set.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class CardEarthItemBindingImpl extends CardEarthItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tv_external view is found by its id rather than by a binding tag and lands in slot 5
        // of the bindings array.
        sViewsWithIds.put(R.id.tv_external, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces it with 0x2. Bit 0x1 means the item changed and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public CardEarthItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: slot 0 is the root layout, slots 1 to 4 are the
        // tagged views and slot 5 is the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardEarthItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields are registered. The slots must follow the superclass
        // parameter order (tvAddress, tvExternal, tvSign, tvSiteName), so a wrong index hands a
        // field the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress.setTag(null);
        this.tvSign.setTag(null);
        this.tvSiteName.setTag(null);

        setRootTag(root);
        // Schedules a first executeBindings pass, so the views are set up (including the hidden
        // sign label) even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already drives every view update in
            // executeBindings.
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
        // 85 is the variable id that setItem also reports. Any other id returns false so the
        // caller knows nothing was set. A value that is not an EarthSiteBean fails the cast.
        if (85 == variableId) {
            setItem((com.bradevik.electInvoice.entity.EarthSiteBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bradevik.electInvoice.entity.EarthSiteBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable item that it changed, then schedules the view update.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setItem that arrives after
            // this point sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mItemParentDistrictName = null;
        com.bradevik.electInvoice.entity.EarthSiteBean mItem = this.mItem;
        java.lang.String mItemDistrictName = null;
        java.lang.String mItemParentDistrictNameMItemDistrictName = null;
        java.lang.String mItemParentDistrictNameMItemDistrictNameMItemAddress = null;
        java.lang.String mItemName = null;
        int mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE = 0;
        java.lang.Boolean mItemChecked = null;
        java.lang.String mItemAddress = null;

        // 0x3 matches either an item change or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every field stays null and checked unboxes to false.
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
            mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE = ((mItemCheckedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is VISIBLE only when checked is true; a null checked counts as false and
            // gives GONE.
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityVISIBLEMboundView4AndroidVisibilityGONE);
            // Example: parent "A", district "B", address "C" gives "AB | C". A null field appears
            // as the text "null" through Java string concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mItemParentDistrictNameMItemDistrictNameMItemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSiteName, mItemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only for a full refresh (bit 0x2), so setItem alone never changes the sign
            // label.
            this.tvSign.setVisibility(View.GONE);
        }
    }
}
