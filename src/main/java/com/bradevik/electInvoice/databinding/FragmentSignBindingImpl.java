/*
 * Turns six settable values into view state on one tab. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the lock and schedules a pass. executeBindings later takes and clears
 * all bits at once and reapplies only the view groups whose mask it hits, and bit 0x40 stands for
 * a full refresh. hasData drives the image and the refresh layout, the refresh trio goes through
 * one adapter call, statusCode drives the list's visibility, and itemClick goes to the list's
 * click adapter.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for one sign list tab. hasData swaps the image and the refresh layout, and statusCode
 * shows the list only on Succeed. Refresh settings go to the SwipeRefreshLayout, and item clicks go
 * to the RecyclerView.
 */
public class FragmentSignBindingImpl extends FragmentSignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-listed views, all four slots are located through the tags on views that carry
        // expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;

    public FragmentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the image, 2 the SwipeRefreshLayout and 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is handed to the superclass as rvSignList; slots 0 to 2 stay private to this class.
     */
    private FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Every bound view has its tag cleared after mapping, including the list that the
        // superclass holds.
        this.rvSignList.setTag(null);
        setRootTag(root);
        // The first pass after construction applies all four groups, because invalidateAll sets
        // 0x40 and each mask includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a setter or invalidateAll sets a bit until executeBindings takes
        // the flags.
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
        // Each id is the same one the matching setter passes to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast.
        if (63 == variableId) {
            setHasData((java.lang.Boolean) variable);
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
        else if (170 == variableId) {
            setStatusCode((com.bradevik.electInvoice.entity.RequestStatusCode) variable);
        }
        else if (153 == variableId) {
            setRefreshListener((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) variable);
        }
        else {
            // Unknown ids are left untouched and reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: assign the field, set its bit under the lock, notify
     * listeners of the id, then schedule a pass. The field is written before the bit is set, so a
     * pass that sees the bit reads the new value.
     */
    public void setHasData(@Nullable java.lang.Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // Setters called in a row only OR in more bits. The bits accumulate until the next pass
        // takes them all and applies the values together.
        super.requestRebind();
    }
    public void setRefreshColor(@Nullable java.lang.Integer RefreshColor) {
        this.mRefreshColor = RefreshColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.bradevik.electInvoice.base.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setStatusCode(@Nullable com.bradevik.electInvoice.entity.RequestStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public void setRefreshListener(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False. No observable fields are registered (local field count 0), so only the setters
        // and invalidateAll mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags were taken. A value set just after the snapshot may be
        // applied now and again on the following pass.
        java.lang.Boolean hasData = mHasData;
        java.lang.Integer refreshColor = mRefreshColor;
        java.lang.Boolean refreshing = mRefreshing;
        com.bradevik.electInvoice.base.OnItemClickListener itemClick = mItemClick;
        com.bradevik.electInvoice.entity.RequestStatusCode statusCode = mStatusCode;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = mRefreshListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasData = false;
        int androidxDatabindingViewDataBindingSafeUnboxRefreshColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefreshing = false;
        int statusCodeEnumGONEStatusCodeEnumSucceedViewVISIBLEViewGONE = 0;
        boolean statusCodeIsSucceed = false;
        com.bradevik.electInvoice.entity.RequestStatusCode statusCodeEnumSucceed = null;

        // A null hasData unboxes to false, which shows the image and hides the refresh layout.
        if ((dirtyFlags & 0x41L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasData)
                    androidxDatabindingViewDataBindingSafeUnboxHasData = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
                if((dirtyFlags & 0x41L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHasData) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // 0x66 = refreshColor 0x2 + refreshing 0x4 + refreshListener 0x20 + 0x40; the three are
        // always bound together.
        if ((dirtyFlags & 0x66L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(refreshColor)
                    androidxDatabindingViewDataBindingSafeUnboxRefreshColor = androidx.databinding.ViewDataBinding.safeUnbox(refreshColor);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(refreshing)
                    androidxDatabindingViewDataBindingSafeUnboxRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
        }
        // The compare is by identity against Succeed, so null or any other code gives GONE.
        if ((dirtyFlags & 0x50L) != 0) {



                    // read com.bradevik.electInvoice.entity.RequestStatusCode.Succeed
                    statusCodeEnumSucceed = com.bradevik.electInvoice.entity.RequestStatusCode.Succeed;


                    // read (statusCode) == (com.bradevik.electInvoice.entity.RequestStatusCode.Succeed)
                    statusCodeIsSucceed = ((statusCode) == (statusCodeEnumSucceed));
                if((dirtyFlags & 0x50L) != 0) {
                    if(statusCodeIsSucceed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ((statusCode) == (com.bradevik.electInvoice.entity.RequestStatusCode.Succeed)) ? View.VISIBLE : View.GONE
                    statusCodeEnumGONEStatusCodeEnumSucceedViewVISIBLEViewGONE = ((statusCodeIsSucceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Example: hasData true gives the image GONE and the refresh layout VISIBLE; false or
            // null gives the reverse, so exactly one of the two is shown.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasData ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasData ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Example: setRefreshing(true) alone sets 0x4, which hits 0x66, so color, refreshing
            // and listener are all passed again. A null color arrives as 0 and a null refreshing
            // as false.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindRefreshColor(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxRefreshColor, androidxDatabindingViewDataBindingSafeUnboxRefreshing, refreshListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Example: statusCode Succeed gives VISIBLE and any other value gives GONE. This is
            // set apart from hasData, which only governs the parent refresh layout.
            this.rvSignList.setVisibility(statusCodeEnumGONEStatusCodeEnumSucceedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Runs when itemClick changes (0x8) or on a full refresh (0x40). The long-click
            // listener is always passed as null.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindPagingItemClickV2(this.rvSignList, itemClick, (com.bradevik.electInvoice.base.OnItemLongClickListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasData
        flag 1 (0x2L): refreshColor
        flag 2 (0x4L): refreshing
        flag 3 (0x8L): itemClick
        flag 4 (0x10L): statusCode
        flag 5 (0x20L): refreshListener
        flag 6 (0x40L): null
    flag mapping end*/
}
