/*
 * Binds the choose-identity screen's views to one latest-record string and seven click listeners,
 * and applies only what changed since the last pass. The constructor maps the inflated view tree
 * into a 15-slot array, passes the typed views to the superclass, clears their tags and marks
 * everything dirty. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes each changed value to its view. setVm stores the model without setting a bit or
 * requesting a rebind.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class FragmentChooseIdentityBindingImpl extends FragmentChooseIdentityBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression are placed at fixed slots 8 to 14 of the
     * bindings array. Slot 0 is the root, and slots 1 to 7 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.cons_apply_record, 9);
        sViewsWithIds.put(R.id.imv_record, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.view0, 12);
        sViewsWithIds.put(R.id.tv_content_start, 13);
        sViewsWithIds.put(R.id.tv_content_end, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The array size of 15 covers the root at slot 0 plus slots 1 to 14. mapBindings walks the
     * root once and fills the array, which the private constructor then casts into typed fields.
     */
    public FragmentChooseIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast in the superclass's parameter order. If the layout moves a view to another
     * slot or gives it another type, this list must change with it, or the cast throws
     * ClassCastException.
     */
    private FragmentChooseIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags removes the markers that inflation left on the bound views.
        this.btnBack.setTag(null);
        this.btnCreate.setTag(null);
        this.btnJoin.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvLogout.setTag(null);
        this.tvReadAll.setTag(null);
        this.tvRefresh.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for the same view
        // returns this instance.
        setRootTag(root);
        // Forces the first executeBindings pass to push every value to the views, including nulls.
        invalidateAll();
    }

    /**
     * Bit 0x100 alone is enough, because every mask in executeBindings includes 0x100. It replaces
     * the other bits instead of OR-ing with them, since a full rebind covers any pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the full-rebind bit, until executeBindings has
     * consumed it.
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
     * Routes a variable id to its typed setter. An unknown id returns false, so the caller can
     * tell the value was not applied. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setLatestRecord((String) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.start.ChooseIdentityViewModel) variable);
        }
        else if (154 == variableId) {
            setRefreshRecordClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (133 == variableId) {
            setOnLogout((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (115 == variableId) {
            setOnClickCreateCompany((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (148 == variableId) {
            setReadAllClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (132 == variableId) {
            setOnJoinCompany((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (105 == variableId) {
            setOnBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify, then
     * requestRebind. The bit must already be set when the rebind runs, or that pass finds nothing
     * dirty for this value. Bit 0x1 drives the tvContent text.
     */
    public void setLatestRecord(@Nullable String Latest_record) {
        this.mLatestRecord = Latest_record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * No dirty bit or rebind follows, so changing this value alone updates no view.
     */
    public void setVm(@Nullable com.bradevik.electInvoice.ui.start.ChooseIdentityViewModel vm) {
        this.mVm = vm;
    }
    /**
     * Bit 0x4 selects the tvRefresh click binding.
     */
    public void setRefreshRecordClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener refresh_record_click) {
        this.mRefreshRecordClick = refresh_record_click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    /**
     * Bit 0x8 selects the tvLogout click binding.
     */
    public void setOnLogout(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener on_logout) {
        this.mOnLogout = on_logout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects the btnCreate click binding.
     */
    public void setOnClickCreateCompany(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener on_click_create_company) {
        this.mOnClickCreateCompany = on_click_create_company;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Bit 0x20 selects the tvReadAll click binding.
     */
    public void setReadAllClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener read_all_click) {
        this.mReadAllClick = read_all_click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    /**
     * Bit 0x40 selects the btnJoin click binding.
     */
    public void setOnJoinCompany(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener on_join_company) {
        this.mOnJoinCompany = on_join_company;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects the btnBack click binding.
     */
    public void setOnBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener on_back) {
        this.mOnBack = on_back;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are watched and there is no field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. A setter that runs during this pass sets a
     * fresh bit that triggers the next pass, so its change is not lost. The fields are then read
     * outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String latestRecord = this.mLatestRecord;
        com.bradevik.electInvoice.base.NoDoubleClickListener refreshRecordClick = this.mRefreshRecordClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener onLogout = this.mOnLogout;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickCreateCompany = this.mOnClickCreateCompany;
        com.bradevik.electInvoice.base.NoDoubleClickListener readAllClick = this.mReadAllClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener onJoinCompany = this.mOnJoinCompany;
        com.bradevik.electInvoice.base.NoDoubleClickListener onBack = this.mOnBack;
        // Each mask is one property bit plus 0x100. For example, 0x180 is onBack (0x80) OR full
        // rebind (0x100), so btnBack is rebound when onBack changes or after invalidateAll. A null
        // listener is passed through as it is.
        if ((dirtyFlags & 0x180L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnBack, onBack);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnCreate, onClickCreateCompany);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnJoin, onJoinCompany);
        }
        // The library setText skips the update when the text is unchanged, and a null latestRecord
        // leaves the view empty.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, latestRecord);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvLogout, onLogout);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvReadAll, readAllClick);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvRefresh, refreshRecordClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): latestRecord
        flag 1 (0x2L): vm
        flag 2 (0x4L): refreshRecordClick
        flag 3 (0x8L): onLogout
        flag 4 (0x10L): onClickCreateCompany
        flag 5 (0x20L): readAllClick
        flag 6 (0x40L): onJoinCompany
        flag 7 (0x80L): onBack
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
