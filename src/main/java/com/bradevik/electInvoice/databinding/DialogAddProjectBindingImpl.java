/*
 * Concrete binder for the add-project dialog. The constructor locates five views and marks
 * everything dirty. setFragment records a bit and requests a rebind. executeBindings copies and
 * clears the bits and sets imvClose's click listener. That listener is one reused
 * OnClickListenerImpl, which forwards each click to the current fragment's cancel method.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class DialogAddProjectBindingImpl extends DialogAddProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title, tabs and pager are found by view id at indices 2 to 4; the root and close
        // icon are found by binding tags at indices 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tl_project, 3);
        sViewsWithIds.put(R.id.vp_project, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentCancelAndroidViewViewOnClickListener;

    public DialogAddProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views, at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAddProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.imvClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; it falls within the 0x3 mask used in executeBindings.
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
        // Other ids return false, telling the caller the variable is not part of this layout.
        if (59 == variableId) {
            setFragment((com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // Clearing the bits under the lock lets a fragment set mid-pass schedule another
            // rebind.
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment the listener stays null, so the close icon's click handler
                // is removed.
                if (fragment != null) {
                    // read (Fragment)::cancel
                    fragmentCancelAndroidViewViewOnClickListener = (((mFragmentCancelAndroidViewViewOnClickListener == null) ? (mFragmentCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentCancelAndroidViewViewOnClickListener).setValue(fragment));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // This runs for a fragment change (0x1) or a full invalidate (0x2).
            this.imvClose.setOnClickListener(fragmentCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment value;
        /**
         * Returning null for a null value lets the caller remove the view's listener instead of
         * installing one with no target.
         */
        public OnClickListenerImpl setValue(com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this instance only after setValue with a non-null fragment,
            // since setValue(null) returns null.
            value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
