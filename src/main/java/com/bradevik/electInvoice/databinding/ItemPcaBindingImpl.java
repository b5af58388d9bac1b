/*
 * Implements the ItemPca binding: it finds all four views through binding tags and records a new
 * item, or a full refresh, as dirty bits. On rebind it shows the item's first letter and name,
 * colours the name, and shows or hides an image according to the item's selected state. setItem
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings covers both with the single mask 0x3,
 * so any change rewrites all four view properties.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class ItemPcaBindingImpl extends ItemPcaBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; every slot 0 to 3 is a tagged view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView whose visibility follows the selected state; it has no public field in the
     * superclass.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemPcaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two text views and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPcaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLetter.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first rebind sets the texts, colour and image
        // visibility even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 85 is the id setItem reports through notifyPropertyChanged; other ids return false
        // without changing anything.
        if (85 == variableId) {
            setItem((com.bradevik.electInvoice.entity.PcaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bradevik.electInvoice.entity.PcaBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.entity.PcaBean item = mItem;
        int tvNameAndroidColorColorPrimaryTvNameAndroidColorText_black = 0;
        boolean itemSelected = false;
        int itemSelectedViewVISIBLEViewGONE = 0;
        java.lang.String itemName = null;
        java.lang.String itemFirstLetter = null;

        // With item null, itemSelected stays false, so the image is GONE, the name uses text_black
        // and both texts receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.firstLetter
                    itemFirstLetter = item.getFirstLetter();
                    // read item.isSelected()
                    itemSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected() ? View.VISIBLE : View.GONE
                itemSelectedViewVISIBLEViewGONE = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isSelected() ? R.color.colorPrimary : R.color.text_black
                tvNameAndroidColorColorPrimaryTvNameAndroidColorText_black = ((itemSelected) ? (getColorFromResource(tvName, R.color.colorPrimary)) : (getColorFromResource(tvName, R.color.text_black)));
        }
        // The colour is resolved through tvName on every matching rebind; a selected item gets
        // colorPrimary and a visible image, otherwise text_black and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(itemSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLetter, itemFirstLetter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            this.tvName.setTextColor(tvNameAndroidColorColorPrimaryTvNameAndroidColorText_black);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSelected() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.isSelected() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isSelected() ? R.color.colorPrimary : R.color.text_black
        flag 5 (0x20L): item.isSelected() ? R.color.colorPrimary : R.color.text_black
    flag mapping end*/
}
