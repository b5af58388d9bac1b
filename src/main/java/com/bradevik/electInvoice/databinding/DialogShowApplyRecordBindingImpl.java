/*
 * Pushes nine dialog variables onto a close icon, a refresh label, a swipe-refresh layout and a
 * record list, redrawing only the views whose inputs changed. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies property listeners and asks for a rebind. executeBindings later
 * takes and clears that mask under the lock and runs each view step whose mask overlaps it. Bit
 * 0x200 stands for a full refresh and is part of every step's mask, so invalidateAll makes every
 * step run. The item-click setter only stores its listener, so it never changes a view here.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class DialogShowApplyRecordBindingImpl extends DialogShowApplyRecordBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title takes part in no bound expression, so it is located by id and placed in slot 5
        // of the bindings array, after the five bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShowApplyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 to 5; mapBindings walks the root view and fills the array that
        // the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShowApplyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The casts map slot 2 to imvClose, 4 to rcvRecord, 3
        // to refreshLayout, 1 to tvRefresh and 5 to tvTitle, so a slot change in the layout must
        // be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The layout's binding tags are cleared once each view has been picked up.
        this.imvClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvRecord.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvRefresh.setTag(null);
        // Tagging the root lets the static bind(view) find this binding again from the root view.
        setRootTag(root);
        // The first pass applies every variable, even ones never set, so views start from null or
        // unboxed defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x200 alone, which
                // is enough because every mask tested in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; the field starts as all ones until invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed here return false so the caller knows this layout has no such variable; a
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setDividerLine((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setCloseClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (151 == variableId) {
            setRefreshClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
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
            return variableSet;
    }

    @Override
    public void setDividerLine(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration DividerLine) {
        this.mDividerLine = DividerLine;
        synchronized(this) {
            // The value is written before the bit is set, so a rebind that sees bit 0x1 reads the
            // new divider.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCloseClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener CloseClick) {
        this.mCloseClick = CloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setRefreshClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener RefreshClick) {
        this.mRefreshClick = RefreshClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setRefreshColor(@Nullable java.lang.Integer RefreshColor) {
        this.mRefreshColor = RefreshColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.bradevik.electInvoice.base.OnItemClickListener ItemClick) {
        // No dirty bit is set and no notification is sent, so changing the item-click listener
        // never triggers a rebind; bit 0x20 is never set anywhere in this class.
        this.mItemClick = ItemClick;
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.ConcatAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable com.bradevik.electInvoice.entity.RequestStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a setter called during binding
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, outside the lock, and used for the rest of the
        // pass.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration dividerLine = mDividerLine;
        com.bradevik.electInvoice.base.NoDoubleClickListener closeClick = mCloseClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener refreshClick = mRefreshClick;
        java.lang.Integer refreshColor = mRefreshColor;
        java.lang.Boolean refreshing = mRefreshing;
        androidx.recyclerview.widget.ConcatAdapter adapter = mAdapter;
        com.bradevik.electInvoice.entity.RequestStatusCode statusCode = mStatusCode;
        boolean statusCodeSucceed = false;
        int statusCodeRcvRecord = 0;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener = mRefreshListener;
        int colorIntegerValueRefreshColor = 0;
        boolean boxBooleanRefreshing = false;

        // Mask 0x318 is refreshColor 0x8, refreshing 0x10, refreshListener 0x100 and
        // invalidate-all 0x200; safeUnbox turns a null colour into 0 and a null flag into false.
        if ((dirtyFlags & 0x318L) != 0) {
            // read refreshColor.intValue()
            colorIntegerValueRefreshColor = androidx.databinding.ViewDataBinding.safeUnbox(refreshColor);
            // read refreshing.booleanValue()
            boxBooleanRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
        }
        // Mask 0x280 is statusCode 0x80 plus invalidate-all; a null status or any status other
        // than Succeed gives GONE, so the list is hidden until a success is set.
        if ((dirtyFlags & 0x280L) != 0) {



                // read statusCode == RequestStatusCode.Succeed
                statusCodeSucceed = statusCode == com.bradevik.electInvoice.entity.RequestStatusCode.Succeed;
            // Bits 0x800 and 0x400 go only into the local copy, and no later step tests them.
            if((dirtyFlags & 0x280L) != 0) {
                if(statusCodeSucceed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read statusCode == RequestStatusCode.Succeed ? View.VISIBLE : View.GONE
                statusCodeRcvRecord = ((statusCodeSucceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x202 re-applies the close listener when closeClick changes or on a full refresh.
        if ((dirtyFlags & 0x202L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.imvClose, closeClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.rcvRecord.setVisibility(statusCodeRcvRecord);
        }
        // Mask 0x240 sets the adapter only when it changes or on a full refresh, which avoids
        // resetting the list on unrelated updates.
        if ((dirtyFlags & 0x240L) != 0) {

            this.rcvRecord.setAdapter(adapter);
        }
        // Mask 0x201 rebinds the divider when dividerLine changes or on a full refresh.
        if ((dirtyFlags & 0x201L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindRecyclerDivider(this.rcvRecord, dividerLine);
        }
        // All three refresh values are passed together, so a change to any one of colour,
        // refreshing state or listener re-applies all three.
        if ((dirtyFlags & 0x318L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindRefreshColor(this.refreshLayout, colorIntegerValueRefreshColor, boxBooleanRefreshing, refreshListener);
        }
        // Mask 0x204 re-applies the refresh-label listener when refreshClick changes or on a full
        // refresh.
        if ((dirtyFlags & 0x204L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvRefresh, refreshClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dividerLine
        flag 1 (0x2L): closeClick
        flag 2 (0x4L): refreshClick
        flag 3 (0x8L): refreshColor
        flag 4 (0x10L): refreshing
        flag 5 (0x20L): itemClick
        flag 6 (0x40L): adapter
        flag 7 (0x80L): statusCode
        flag 8 (0x100L): refreshListener
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): statusCode not Succeed, rcvRecord gone
        flag 11 (0x800L): statusCode Succeed, rcvRecord visible
    flag mapping end*/
}
