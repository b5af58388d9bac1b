/*
 * Implements the site-list binding with a dirty-bit mask: setters that affect views store the
 * value, set their own bit, notify observers and request a rebind, and executeBindings applies
 * only the values whose bit, or the full-refresh bit 0x40, is set. The create listener goes to
 * btnNew, the item-click listener to rvSite, and the back and search listeners to the included
 * search binding, which is refreshed as a child in the same pass. Lifecycle owner, invalidation
 * and pending state are forwarded to that child so both stay in step.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class FragmentSiteBindingImpl extends FragmentSiteBinding {

    /**
     * The search layout is included at the root (slot 0) and stored in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one for the root and each view or include this binding tracks.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_view"},
            new int[] {3},
            new int[] {com.bradevik.electInvoice.R.layout.include_search_view});
        // Id-to-slot table for views located by id; btnNew (slot 2) and rvSite (slot 1) have no
        // entry here but are still located by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.cons_vehicle_info, 6);
        sViewsWithIds.put(R.id.guideline5, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.guideline7, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array in one walk over the inflated tree, using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the only one is searchView, registered as
        // field 0 below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.amap.api.maps.TextureMapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bradevik.electInvoice.databinding.IncludeSearchViewBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views so they are not read as binding
        // markers again.
        this.btnNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSite.setTag(null);
        setContainedBinding(this.searchView);
        setRootTag(root);
        // Schedules the first full bind so every listener is attached before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough: every mask tested in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the matching setter; an unrecognised id returns false
        // and changes nothing.
        if (86 == variableId) {
            setItemClick((com.bradevik.electInvoice.base.OnItemClickListener) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.site.SiteViewModel) variable);
        }
        else if (125 == variableId) {
            setOnClickSearch((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (114 == variableId) {
            setOnClickCreate((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (108 == variableId) {
            setOnClickBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable com.bradevik.electInvoice.base.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // Bit 0x2 marks the item-click listener; it is tested with mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.bradevik.electInvoice.ui.site.SiteViewModel Vm) {
        // Only stores the view model: no bit, no notification and no rebind, and executeBindings
        // never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setOnClickSearch(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickSearch) {
        this.mOnClickSearch = OnClickSearch;
        synchronized(this) {
            // Bit 0x8 marks the search listener, tested with mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setOnClickCreate(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickCreate) {
        this.mOnClickCreate = OnClickCreate;
        synchronized(this) {
            // Bit 0x10 marks the create listener, tested with mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setOnClickBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            // Bit 0x20 marks the back listener, tested with mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding receives the same owner so anything it observes follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is searchView; other ids are ignored and return false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((com.bradevik.electInvoice.databinding.IncludeSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(IncludeSearchViewBinding SearchView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 appears in none of the masks in executeBindings; it only marks
                        // the binding pending so the child is refreshed by executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock so changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.OnItemClickListener itemClick = mItemClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickSearch = mOnClickSearch;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickCreate = mOnClickCreate;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickBack = mOnClickBack;

        // Example: after only setOnClickCreate the mask is 0x10; 0x10 & 0x50 passes, while 0x10 &
        // 0x42, 0x10 & 0x60 and 0x10 & 0x48 are all zero, so only btnNew is updated.
        if ((dirtyFlags & 0x50L) != 0) {
                com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnNew, onClickCreate);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                // No long-click listener is bound here; null is passed for it every time the
                // item-click listener is applied.
                com.bradevik.electInvoice.base.BindingAdapterKt.bindRecyclerItemClick(this.rvSite, itemClick, (com.bradevik.electInvoice.base.OnItemLongClickListener) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.searchView.setOnBack(onClickBack);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.searchView.setOnClick(onClickSearch);
        }
        // Applies the child's pending values now, after its listeners were set above, so both
        // bindings update in the same pass.
        executeBindingsOn(searchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
