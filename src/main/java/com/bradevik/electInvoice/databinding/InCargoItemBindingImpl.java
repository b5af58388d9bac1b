/*
 * Updates one row showing a CostType. setItem marks bit 0x1 and requests a rebind; executeBindings
 * later reads and clears mDirtyFlags, sets the label from the item's type name, and shows one of
 * two check images according to the item's editable flag. Bit 0x4 marks a full refresh and is set
 * by invalidateAll from the constructor. The view model passed to setVm is stored but not read
 * during binding.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InCargoItemBindingImpl extends InCargoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed, because all four views in slots 0 to 3 are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Second check image, made visible exactly when ivCheckbox is hidden.
     */
    @NonNull
    private final android.widget.ImageView ivCheckboxAlt;
    // every binding is dirty until the first pass
    private long mDirtyFlags = -1L;

    public InCargoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed 0 to 3 as the private constructor reads them: root layout,
        // ivCheckbox, ivCheckboxAlt and tvCheckText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InCargoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears binding tags once the views are held in fields.
        this.ivCheckbox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCheckboxAlt = (android.widget.ImageView) bindings[2];
        this.ivCheckboxAlt.setTag(null);
        this.tvCheckText.setTag(null);
        setRootTag(root);
        // Forces a first pass under mask 0x5, so visibility and text are set even before setItem;
        // with no item the row shows ivCheckboxAlt and a null label text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids match those the setters notify; any other id changes nothing and returns false.
        if (85 == variableId) {
            setItem((com.bradevik.electInvoice.entity.CostType) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bradevik.electInvoice.entity.CostType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask that guards both the reads and the view updates in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setVm(@Nullable com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel Vm) {
        // Only stores the value, with no dirty bit and no rebind; executeBindings does not read
        // mVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem arriving mid-pass schedules another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.entity.CostType item = mItem;
        java.lang.Boolean itemEditableIvCheckboxItem = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemEditableViewGONEViewVISIBLE = 0;
        java.lang.String itemTypeName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemEditable = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemEditableViewVISIBLEViewGONEInt8 = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null item, editable and typeName both stay null, so safeUnbox yields
                // false and the label gets null.
                if (item != null) {
                    // read item.editable
                    itemEditableIvCheckboxItem = item.getEditable();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                }


                // read safeUnbox(item.editable)
                androidxDatabindingViewDataBindingSafeUnboxItemEditable = androidx.databinding.ViewDataBinding.safeUnbox(itemEditableIvCheckboxItem);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemEditable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.editable) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxItemEditableViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxItemEditable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.editable) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxItemEditableViewVISIBLEViewGONEInt8 = ((androidxDatabindingViewDataBindingSafeUnboxItemEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: editable TRUE gives ivCheckbox VISIBLE and ivCheckboxAlt GONE; FALSE or null
        // gives the reverse, so exactly one image is set VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivCheckbox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemEditableViewVISIBLEViewGONEInt8);
            this.ivCheckboxAlt.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemEditableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckText, itemTypeName);
        }
    }

}
