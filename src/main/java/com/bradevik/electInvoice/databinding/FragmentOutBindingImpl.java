/*
 * Turns the out list inputs into view changes and defers the work to a single rebind pass. Each
 * tracked setter stores its value, ORs a bit into mDirtyFlags under the instance lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose masks intersect them. Bit 0x200 stands for everything at once;
 * invalidateAll sets it, so the first pass after construction applies every binding. Image and
 * refresh-layout visibility, refresh settings, list visibility, adapter and item clicks each sit
 * in their own masked block, so one change never rewrites unrelated views.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for this fragment layout. hasData swaps the image and the refresh layout, and statusCode
 * shows the list only on Succeed. Refresh settings go to the SwipeRefreshLayout, and the adapter
 * and item clicks go to the RecyclerView.
 */
public class FragmentOutBindingImpl extends FragmentOutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings fills its slots only
        // from views that carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the image, 2 the SwipeRefreshLayout and 3
        // the RecyclerView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled and hands the three public views to the base. The
     * image stays private because no public field exposes it.
     */
    private FragmentOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Binding tags are cleared once the views are mapped.
        this.fragmentContainer.setTag(null);
        // Held here only so the hasData block can toggle its visibility.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvProject.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Forces the first full bind; without it no view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 9 alone is enough because every mask tested in
                // executeBindings includes 0x200, so each block runs once.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now. Views change on the next frame or
        // when pending bindings are executed.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from setters whose views have not been rebound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type fails its
        // cast with ClassCastException.
        if (63 == variableId) {
            setHasData((java.lang.Boolean) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.home.out.OutViewModel) variable);
        }
        else if (55 == variableId) {
            setErrorReload((com.bradevik.electInvoice.widget.ErrorReload) variable);
        }
        else if (152 == variableId) {
            setRefreshColor((java.lang.Integer) variable);
        }
        else if (155 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else if (86 == variableId) {
            setItemClick((com.bradevik.electInvoice.base.OnItemClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.ConcatAdapter) variable);
        }
        else if (170 == variableId) {
            setStatusCode((com.bradevik.electInvoice.entity.RequestStatusCode) variable);
        }
        else if (153 == variableId) {
            setRefreshListener((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            // True only for the nine ids above, including vm and errorReload, whose setters change
            // no view.
            return variableSet;
    }

    /**
     * Bit 0x1 appears only in mask 0x201, so a hasData change touches only the image and
     * refresh-layout visibility.
     */
    public void setHasData(@Nullable java.lang.Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks fire right away, before the views are rebound.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setVm(@Nullable com.bradevik.electInvoice.ui.home.out.OutViewModel Vm) {
        // vm is only stored: it sets no dirty bit, sends no notification and requests no rebind,
        // and no expression reads it.
        this.mVm = Vm;
    }
    public void setErrorReload(@Nullable com.bradevik.electInvoice.widget.ErrorReload ErrorReload) {
        // errorReload is likewise only stored and never bound.
        this.mErrorReload = ErrorReload;
    }
    /**
     * Example: setRefreshColor(5) sets 0x8. Because 0x8 & 0x318 is nonzero, the next pass calls
     * bindRefreshColor with 5 and the current refreshing and listener values.
     */
    public void setRefreshColor(@Nullable java.lang.Integer RefreshColor) {
        this.mRefreshColor = RefreshColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * There is no equality check, so setting the same value again still marks 0x10 and schedules a
     * rebind.
     */
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the item-click block through mask 0x220.
     */
    public void setItemClick(@Nullable com.bradevik.electInvoice.base.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only the adapter block through mask 0x240, so swapping adapters leaves
     * every visibility unchanged.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives only the list visibility, through mask 0x280.
     */
    public void setStatusCode(@Nullable com.bradevik.electInvoice.entity.RequestStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    /**
     * Bit 0x100 shares the refresh block, so a new listener also reapplies the current color and
     * refreshing state.
     */
    public void setRefreshListener(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field-change events never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during binding then
        // marks its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local and used for the rest of the pass.
        java.lang.Boolean hasData = mHasData;
        java.lang.Integer refreshColor = mRefreshColor;
        java.lang.Boolean refreshing = mRefreshing;
        com.bradevik.electInvoice.base.OnItemClickListener itemClick = mItemClick;
        androidx.recyclerview.widget.ConcatAdapter adapter = mAdapter;
        com.bradevik.electInvoice.entity.RequestStatusCode statusCode = mStatusCode;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = mRefreshListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasData = false;
        int androidxDatabindingViewDataBindingSafeUnboxRefreshColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefreshing = false;
        // These defaults survive only when their block is skipped, and in that case the matching
        // view block is skipped too, so they never reach a view.
        int statusCodeEnumGONEStatusCodeEnumSucceedViewVISIBLEViewGONE = 0;
        boolean statusCodeIsSucceed = false;
        com.bradevik.electInvoice.entity.RequestStatusCode statusCodeEnumSucceed = null;

        // 0x201 means hasData or a full invalidate. safeUnbox turns a null hasData into false, so
        // null shows the image and hides the refresh layout.
        if ((dirtyFlags & 0x201L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasData)
                    androidxDatabindingViewDataBindingSafeUnboxHasData = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
                if((dirtyFlags & 0x201L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasData) {
                            // Bits 0x400 to 0x8000 are set only in this local copy; no later test
                            // reads them.
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // 0x318 = refreshColor 0x8 + refreshing 0x10 + refreshListener 0x100 + 0x200. A change to
        // any one of them rebinds all three together. A null color unboxes to 0 and a null
        // refreshing to false.
        if ((dirtyFlags & 0x318L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(refreshColor)
                    androidxDatabindingViewDataBindingSafeUnboxRefreshColor = androidx.databinding.ViewDataBinding.safeUnbox(refreshColor);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(refreshing)
                    androidxDatabindingViewDataBindingSafeUnboxRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
        }
        // 0x280 means statusCode or a full invalidate. The compare is by identity against Succeed,
        // so null or any other code gives GONE.
        if ((dirtyFlags & 0x280L) != 0) {



                    // read com.bradevik.electInvoice.entity.RequestStatusCode.Succeed
                    statusCodeEnumSucceed = com.bradevik.electInvoice.entity.RequestStatusCode.Succeed;


                    // read (statusCode) == (com.bradevik.electInvoice.entity.RequestStatusCode.Succeed)
                    statusCodeIsSucceed = ((statusCode) == (statusCodeEnumSucceed));
                if((dirtyFlags & 0x280L) != 0) {
                    if(statusCodeIsSucceed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ((statusCode) == (com.bradevik.electInvoice.entity.RequestStatusCode.Succeed)) ? View.VISIBLE : View.GONE
                    statusCodeEnumGONEStatusCodeEnumSucceedViewVISIBLEViewGONE = ((statusCodeIsSucceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hasData true gives the image GONE and the refresh layout VISIBLE. False or null
        // gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasData ? android.view.View.GONE : android.view.View.VISIBLE);
            this.refreshLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasData ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            // The color and refreshing flag arrive already unboxed, while the listener is passed
            // as stored, null included.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindRefreshColor(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxRefreshColor, androidxDatabindingViewDataBindingSafeUnboxRefreshing, refreshListener);
        }
        // Example: statusCode Succeed yields VISIBLE. Any other code, or null, yields GONE.
        if ((dirtyFlags & 0x280L) != 0) {

            this.rvProject.setVisibility(statusCodeEnumGONEStatusCodeEnumSucceedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // A null adapter is passed straight to the RecyclerView.
            this.rvProject.setAdapter(adapter);
        }
        // Runs on an itemClick change or a full invalidate.
        if ((dirtyFlags & 0x220L) != 0) {

            // The long-click listener is always null here; only itemClick varies.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindPagingItemClickV2(this.rvProject, itemClick, (com.bradevik.electInvoice.base.OnItemLongClickListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasData
        flag 1 (0x2L): vm
        flag 2 (0x4L): errorReload
        flag 3 (0x8L): refreshColor
        flag 4 (0x10L): refreshing
        flag 5 (0x20L): itemClick
        flag 6 (0x40L): adapter
        flag 7 (0x80L): statusCode
        flag 8 (0x100L): refreshListener
        flag 9 (0x200L): null
    flag mapping end*/
}
