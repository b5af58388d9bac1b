/*
 * Implements the ItemOutCost binding: it locates the layout's views once, keeps a word of dirty
 * bits recording what changed, and writes the two cost texts when a rebind runs. setData stores
 * its value, sets its bit under the instance lock and requests a rebind. executeBindings later
 * takes and clears the bits in one locked step and updates the views only if its mask matches. Bit
 * 0x1 marks a new data value and bit 0x2 marks a full refresh, which invalidateAll sets.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class ItemOutCostBindingImpl extends ItemOutCostBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 8 of the bindings array; slots 0 to 2, the root and the two
     * value text views, are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cons_flow, 3);
        sViewsWithIds.put(R.id.flow, 4);
        sViewsWithIds.put(R.id.tv_cost_transport, 5);
        sViewsWithIds.put(R.id.tv_trip_unit, 6);
        sViewsWithIds.put(R.id.tv_cost_car, 7);
        sViewsWithIds.put(R.id.tv_car_unit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOutCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 to 8: the root, the two bound text views and the six id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOutCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags these views carried during mapping; the id-only views keep their
        // own tags.
        this.mboundView0.setTag(null);
        this.tvCostCarValue.setTag(null);
        this.tvCostTransportValue.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first rebind writes both texts even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value and any pending
                // bits, since 0x2 alone already selects every binding.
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
        // 40 is the id that setData also reports through notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false so the caller learns the variable was not
        // accepted.
        if (40 == variableId) {
            setData((com.bradevik.electInvoice.entity.ProjectCost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.bradevik.electInvoice.entity.ProjectCost Data) {
        // The field is written before the bit is set, so a rebind that takes bit 0x1 under the
        // lock reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Reading and clearing in one locked step means a setter running concurrently either
            // lands in this pass or sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.entity.ProjectCost data = mData;
        java.lang.String dataTripCost = null;
        java.lang.String dataCarCost = null;

        // Mask 0x3 matches a new data value or a full refresh; with data null both strings stay
        // null and the text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.tripCost
                    dataTripCost = data.getTripCost();
                    // read data.carCost
                    dataCarCost = data.getCarCost();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostCarValue, dataCarCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostTransportValue, dataTripCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
