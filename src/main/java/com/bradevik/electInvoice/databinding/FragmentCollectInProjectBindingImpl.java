/*
 * Drives the collect-in-project screen: a RecyclerView fed by a ConcatAdapter, a
 * SwipeRefreshLayout, two clickable images and a label built from a type name. Setters store the
 * value, set a dirty bit, notify and request a rebind. executeBindings takes and clears the bits,
 * then works out the label text, the unboxed refresh values and the list visibility from the
 * current fields. It applies each to its view only when a bit in that view's mask is set. Bit
 * 0x400 means a full rebind and is part of every mask.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class FragmentCollectInProjectBindingImpl extends FragmentCollectInProjectBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression take slots 6 to 8. Slot 0 is the root, and slots 1
     * to 5 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_add, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.tv_collect, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Nine slots cover the root plus slots 1 to 8. Index 8 is the highest index used in
     * sViewsWithIds.
     */
    public FragmentCollectInProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass's parameter order. Moving a view to another slot or
     * type without changing this list throws ClassCastException.
     */
    private FragmentCollectInProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers that inflation left on the bound views.
        this.imvBlank.setTag(null);
        this.imvDefault.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcvFavorite.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root so later lookups for the same view return it.
        setRootTag(root);
        // Makes the first pass apply every value, including nulls and defaults.
        invalidateAll();
    }

    /**
     * Bit 0x400 alone reaches every branch in executeBindings, because each mask includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, until executeBindings consumes it.
     */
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
     * Routes a variable id to its typed setter and returns false for an id not listed. A value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (191 == variableId) {
            setTypeName((String) variable);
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
        else if (41 == variableId) {
            setDefaultListener((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (86 == variableId) {
            setItemClick((com.bradevik.electInvoice.base.OnItemClickListener) variable);
        }
        else if (29 == variableId) {
            setClickListener((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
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
            return variableSet;
    }

    /**
     * Bit 0x1 drives only the textView9 label.
     */
    public void setTypeName(@Nullable String Type_name) {
        this.mTypeName = Type_name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    /**
     * No dirty bit, notify or rebind follows, so this value alone changes no view.
     */
    public void setErrorReload(@Nullable com.bradevik.electInvoice.widget.ErrorReload error_reload) {
        this.mErrorReload = error_reload;
    }
    /**
     * refreshColor, refreshing and refreshListener share one branch. Mask 0x60c is 0x4, 0x8, 0x200
     * and 0x400 together, so a change to any one of them reapplies all three to refreshLayout.
     */
    public void setRefreshColor(@Nullable java.lang.Integer refresh_color) {
        this.mRefreshColor = refresh_color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setRefreshing(@Nullable java.lang.Boolean refreshing) {
        this.mRefreshing = refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x10 rebinds the imvDefault click.
     */
    public void setDefaultListener(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener default_listener) {
        this.mDefaultListener = default_listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x20 rebinds the item click on rcvFavorite.
     */
    public void setItemClick(@Nullable com.bradevik.electInvoice.base.OnItemClickListener item_click) {
        this.mItemClick = item_click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x40 rebinds the imvBlank click.
     */
    public void setClickListener(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener click_listener) {
        this.mClickListener = click_listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x80 sets the adapter on rcvFavorite again.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 recomputes the list visibility.
     */
    public void setStatusCode(@Nullable com.bradevik.electInvoice.entity.RequestStatusCode status_code) {
        this.mStatusCode = status_code;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public void setRefreshListener(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refresh_listener) {
        this.mRefreshListener = refresh_listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A setter that races with this pass sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeName = this.mTypeName;
        java.lang.Integer refreshColor = this.mRefreshColor;
        java.lang.Boolean refreshing = this.mRefreshing;
        com.bradevik.electInvoice.base.NoDoubleClickListener defaultListener = this.mDefaultListener;
        com.bradevik.electInvoice.base.OnItemClickListener itemClick = this.mItemClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener clickListener = this.mClickListener;
        androidx.recyclerview.widget.ConcatAdapter adapter = this.mAdapter;
        com.bradevik.electInvoice.entity.RequestStatusCode statusCode = this.mStatusCode;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = this.mRefreshListener;

        // These defaults stay when a branch is skipped. Each local is read only under the same
        // mask that assigns it, so a default never reaches a view.
        int androidxRecyclerviewRecyclerViewAndroidVisibilityVISIBLEViewGONE = 0;
        boolean statusCodeEqualsSucceed = false;
        int safeUnboxRefreshColor = 0;
        boolean safeUnboxRefreshing = false;
        java.lang.String tvCollectAndTypeNameTv = null;
        java.lang.String tvTypeNamePlusTv = null;

        // Appends a fixed suffix to typeName, then puts a fixed prefix in front. Java string
        // concatenation turns a null typeName into the literal text null inside the label.
        if ((dirtyFlags & 0x401L) != 0) {



                tvTypeNamePlusTv = typeName + "项目";


                tvCollectAndTypeNameTv = ("默认"+tvTypeNamePlusTv);
        }
        // safeUnbox maps null to 0 and false. An unset color is passed as 0, and an unset
        // refreshing flag as false.
        if ((dirtyFlags & 0x60cL) != 0) {


                // read safeUnbox(refreshColor)
                safeUnboxRefreshColor = androidx.databinding.ViewDataBinding.safeUnbox(refreshColor);
                // read safeUnbox(refreshing)
                safeUnboxRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
        }
        if ((dirtyFlags & 0x500L) != 0) {


                // The comparison uses ==, so only the Succeed constant matches. A null or any
                // other status makes the list GONE.
                statusCodeEqualsSucceed = (statusCode) == (com.bradevik.electInvoice.entity.RequestStatusCode.Succeed);
            if((dirtyFlags & 0x500L) != 0) {
                if(statusCodeEqualsSucceed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // list is shown only after a successful request
                androidxRecyclerviewRecyclerViewAndroidVisibilityVISIBLEViewGONE = ((statusCodeEqualsSucceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x440 is clickListener (0x40) plus the full rebind (0x400).
        if ((dirtyFlags & 0x440L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.imvBlank, clickListener);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.imvDefault, defaultListener);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.rcvFavorite.setVisibility(androidxRecyclerviewRecyclerViewAndroidVisibilityVISIBLEViewGONE);
        }
        // The adapter is set only for bit 0x80 or 0x400. RecyclerView.setAdapter drops the current
        // item views, so unrelated changes do not reset the list.
        if ((dirtyFlags & 0x480L) != 0) {

            this.rcvFavorite.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // A null long-click listener is passed, so only the item click is bound here.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindPagingItemClickV2(this.rcvFavorite, itemClick, (com.bradevik.electInvoice.base.OnItemLongClickListener) null);
        }
        if ((dirtyFlags & 0x60cL) != 0) {

            // All three refresh values go to one adapter call in this order: color, refreshing
            // state, listener.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindRefreshColor(this.refreshLayout, safeUnboxRefreshColor, safeUnboxRefreshing, refreshListener);
        }
        // Applies the label built in the 0x401 branch. When typeName has not changed, this branch
        // is skipped as well.
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, tvCollectAndTypeNameTv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeName
        flag 1 (0x2L): errorReload
        flag 2 (0x4L): refreshColor
        flag 3 (0x8L): refreshing
        flag 4 (0x10L): defaultListener
        flag 5 (0x20L): itemClick
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): adapter
        flag 8 (0x100L): statusCode
        flag 9 (0x200L): refreshListener
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): statusCode != Succeed, list GONE
        flag 12 (0x1000L): statusCode == Succeed, list VISIBLE
    flag mapping end*/
}
