/*
 * Implements the collect-out-project binding by recording which variables changed as bits in one
 * dirty-flag word and applying only the affected views on the next binding pass. Each setter
 * stores its value, sets its bit under the object lock, sends a property-change notice and
 * schedules a rebind. executeBindings then takes the bits and clears them under the same lock, and
 * uses masks to decide which views to update. One extra bit, set by invalidateAll, is part of
 * every mask, so it makes a pass rewrite every view.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.BindingAdapterKt;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.base.OnItemLongClickListener;
import com.bradevik.electInvoice.entity.RequestStatusCode;

public class FragmentCollectOutProjectBindingImpl extends FragmentCollectOutProjectBinding {

    /**
     * Null because this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here, at slots 6 to 8;
        // slots 1 to 5 come from the layout's binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_add, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.tv_collect, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCollectOutProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCollectOutProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are watched, so the local field count is 0, which matches
        // onFieldChange always returning false.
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
        // Clears the marker tags that mapBindings used to find these views, leaving the view tags
        // free for other code.
        this.imvBlank.setTag(null);
        this.imvDefault.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvFavorite.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView11.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 10 alone; every mask in
                // executeBindings includes 0x400, so this single bit makes each block run.
                mDirtyFlags = 0x400L;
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
        if (191 == variableId) {
            setTypeName((String) variable);
        }
        else if (55 == variableId) {
            setErrorReload((com.bradevik.electInvoice.widget.ErrorReload) variable);
        }
        else if (152 == variableId) {
            setRefreshColor((Integer) variable);
        }
        else if (155 == variableId) {
            setRefreshing((Boolean) variable);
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

    @Override
    public void setTypeName(@Nullable String TypeName) {
        // Because the rebind is only scheduled, several setters called in a row lead to one
        // executeBindings that sees all of their bits.
        this.mTypeName = TypeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setErrorReload(@Nullable com.bradevik.electInvoice.widget.ErrorReload ErrorReload) {
        // Stores the value only: no dirty bit, notice or rebind, because executeBindings never
        // reads it.
        this.mErrorReload = ErrorReload;
    }

    @Override
    public void setRefreshColor(@Nullable Integer RefreshColor) {
        this.mRefreshColor = RefreshColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setDefaultListener(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener DefaultListener) {
        this.mDefaultListener = DefaultListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setItemClick(@Nullable com.bradevik.electInvoice.base.OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStatusCode(@Nullable com.bradevik.electInvoice.entity.RequestStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setRefreshListener(@Nullable androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(153);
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
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value written by a concurrent
        // setter may already be used in this pass; its bit will still force one more pass.
        String typeName = mTypeName;
        Integer refreshColor = mRefreshColor;
        Boolean refreshing = mRefreshing;
        NoDoubleClickListener defaultListener = mDefaultListener;
        OnItemClickListener itemClick = mItemClick;
        NoDoubleClickListener clickListener = mClickListener;
        ConcatAdapter adapter = mAdapter;
        RequestStatusCode statusCode = mStatusCode;
        SwipeRefreshLayout.OnRefreshListener refreshListener = mRefreshListener;
        String defaultTypeNameProject = null;
        int refreshColorSafeUnbox = 0;
        boolean refreshingSafeUnbox = false;
        boolean statusCodeEnumSucceed = false;
        int statusCodeVisibility = 0;

        // 0x401 is the typeName bit plus the all bit.
        long typeNameLongDef = (dirtyFlags & 0x401L);
        if (typeNameLongDef != 0) {
            // read ("默认" + typeName + "项目")
            defaultTypeNameProject = ("默认" + typeName) + "项目";
        }
        // 0x60c is 0x400, 0x200, 0x8 and 0x4: the all bit plus refreshListener, refreshing and
        // refreshColor. All three go into one adapter call, so a change to any one of them
        // reapplies all three.
        long refreshColorLongRefreshingBo = (dirtyFlags & 0x60cL);
        if (refreshColorLongRefreshingBo != 0) {
            // safeUnbox turns a null Integer into 0 and a null Boolean into false, so the adapter
            // never receives null for these.
            refreshColorSafeUnbox = ViewDataBinding.safeUnbox(refreshColor);
            refreshingSafeUnbox = ViewDataBinding.safeUnbox(refreshing);
        }
        // 0x500 is the statusCode bit plus the all bit.
        long statusCodeEnumSucceedLongFlag = (dirtyFlags & 0x500L);
        if (statusCodeEnumSucceedLongFlag != 0) {
            // read statusCode == Enum.Succeed
            statusCodeEnumSucceed = (statusCode) == (RequestStatusCode.Succeed);
            if((statusCodeEnumSucceedLongFlag) != 0) {
                if (statusCodeEnumSucceed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // the list is only shown once the request succeeded
            statusCodeVisibility = ((statusCodeEnumSucceed) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x500L) != 0) {
            this.rcvFavorite.setVisibility(statusCodeVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Runs only when the adapter bit or the all bit is set, because replacing the adapter
            // makes the RecyclerView rebuild its items.
            this.rcvFavorite.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Only a click handler is bound here; the long-click argument is always null.
            BindingAdapterKt.bindPagingItemClickV2(this.rcvFavorite, itemClick, (OnItemLongClickListener) null);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // The default-image click and the blank-image click use separate listeners and
            // separate bits, 0x10 and 0x40.
            BindingAdapterKt.bindViewClick(this.imvDefault, defaultListener);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            BindingAdapterKt.bindViewClick(this.imvBlank, clickListener);
        }
        if ((dirtyFlags & 0x60cL) != 0) {
            BindingAdapterKt.bindRefreshColor(this.refreshLayout, refreshColorSafeUnbox, refreshingSafeUnbox, refreshListener);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Rewritten only under the same 0x401 mask that built defaultTypeNameProject, so it
            // never receives the unset null value.
            TextViewBindingAdapter.setText(this.textView11, defaultTypeNameProject);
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
        flag 10 (0x400L): null
        flag 11 (0x800L): statusCode != Succeed
        flag 12 (0x1000L): statusCode == Succeed
    flag mapping end*/
}
