/*
 * Wires one variable, the navigation item listener, into the bottom navigation through a two-bit
 * dirty mask that is guarded by synchronized(this). The setter ORs in bit 0x1 and schedules a
 * rebind, invalidateAll sets 0x2, and executeBindings clears the mask and applies the listener
 * when either bit is set.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binds the home page. The item listener goes to the bottom navigation; the tab container is found
 * by id.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The container has no binding expression, so it is reached by id and lands in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root, 1 the bottom navigation (by tag), 2 the container (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Only bottomNav carried a binding tag; the container was found by id and has none to
        // clear.
        this.bottomNav.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the single mask 0x3 in executeBindings covers
                // it.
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

    /**
     * Only id 96 is accepted, and any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setNavItemSelectedListener((com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Calling this twice before a frame causes one pass, which applies only the last listener.
     */
    public void setNavItemSelectedListener(@Nullable com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener NavItemSelectedListener) {
        this.mNavItemSelectedListener = NavItemSelectedListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * No observable fields or included bindings are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock, then uses one local copy of the listener so the
     * value applied matches the value read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener navItemSelectedListener = mNavItemSelectedListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener clears the one set before.
            this.bottomNav.setOnItemSelectedListener(navItemSelectedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navItemSelectedListener
        flag 1 (0x2L): null
    flag mapping end*/
}
