/*
 * Implements the fragment_dump binding: it maps the inflated views into slots, keeps one
 * dirty-flag word recording which bindable values changed, and applies only the affected updates
 * when the library runs executeBindings. Most setters store their value, set their bit, notify
 * property observers and request a rebind; executeBindings snapshots the bits, clears them, then
 * wires the create-button click, list item click, search-bar back and search listeners and the
 * label text. The included search bar is registered as a contained binding, so invalidation,
 * pending checks, lifecycle owner and execution are forwarded to it.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class FragmentDumpBindingImpl extends FragmentDumpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the eleven passed to mapBindings; the root at index 0 contains the
        // include_search_view layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_view"},
            new int[] {4},
            new int[] {R.layout.include_search_view});
        // These ids carry no binding expressions, so they are mapped by id into slots 5 to 10; for
        // example guideline4 ends up in bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.cons_vehicle_info, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDumpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDumpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included search binding, seen as field 0 in
        // onFieldChange. The slot indexes in these casts must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.amap.api.maps.TextureMapView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bradevik.electInvoice.databinding.IncludeSearchViewBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags removes the markers that mapBindings located the bound views by.
        this.btnNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSite.setTag(null);
        // Registering the nested binding makes its changes arrive through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.searchView);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so the next pass refreshes all views.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included binding also counts, since executeBindings runs it too.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared against fixed property ids; an unknown id changes nothing and makes the
        // method return false.
        if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.dump.DumpViewModel) variable);
        }
        else if (129 == variableId) {
            setOnCreateClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (108 == variableId) {
            setOnClickBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (135 == variableId) {
            setOnSearchClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (86 == variableId) {
            setItemClick((com.bradevik.electInvoice.base.OnItemClickListener) variable);
        }
        else if (190 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.bradevik.electInvoice.ui.dump.DumpViewModel Vm) {
        // Only stored: no dirty bit is set and executeBindings never reads the view model.
        this.mVm = Vm;
    }
    public void setOnCreateClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnCreateClick) {
        this.mOnCreateClick = OnCreateClick;
        synchronized(this) {
            // Bit 0x4 selects the btnNew click binding; notifyPropertyChanged uses the same id 129
            // that setVariable maps to this setter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setOnClickBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setOnSearchClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnSearchClick) {
        this.mOnSearchClick = OnSearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.bradevik.electInvoice.base.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x40 makes executeBindings recompute the label text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search bar is given the same owner, so both bindings use one lifecycle owner.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchView((com.bradevik.electInvoice.databinding.IncludeSearchViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchView(com.bradevik.electInvoice.databinding.IncludeSearchViewBinding SearchView, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole nested binding changed. Bit 0x1 appears in none of the
            // masks in executeBindings, so returning true, which lets the base class schedule a
            // rebind, leads only to executeBindingsOn(searchView) doing work.
            case 0: {
                synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so every update below uses the same values.
        com.bradevik.electInvoice.base.NoDoubleClickListener onCreateClick = mOnCreateClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickBack = mOnClickBack;
        com.bradevik.electInvoice.base.NoDoubleClickListener onSearchClick = mOnSearchClick;
        com.bradevik.electInvoice.base.OnItemClickListener itemClick = mItemClick;
        java.lang.String type = mType;
        java.lang.String stringTypeNewDumpTSpottAddE = null;

        // 0xc0 covers a changed type (0x40) or invalidate all (0x80). For example setType("0")
        // sets 0x40, booleanTypeEq0 is true and the first label is chosen; setType(null) or "00"
        // gives false and the second label.
        if ((dirtyFlags & 0xc0L) != 0) {



                    // read TextUtils.equals("0", type)
                    boolean booleanTypeEq0 = android.text.TextUtils.equals("0", type);
                // The 0x100 and 0x200 bits are set only on the local copy, and no later check
                // tests them.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(booleanTypeEq0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // button label depends on the site type
                    stringTypeNewDumpTSpottAddE = ((booleanTypeEq0) ? ("\u65b0\u5efa\u571f\u573a") : ("\u65b0\u5efa\u5378\u571f\u70b9"));
        }

        // 0x84 means onCreateClick changed or everything was invalidated.
        if ((dirtyFlags & 0x84L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnNew, onCreateClick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // No long-click listener is bound, hence the null.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindRecyclerItemClick(this.rvSite, itemClick, (com.bradevik.electInvoice.base.OnItemLongClickListener)null);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // 0x88 means the back listener changed; it is handed to the included search bar.
            this.searchView.setOnBack(onClickBack);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.searchView.setOnClick(onSearchClick);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringTypeNewDumpTSpottAddE);
        }
        // Runs the included binding's own pending bindings after this binding's updates.
        executeBindingsOn(searchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 2 (0x4L): onCreateClick
        flag 3 (0x8L): onClickBack
        flag 4 (0x10L): onSearchClick
        flag 5 (0x20L): itemClick
        flag 6 (0x40L): type
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): !TextUtils.equals("0", type)
        flag 9 (0x200L): TextUtils.equals("0", type)
    flag mapping end*/
}
