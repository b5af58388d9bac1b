/*
 * Concrete binding for the project management screen that coordinates two child bindings. One is
 * the search toolbar, observed as local field 0; the other is an included no-company panel.
 * Setters record a bit in mDirtyFlags and schedule a rebind. executeBindings then clears the bits,
 * shows or hides the no-company panel based on isValidUser, forwards the listeners to the children
 * and runs their pending bindings. invalidateAll sets 0x20, a bit in every mask, so a full pass
 * reapplies all values.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProjectManageBindingImpl extends FragmentProjectManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots: the root at 0 holds the no-company include at 3, the
        // LinearLayout at 1 holds the toolbar include at 2, and the tab bar and pager are found by
        // id at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"fragment_no_company"}, new int[]{3}, new int[]{com.bradevik.electInvoice.R.layout.fragment_no_company});
        sIncludes.setIncludes(1, new String[]{"toolbar_search_text"}, new int[]{2}, new int[]{com.bradevik.electInvoice.R.layout.toolbar_search_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradevik.electInvoice.R.id.tl_pm, 4);
        sViewsWithIds.put(com.bradevik.electInvoice.R.id.vp_pm, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.bradevik.electInvoice.databinding.FragmentNoCompanyBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProjectManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProjectManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.bradevik.electInvoice.databinding.ToolbarSearchTextBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.bradevik.electInvoice.databinding.FragmentNoCompanyBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The toolbar is also registered as a contained child, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets both children as well, so the toolbar and the no-company panel redraw in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id; for example, 83 goes to setIsValidUser. An unknown id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setIsException((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setIsValidUser((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setClickListener((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (115 == variableId) {
            setOnClickCreateCompany((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsException(@Nullable java.lang.Boolean IsException) {
        this.mIsException = IsException;
    }
    /**
     * The bits are isValidUser 0x4, clickListener 0x8 and onClickCreateCompany 0x10. Each setter
     * stores its value, flags the bit under the lock, notifies, then requests a rebind.
     */
    @Override
    public void setIsValidUser(@Nullable java.lang.Boolean IsValidUser) {
        this.mIsValidUser = IsValidUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOnClickCreateCompany(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener onClickCreateCompany) {
        this.mOnClickCreateCompany = onClickCreateCompany;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field 0, the toolbar, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.bradevik.electInvoice.databinding.ToolbarSearchTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when the toolbar reports that all of its properties changed, and returns true
     * to tell the base class the change matters. A change to a single toolbar property returns
     * false.
     */
    private boolean onChangeToolbar(com.bradevik.electInvoice.databinding.ToolbarSearchTextBinding Toolbar, int fieldId) {
        if (fieldId == com.bradevik.electInvoice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a setter called meanwhile raises a new pass
     * instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isValidUser = mIsValidUser;
        com.bradevik.electInvoice.base.NoDoubleClickListener clickListener = mClickListener;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickCreateCompany = mOnClickCreateCompany;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsValidUser = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsValidUserViewGONEVISIBLE = 0;
        // 0x24 is isValidUser's bit 0x4 plus the full-refresh bit 0x20. For example, true hides
        // the no-company panel (GONE), while false or null shows it (VISIBLE).
        if ((dirtyFlags & 0x24L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isValidUser)
                androidxDatabindingViewDataBindingSafeUnboxIsValidUser = androidx.databinding.ViewDataBinding.safeUnbox(isValidUser);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsValidUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isValidUser) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsValidUserViewGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsValidUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView01.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsValidUserViewGONEVISIBLE);
        }
        // 0x30 and 0x28 pair each listener bit with 0x20, so a listener is forwarded only when it
        // changed or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setOnClickCreateCompany(onClickCreateCompany);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.toolbar.setClick(clickListener);
        }
        // The children run their pending bindings after they receive the new values, toolbar
        // first.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
