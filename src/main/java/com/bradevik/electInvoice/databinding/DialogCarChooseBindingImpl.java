/*
 * Implements the car-choose dialog binding. Six variables feed six views: a divider decoration for
 * the list, a visibility flag for the clear icon, and four click listeners. Each of these setters
 * records its own dirty bit and requests a rebind. executeBindings then applies only the views
 * whose bits, or the invalidate bit 0x100, are set. Two variables, vm and isSearching, are stored
 * without any bit, so they never change a view. The constructor calls invalidateAll so that the
 * first pass binds every view.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class DialogCarChooseBindingImpl extends DialogCarChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views take slots 7 to 10. They have ids but no bound expressions, so they are
        // only handed to the parent constructor.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.search_input, 8);
        sViewsWithIds.put(R.id.imv_search, 9);
        sViewsWithIds.put(R.id.ed_search, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCarChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots. Slot 0 is the root, and slots 1 to 6 are the tagged bound views
        // (imageView7, imvScan, tvScan, imvClose, rvCar, button). Slots 7 to 10 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCarChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Only slots 0 to 6 carry binding tags to clear.
        this.button.setTag(null);
        this.imageView7.setTag(null);
        this.imvClose.setTag(null);
        this.imvScan.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCar.setTag(null);
        this.tvScan.setTag(null);
        setRootTag(root);
        // Sets 0x100, which every update mask in executeBindings includes, so the first pass binds
        // all six bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone satisfies every test below.
                mDirtyFlags = 0x100L;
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
        // Ids are matched as numbers, and an unknown id returns false. vm and isSearching are
        // accepted here even though their setters only store the value.
        if (47 == variableId) {
            setDividerLine((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.home.TransportSignViewModel) variable);
        }
        else if (113 == variableId) {
            setOnClickConfirm((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (124 == variableId) {
            setOnClickScanPlateNo((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (111 == variableId) {
            setOnClickClearContent((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (62 == variableId) {
            setHasContent((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setIsSearching((java.lang.Boolean) variable);
        }
        else if (118 == variableId) {
            setOnClickDismiss((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDividerLine(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration DividerLine) {
        this.mDividerLine = DividerLine;
        synchronized(this) {
            // Bits owned by the setters: dividerLine 0x1, onClickConfirm 0x4, onClickScanPlateNo
            // 0x8, onClickClearContent 0x10, hasContent 0x20, onClickDismiss 0x80.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setVm(@Nullable com.bradevik.electInvoice.ui.home.TransportSignViewModel Vm) {
        // Only stores the value, with no dirty bit, notification or rebind. executeBindings never
        // reads mVm.
        this.mVm = Vm;
    }
    public void setOnClickConfirm(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setOnClickScanPlateNo(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickScanPlateNo) {
        this.mOnClickScanPlateNo = OnClickScanPlateNo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setOnClickClearContent(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickClearContent) {
        this.mOnClickClearContent = OnClickClearContent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setHasContent(@Nullable java.lang.Boolean HasContent) {
        this.mHasContent = HasContent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setIsSearching(@Nullable java.lang.Boolean IsSearching) {
        // Like setVm, this only stores the value. Bit 0x40 is never set, and executeBindings never
        // reads mIsSearching.
        this.mIsSearching = IsSearching;
    }
    public void setOnClickDismiss(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickDismiss) {
        this.mOnClickDismiss = OnClickDismiss;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so nothing ever reports through here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration dividerLine = mDividerLine;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickConfirm = mOnClickConfirm;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickScanPlateNo = mOnClickScanPlateNo;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickClearContent = mOnClickClearContent;
        java.lang.Boolean hasContent = mHasContent;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickDismiss = mOnClickDismiss;

        boolean androidxDatabindingViewDataBindingSafeUnboxHasContent = false;
        // 0x120 is hasContent's bit 0x20 plus 0x100. safeUnbox turns a null Boolean into false, so
        // setHasContent(null) behaves like Boolean.FALSE.
        if ((dirtyFlags & 0x120L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasContent)
                    androidxDatabindingViewDataBindingSafeUnboxHasContent = androidx.databinding.ViewDataBinding.safeUnbox(hasContent);
                    if (androidxDatabindingViewDataBindingSafeUnboxHasContent) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
        }
        int androidxDatabindingViewDataBindingSafeUnboxHasContentViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x120L) != 0) {

            // true gives VISIBLE, and false or null gives GONE. The initial 0 never reaches the
            // view, because setVisibility runs only under the same 0x120 test.
            androidxDatabindingViewDataBindingSafeUnboxHasContentViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // 0x104 is onClickConfirm's 0x4 plus 0x100.
                com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.button, onClickConfirm);
            }
        if ((dirtyFlags & 0x120L) != 0) {

                // Example: setHasContent(Boolean.TRUE) sets 0x20, 0x20 & 0x120 is nonzero, and
                // imageView7 becomes VISIBLE. A later setOnClickConfirm alone (0x4) leaves its
                // visibility untouched.
                this.imageView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasContentViewGONEViewVISIBLE);
            }
        if ((dirtyFlags & 0x110L) != 0) {

                // imageView7 gets both the hasContent visibility and the clear-content listener.
                // These are rebound independently under 0x120 and 0x110.
                com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.imageView7, onClickClearContent);
            }
        if ((dirtyFlags & 0x180L) != 0) {

                // imvClose receives its listener through setOnClickListener rather than
                // bindViewClick. This compiles only because NoDoubleClickListener is a
                // View.OnClickListener. A null value is passed through unchanged.
                this.imvClose.setOnClickListener(onClickDismiss);
            }
        if ((dirtyFlags & 0x108L) != 0) {

                // One listener serves both the scan icon and the scan label, so both are updated
                // together under 0x108.
                com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.imvScan, onClickScanPlateNo);
                com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvScan, onClickScanPlateNo);
            }
        if ((dirtyFlags & 0x101L) != 0) {

                // 0x101 is dividerLine's bit 0x1 plus 0x100. The decoration for rvCar is handed to
                // bindRecyclerDivider.
                com.bradevik.electInvoice.base.BindingAdapterKt.bindRecyclerDivider(this.rvCar, dividerLine);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dividerLine
        flag 1 (0x2L): vm
        flag 2 (0x4L): onClickConfirm
        flag 3 (0x8L): onClickScanPlateNo
        flag 4 (0x10L): onClickClearContent
        flag 5 (0x20L): hasContent
        flag 6 (0x40L): isSearching
        flag 7 (0x80L): onClickDismiss
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(hasContent) ? VISIBLE : GONE (false)
        flag 10 (0x400L): safeUnbox(hasContent) ? VISIBLE : GONE (true)
    flag mapping end*/
}
