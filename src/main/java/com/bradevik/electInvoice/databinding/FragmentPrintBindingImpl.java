/*
 * Concrete binding for the print screen that keeps one bit per bindable value in mDirtyFlags. Each
 * setter stores its value, sets its bit, notifies observers and asks for a rebind. When the rebind
 * runs, executeBindings takes and clears the bits under the lock, then pushes only the changed
 * values into the views and into the embedded toolbar binding. It ends by running that child's own
 * pending bindings. The 0x80 bit, set by invalidateAll, is part of every mask, so a full refresh
 * reapplies every value.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrintBindingImpl extends FragmentPrintBinding {

    /**
     * These tables describe the layout to mapBindings: 8 binding slots, with the normal_toolbar
     * include in slot 5 under the root view in slot 0, and two views found only by id in slots 6
     * and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"normal_toolbar"}, new int[]{5}, new int[]{com.bradevik.electInvoice.R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradevik.electInvoice.R.id.cons_top, 6);
        sViewsWithIds.put(com.bradevik.electInvoice.R.id.rcv_device, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.bradevik.electInvoice.databinding.NormalToolbarBinding mboundView01;

    /**
     * mapBindings walks the root view once and returns an array indexed by binding slot, which the
     * private constructor unpacks.
     */
    public FragmentPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. Slots 1 to 4 hold
        // tvSearching, imvRefresh, tvTip and btnPrint, and slots 6 and 7 hold the id-only views
        // from the static table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnPrint.setTag(null);
        this.imvRefresh.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.bradevik.electInvoice.databinding.NormalToolbarBinding) bindings[5];
        // Registers the included toolbar as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.tvSearching.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every value, nulls included, before any setter has run.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing a bit in, because that one bit already
     * matches every mask in executeBindings. The toolbar child is invalidated too, so its views
     * refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit here is set or the toolbar child still has its own. The lock
     * covers only the read of this binding's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value to the matching typed setter by its variable id; for example, 144 goes to
     * setPrintClick. An unknown id returns false and stores nothing. A value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (144 == variableId) {
            setPrintClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (161 == variableId) {
            setSearchingStr((java.lang.String) variable);
        }
        else if (162 == variableId) {
            setShowBtn((java.lang.Boolean) variable);
        }
        else if (151 == variableId) {
            setRefreshClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (175 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setBtnStr((java.lang.String) variable);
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
     * Every setter follows the same order: store the field, set its bit under the lock, notify the
     * property id, then schedule a rebind, so the value is in place before executeBindings reads
     * it. The bits are printClick 0x1, searchingStr 0x2, showBtn 0x4, refreshClick 0x8, title
     * 0x10, btnStr 0x20 and onBack 0x40.
     */
    public void setPrintClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener PrintClick) {
        this.mPrintClick = PrintClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public void setSearchingStr(@Nullable java.lang.String SearchingStr) {
        this.mSearchingStr = SearchingStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public void setShowBtn(@Nullable java.lang.Boolean ShowBtn) {
        this.mShowBtn = ShowBtn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public void setRefreshClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener RefreshClick) {
        this.mRefreshClick = RefreshClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setBtnStr(@Nullable java.lang.String BtnStr) {
        this.mBtnStr = BtnStr;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setOnBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down so the toolbar child follows the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false, because no observable fields are registered; the constructor's local
     * field count is zero.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags together means a setter called during this pass sets a fresh
     * bit and triggers another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values.
        com.bradevik.electInvoice.base.NoDoubleClickListener printClick = mPrintClick;
        java.lang.String searchingStr = mSearchingStr;
        java.lang.Boolean showBtn = mShowBtn;
        com.bradevik.electInvoice.base.NoDoubleClickListener refreshClick = mRefreshClick;
        java.lang.String title = mTitle;
        java.lang.String btnStr = mBtnStr;
        com.bradevik.electInvoice.base.NoDoubleClickListener onBack = mOnBack;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowBtn = false;
        int showBtnViewDSGONVISIBLE = 0;
        int showBtnTvTipAndroidxDatabindingViewDataBindingSafeUnboxShowBtnViewDGONVISIBLE = 0;
        // 0x84 covers a showBtn change or a full refresh, and safeUnbox maps null to false. For
        // example, null becomes false, which makes btnPrint GONE and tvTip VISIBLE; true gives the
        // reverse.
        if ((dirtyFlags & 0x84L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showBtn)
                androidxDatabindingViewDataBindingSafeUnboxShowBtn = androidx.databinding.ViewDataBinding.safeUnbox(showBtn);
            if((dirtyFlags & 0x84L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBtn) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showBtn) ? View.GONE : View.VISIBLE
                showBtnTvTipAndroidxDatabindingViewDataBindingSafeUnboxShowBtnViewDGONVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowBtn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(showBtn) ? View.VISIBLE : View.GONE
            showBtnViewDSGONVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa0 is btnStr's bit 0x20 plus the full-refresh bit 0x80, and each mask below follows
        // the same pattern with its own field bit.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrint, btnStr);
        }
        // The button and the tip always take opposite visibility, because both come from the one
        // unboxed flag.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnPrint.setVisibility(showBtnViewDSGONVISIBLE);
            this.tvTip.setVisibility(showBtnTvTipAndroidxDatabindingViewDataBindingSafeUnboxShowBtnViewDGONVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnPrint, printClick);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.imvRefresh, refreshClick);
        }
        // The back action and the title are forwarded to the toolbar child, which applies them
        // when its own bindings run.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView01.setOnBack(onBack);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearching, searchingStr);
        }
        // Runs the toolbar's pending bindings after its values were set above, so its views
        // reflect them in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
