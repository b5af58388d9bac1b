/*
 * Implements the dialog_valid_date binding by mapping the inflated views into a fixed array and
 * recording each listener change as a bit in mDirtyFlags. On the next rebind pass, only the
 * listeners whose bits are set are attached to their views through bindViewClick. Each setter
 * writes its field, sets its bit under the object lock, notifies observers with its variable id,
 * then requests a rebind. executeBindings later takes and clears all bits in one locked step. The
 * constructor calls invalidateAll so that the first pass binds all four click handlers.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class DialogValidDateBindingImpl extends DialogValidDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.view0, 8);
        sViewsWithIds.put(R.id.date_picker, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogValidDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogValidDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.zyyoona7.picker.DatePickerView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.btnFinish.setTag(null);
        this.imvClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass binds every listener, including
        // null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and is part of every mask in executeBindings, so
                // each view is rebound. Assigning instead of OR-ing drops the individual bits,
                // which 0x20 already covers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is routed to its matching setter. A value of the wrong type fails the cast with
        // a ClassCastException. An unknown id changes nothing and returns false.
        if (30 == variableId) {
            setCloseClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (59 == variableId) {
            setFragment((com.bradevik.electInvoice.ui.addProject.ValidDateDialogFragment) variable);
        }
        else if (52 == variableId) {
            setEndClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (58 == variableId) {
            setFinishedCLick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (169 == variableId) {
            setStartClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCloseClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener CloseClick) {
        this.mCloseClick = CloseClick;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No dirty bit, notification or rebind follows, and executeBindings
     * never reads this field.
     */
    public void setFragment(@Nullable com.bradevik.electInvoice.ui.addProject.ValidDateDialogFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setEndClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener EndClick) {
        this.mEndClick = EndClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setFinishedCLick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener FinishedCLick) {
        this.mFinishedCLick = FinishedCLick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setStartClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener StartClick) {
        this.mStartClick = StartClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A bit set after this point triggers
        // another pass through the setter's requestRebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener closeClick = mCloseClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener endClick = mEndClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener finishedCLick = mFinishedCLick;
        com.bradevik.electInvoice.base.NoDoubleClickListener startClick = mStartClick;

        // Each mask pairs one listener's bit with the 0x20 bit. Example: after setEndClick alone
        // the flags are 0x4. 0x4 & 0x24 is non-zero, so tvEndDate is rebound. 0x4 & 0x28, 0x21 and
        // 0x30 are all zero, so the other three views keep their current listeners.
        if ((dirtyFlags & 0x28L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnFinish, finishedCLick);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.imvClose, closeClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvEndDate, endClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvStartDate, startClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeClick
        flag 1 (0x2L): fragment
        flag 2 (0x4L): endClick
        flag 3 (0x8L): finishedCLick
        flag 4 (0x10L): startClick
        flag 5 (0x20L): null
    flag mapping end*/
}
