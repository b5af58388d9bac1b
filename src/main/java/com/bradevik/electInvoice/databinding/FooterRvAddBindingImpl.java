/*
 * Implements the footer_rv_add binding by resolving the inflated views into a seven-slot array and
 * tracking changes to the three click handlers as bits in mDirtyFlags. executeBindings attaches
 * only the changed handlers through bindViewClick. Each setter stores its handler, sets its bit
 * under the object lock, notifies observers with its variable id and requests a rebind.
 * executeBindings takes and clears all bits in one locked step. invalidateAll in the constructor
 * makes the first pass bind all three views.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class FooterRvAddBindingImpl extends FooterRvAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.guideline6, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FooterRvAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count of the bindings array, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FooterRvAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.addView.setTag(null);
        this.btnDelete.setTag(null);
        this.btnFinish.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, included in all three masks of executeBindings,
                // so every view is rebound.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false and changes nothing. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (130 == variableId) {
            setOnDelete((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (28 == variableId) {
            setClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (131 == variableId) {
            setOnFinish((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnDelete(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnDelete) {
        this.mOnDelete = OnDelete;
        // Set under the lock executeBindings uses to snapshot and clear, so no change is lost
        // between passes.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setOnFinish(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnFinish) {
        this.mOnFinish = OnFinish;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to the superclass
        // is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags together, so a setter running during this pass marks its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener onDelete = mOnDelete;
        com.bradevik.electInvoice.base.NoDoubleClickListener click = mClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener onFinish = mOnFinish;
        // Each mask combines one handler bit with the 0x8 bit: 0xa for click, 0x9 for onDelete,
        // 0xc for onFinish. Example: after setOnFinish alone the flags are 0x4. Only 0x4 & 0xc is
        // non-zero, so btnFinish is rebound while addView and btnDelete are skipped. A null
        // handler is still passed to bindViewClick.
        if ((dirtyFlags & 0xaL) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.addView, click);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnDelete, onDelete);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnFinish, onFinish);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDelete
        flag 1 (0x2L): click
        flag 2 (0x4L): onFinish
        flag 3 (0x8L): null
    flag mapping end*/
}
