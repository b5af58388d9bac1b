/*
 * Concrete binder for the cargo row. The constructor locates four views, clears their tags and
 * calls invalidateAll, so the first pass renders everything. setItem or setVariable records a
 * dirty bit under the object lock and requests a rebind. executeBindings later copies and clears
 * the bits, reads the item's name, checked and editable values, and pushes text, checked state and
 * visibility into the views. The editable flag decides which of the two check boxes is visible, so
 * exactly one shows at a time.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CargoItemBindingImpl extends CargoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views located by id, mapBindings finds all four views by
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView2;

    public CargoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views in the row, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CargoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find the views; once they are cleared, the tag set by
        // setRootTag is the one the binding keeps.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.rbCheckButton.setTag(null);
        this.tvCheckText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full rebind; it falls inside the 0x5 mask that executeBindings
                // tests.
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (85 == variableId) {
            setItem((com.bradevik.electInvoice.entity.CargoTypeBean) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bradevik.electInvoice.entity.CargoTypeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel Vm) {
        // The setter only stores the reference; executeBindings never reads vm, so no bit is set
        // and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so a setItem arriving during this pass
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.entity.CargoTypeBean item = mItem;

        boolean itemEditable = false;
        java.lang.String itemName = null;
        boolean itemChecked = false;
        boolean rbCheckButtonChecked = false;
        boolean mboundView2Checked = false;
        int itemEditableViewVISIBLEViewGONE = 0;
        int itemEditableViewGONEViewVISIBLE = 0;

        // 0x5 covers an item change (0x1) or a full invalidate (0x4); vm's bit 0x2 on its own
        // rebinds nothing.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the name null and both booleans false. mboundView2 is then
                // visible and unchecked, rbCheckButton is hidden, and the label is cleared.
                if (item != null) {
                    // read item.editable
                    itemEditable = item.getEditable();
                    // read item.name
                    itemName = item.getName();
                    // read item.checked
                    itemChecked = item.getChecked();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemEditable) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemChecked) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read item.editable ? View.VISIBLE : View.GONE
                    itemEditableViewVISIBLEViewGONE = ((itemEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.editable ? View.GONE : View.VISIBLE
                    itemEditableViewGONEViewVISIBLE = ((itemEditable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.checked ? item.editable : false
                    rbCheckButtonChecked = ((itemChecked) ? (itemEditable) : (false));
                    // read item.checked ? !item.editable : false
                    mboundView2Checked = ((itemChecked) ? (!itemEditable) : (false));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Both boxes' checked state and visibility, and the label text, are written together
            // whenever the item bit or the full-invalidate bit was set.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, mboundView2Checked);
            this.mboundView2.setVisibility(itemEditableViewGONEViewVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.rbCheckButton, rbCheckButtonChecked);
            this.rbCheckButton.setVisibility(itemEditableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvCheckText, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
