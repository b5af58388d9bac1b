/*
 * Binds the question dialog's layout to its views and keeps one click listener in sync with the
 * dismiss icon. The constructor maps the inflated views into a six-slot array, hands them to the
 * superclass in a fixed order, then marks everything dirty. setOnClickDismiss stores the listener,
 * raises dirty flag 0 and asks for a rebind. executeBindings later reads and clears the flags
 * under the lock and, when flag 0 or flag 1 is set, attaches the current listener to ivDismiss
 * through bindViewClick.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class DialogQuestionBindingImpl extends DialogQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go to array slots 2 to 5, for example dialog_title to slot 2. Slots
        // 0 and 1 are not listed here; the constructor reads them as the root layout and
        // ivDismiss.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.textView15, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array and must cover the highest slot used, which is
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order: slot
        // 2 comes first, and slot 1, ivDismiss, comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the views that were found by tag rather than by id.
        this.ivDismiss.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state, so the first executeBindings attaches the dismiss listener
        // even if setOnClickDismiss is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 (flag 1) replaces any pending bits. Because executeBindings tests
                // 0x3, this still forces the dismiss binding to run.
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
        // 118 is the id this binding uses for onClickDismiss, the same id setOnClickDismiss
        // notifies. Any other id leaves variableSet false and nothing is stored.
        if (118 == variableId) {
            setOnClickDismiss((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickDismiss(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickDismiss) {
        // The field is written before the flag is raised, so a rebind triggered by the flag reads
        // the new listener.
        this.mOnClickDismiss = OnClickDismiss;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 118 before scheduling the view update.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter call made while binding
        // is running sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickDismiss = mOnClickDismiss;
        // 0x3 is flag 0 or flag 1. After setOnClickDismiss, dirty is 0x1 and the listener is
        // bound. After invalidateAll, dirty is 0x2 and the listener is bound, possibly as null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.ivDismiss, onClickDismiss);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickDismiss
        flag 1 (0x2L): null
    flag mapping end*/
}
