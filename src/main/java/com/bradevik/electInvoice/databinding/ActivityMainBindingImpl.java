/*
 * Implements the main binding: the constructor maps two views, frame in slot 0 and the notice
 * TextView in slot 1, then calls invalidateAll so the first pass binds. setNetAvailable, or
 * setVariable with id 99, stores the value, marks bit 0x1 dirty and requests a rebind.
 * executeBindings takes and clears the flags under the lock and sets the notice's visibility. Bit
 * 0x2 stands for a full invalidation, so either bit is enough to recompute.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the main container. The root is frame itself, and netAvailable drives the visibility of the
 * no-network notice in slot 1.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The navigation host has an id but no field, so nothing is looked up by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // frame is also the root, so it comes from slot 0 and its marker tag is cleared like any
        // bound view's.
        this.frame.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // 99 is the id this binding treats as netAvailable; any other id is refused with false and
        // changes nothing.
        if (99 == variableId) {
            // A non-Boolean value under id 99 fails this cast with ClassCastException; null passes
            // and keeps the notice hidden.
            setNetAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetAvailable(@Nullable java.lang.Boolean NetAvailable) {
        this.mNetAvailable = NetAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The value is stored before the notification, so property callbacks read the new value;
        // the view itself changes only at the next executeBindings.
        notifyPropertyChanged(99);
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
            // Copying and clearing under the lock means a setNetAvailable that arrives during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean netAvailable = mNetAvailable;
        boolean netAvailableEqualsFalse = false;
        int netAvailableEqualsFalseViewVISIBLEViewGONE = 0;

        // 0x3 covers both a new netAvailable (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read (netAvailable) == (false)
                // Only an explicit false shows the notice; null, before the first network
                // callback, keeps it hidden.
                netAvailableEqualsFalse = java.lang.Boolean.FALSE.equals(netAvailable);
            if((dirtyFlags & 0x3L) != 0) {
                if(netAvailableEqualsFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ((netAvailable) == (false)) ? View.VISIBLE : View.GONE
                netAvailableEqualsFalseViewVISIBLEViewGONE = ((netAvailableEqualsFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: null or TRUE gives GONE, FALSE gives VISIBLE; the value is applied only
            // when bit 0x1 or 0x2 was set on entry.
            this.mboundView1.setVisibility(netAvailableEqualsFalseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netAvailable
        flag 1 (0x2L): null
        flag 2 (0x4L): ((netAvailable) == (false)) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ((netAvailable) == (false)) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
