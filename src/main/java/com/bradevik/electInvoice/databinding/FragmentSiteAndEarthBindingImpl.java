/*
 * Implements the site-and-earth binding by tracking which bindable values changed in a bit mask
 * and applying only those on the next binding pass. Each setter that affects views stores its
 * value, sets its bit, notifies property observers and requests a rebind; executeBindings then
 * takes the mask, clears it, and compares it against masks that also contain the full-refresh bit
 * 0x40. Only the back listener, the search listener and the detailed address reach views; the
 * included search layout is driven as a child binding whose lifecycle owner, invalidation and
 * pending state follow this one.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class FragmentSiteAndEarthBindingImpl extends FragmentSiteAndEarthBinding {

    /**
     * Describes the included search layout: at the root (slot 0) it occupies slot 2 of the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, one for the root and each view or include this binding tracks.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_view_edit"},
            new int[] {2},
            new int[] {com.bradevik.electInvoice.R.layout.include_search_view_edit});
        // Maps view ids to slots in the bindings array so mapBindings can place views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.card_position, 4);
        sViewsWithIds.put(R.id.label_position, 5);
        sViewsWithIds.put(R.id.tv_area_position, 6);
        sViewsWithIds.put(R.id.tv_distance, 7);
        sViewsWithIds.put(R.id.btn_new, 8);
        sViewsWithIds.put(R.id.btn_bulb, 9);
        sViewsWithIds.put(R.id.iv_navigator, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
        sViewsWithIds.put(R.id.tv_exist, 12);
        sViewsWithIds.put(R.id.rcv_site, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array in the order the two
     * static tables describe.
     */
    public FragmentSiteAndEarthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSiteAndEarthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the only one is the included searchView
        // registered below. Slot 1 holds tvDetailedAddress, which has no entry in sViewsWithIds
        // but is still located by mapBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.amap.api.maps.TextureMapView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.bradevik.electInvoice.databinding.IncludeSearchViewEditBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so it is no longer read as a
        // binding marker.
        this.mboundView0.setTag(null);
        // Registers searchView as local field 0, so changes it reports arrive through
        // onFieldChange.
        setContainedBinding(this.searchView);
        this.tvDetailedAddress.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the listeners and address would not be pushed
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask tested in executeBindings contains it, so the
                // next pass refreshes all three bound values.
                mDirtyFlags = 0x40L;
        }
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or if the included binding has work of its own.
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
        // Routes a variable by its id to the matching setter; an unknown id returns false and
        // leaves every field unchanged.
        if (43 == variableId) {
            setDistance((Double) variable);
        }
        else if (125 == variableId) {
            setOnClickSearch((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (7 == variableId) {
            setAddress((String) variable);
        }
        else if (108 == variableId) {
            setOnClickBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (87 == variableId) {
            setLabelPosition((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistance(@Nullable Double Distance) {
        this.mDistance = Distance;
    }
    @Override
    public void setOnClickSearch(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickSearch) {
        this.mOnClickSearch = OnClickSearch;
        synchronized(this) {
            // Bit 0x4 marks the search listener; executeBindings tests it with mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable maps to this setter, so observers keyed on that id see
        // the change.
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x8 marks the address; for example, after setAddress only, the mask is 0x8, so
            // 0x8 & 0x48 hands the text over while 0x8 & 0x50 and 0x8 & 0x44 are zero and both
            // listeners are skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClickBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setLabelPosition(@Nullable String LabelPosition) {
        this.mLabelPosition = LabelPosition;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner so any LiveData it observes follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is searchView; any other id is ignored and returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((com.bradevik.electInvoice.databinding.IncludeSearchViewEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(IncludeSearchViewEditBinding SearchView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets bit 0x1; no mask in executeBindings contains that
                        // bit, so it only makes the binding pending, and executeBindingsOn
                        // refreshes the child.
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
            // Mask is copied and cleared under the lock so a setter running during this pass sets
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickSearch = mOnClickSearch;
        java.lang.String address = mAddress;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickBack = mOnClickBack;

        // 0x50 is the back-listener bit 0x10 plus full refresh 0x40.
        if ((dirtyFlags & 0x50L) != 0) {
            this.searchView.setOnBack(onClickBack);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.searchView.setOnClick(onClickSearch);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailedAddress, address);
        }
        // Runs the child's pending bindings now, after its listeners were set above, so it shows
        // them in this same pass.
        executeBindingsOn(searchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
