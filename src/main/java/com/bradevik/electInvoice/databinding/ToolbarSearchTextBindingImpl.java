/*
 * Concrete toolbar binding that maps the layout's three views into fields, records which variables
 * changed as bits in mDirtyFlags, and applies them in executeBindings. Setters set a bit, notify
 * observers and request a rebind. executeBindings takes and clears the bits under a lock, then
 * updates only what changed: the ImageView's click from bit 0x2 and its visibility from bit 0x1,
 * with 0x4 forcing both.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binds the project toolbar. The add button in slot 1 shows only when isManager is true and calls
 * click; the search box is found by id and its click is set by the fragment.
 */
public class ToolbarSearchTextBindingImpl extends ToolbarSearchTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cons_search gets slot 2, so mapBindings returns it as bindings[2] for the base
        // constructor; slots 0 and 1 hold the Toolbar root and the ImageView.
        sViewsWithIds.put(R.id.cons_search, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ToolbarSearchTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: 0 the Toolbar, 1 the ImageView, 2 the search box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarSearchTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both the click
                // and the visibility are rebound.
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
        // 79 routes to setIsManager and 28 to setClick; any other id returns false to say the
        // variable is not in this layout. A value of the wrong type throws at the cast.
        if (79 == variableId) {
            setIsManager((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsManager(@Nullable java.lang.Boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            // Bits accumulate, so several setter calls before the next pass are applied together
            // in one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, the local field count being 0, so nothing here reacts
        // to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs during the pass sets its bit again
            // and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isManager = mIsManager;
        com.bradevik.electInvoice.base.NoDoubleClickListener click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsManager = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE = 0;

        // A null isManager unboxes to false, so the add button stays hidden until it is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isManager)
                androidxDatabindingViewDataBindingSafeUnboxIsManager = androidx.databinding.ViewDataBinding.safeUnbox(isManager);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsManager) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isManager) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setClick alone leaves 0x2; 0x2 & 0x5 = 0 skips the visibility step, and 0x2 &
        // 0x6 = 0x2 rebinds the click.
        if ((dirtyFlags & 0x6L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView1, click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE also frees the button's space in the toolbar, unlike INVISIBLE.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsManagerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isManager
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isManager) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isManager) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
