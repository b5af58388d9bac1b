/*
 * Connects the unload-setting fragment layout to its click listeners and dump point name. Most of
 * these go on to three included bindings (toolbar, list header and list footer), and one goes to
 * the swipeable list. Each dirty-marking setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings then takes and clears those bits and
 * pushes only the values whose bit, or the rebind-all bit 0x2000, is set. Changes reported by the
 * included bindings come in through onFieldChange, and every pass ends by running the three
 * included bindings' own pending work.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;

public class FragmentUnloadSettingBindingImpl extends FragmentUnloadSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all: slot 0 (the root) holds the toolbar include at slot
        // 3, and slot 1 (the cargo layout) holds the header and footer includes at slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {R.layout.common_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"header_rv_add", "footer_rv_add"},
            new int[] {4, 5},
            new int[] {R.layout.header_rv_add,
                R.layout.footer_rv_add});
        // Views known only by id take the remaining slots 6 to 8, which the constructor casts to
        // the two buttons and the guideline.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 6);
        sViewsWithIds.put(R.id.btn_finish, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }
    /**
     * Root ConstraintLayout from slot 0; it is held here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUnloadSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 9-slot array, so indexes 0 to 8 are
        // valid for the private constructor that unpacks it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUnloadSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding, which matches
        // cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.bradevik.electInvoice.databinding.CommonToolbarBinding) bindings[3]
            , (com.bradevik.electInvoice.databinding.FooterRvAddBinding) bindings[5]
            , (com.bradevik.electInvoice.databinding.HeaderRvAddBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            );
        // Registers the three included bindings as children of this one.
        setContainedBinding(this.include);
        setContainedBinding(this.includeFooter);
        setContainedBinding(this.includeHeader);
        // Tags on the bound views are cleared once mapping has used them, and setRootTag then
        // marks the root with this binding.
        this.layoutCargo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slideRv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every value reaches the views even before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits, rather than ORing, with the rebind-all bit, which every mask
                // tested in executeBindings contains.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated as well, because their own views are not covered
        // by this object's flags.
        include.invalidateAll();
        includeHeader.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including the three include-change bits 0x1 to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise the result depends on whether an included binding still has work, checked
        // toolbar, header, then footer, returning on the first that does.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter. An id not listed returns false, and a
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (180 == variableId) {
            setToMap((NoDoubleClickListener) variable);
        }
        else if (56 == variableId) {
            setFinish((NoDoubleClickListener) variable);
        }
        else if (168 == variableId) {
            setSlideToDelete((NoDoubleClickListener) variable);
        }
        else if (163 == variableId) {
            setShowChooseDialog((NoDoubleClickListener) variable);
        }
        else if (86 == variableId) {
            setItemClick((OnItemClickListener) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel) variable);
        }
        else if (4 == variableId) {
            setAddItem((NoDoubleClickListener) variable);
        }
        else if (51 == variableId) {
            setDumpPointName((String) variable);
        }
        else if (179 == variableId) {
            setToLastPage((NoDoubleClickListener) variable);
        }
        else if (42 == variableId) {
            setDeleteAll((NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each dirty-marking setter takes the same three steps: a locked OR of its bit, a property
     * notification with the same id that setVariable dispatches on, then requestRebind. Here bit
     * 0x8 forwards the listener to the header's setToMap.
     */
    public void setToMap(@Nullable NoDoubleClickListener ToMap) {
        this.mToMap = ToMap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    /**
     * Bit 0x10 routes this listener to the footer's setOnFinish.
     */
    public void setFinish(@Nullable NoDoubleClickListener Finish) {
        this.mFinish = Finish;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setSlideToDelete(@Nullable NoDoubleClickListener SlideToDelete) {
        this.mSlideToDelete = SlideToDelete;
    }
    public void setShowChooseDialog(@Nullable NoDoubleClickListener ShowChooseDialog) {
        this.mShowChooseDialog = ShowChooseDialog;
    }
    /**
     * Bit 0x80 re-binds the item click listener on the swipe list.
     */
    public void setItemClick(@Nullable OnItemClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setVm(@Nullable com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Bit 0x200 reaches the footer's setClick.
     */
    public void setAddItem(@Nullable NoDoubleClickListener AddItem) {
        this.mAddItem = AddItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x400 shows the name through the header binding's setDumpPointName; a null is passed on
     * without a check.
     */
    public void setDumpPointName(@Nullable String DumpPointName) {
        this.mDumpPointName = DumpPointName;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x800 makes this the toolbar's page-back listener.
     */
    public void setToLastPage(@Nullable NoDoubleClickListener ToLastPage) {
        this.mToLastPage = ToLastPage;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 makes this the footer's delete action.
     */
    public void setDeleteAll(@Nullable NoDoubleClickListener DeleteAll) {
        this.mDeleteAll = DeleteAll;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner on this binding and passes it on to the included bindings.
     *
     * @param lifecycleOwner The LifecycleOwner for the observable objects in order to be
     *                       observed for updates to update the UI.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which each included binding is observed: 0 is the
        // footer, 1 the toolbar and 2 the header. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFooter((com.bradevik.electInvoice.databinding.FooterRvAddBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.bradevik.electInvoice.databinding.CommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeHeader((com.bradevik.electInvoice.databinding.HeaderRvAddBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFooter(com.bradevik.electInvoice.databinding.FooterRvAddBinding IncludeFooter, int fieldId) {
        // Only field id 0 counts as a change. The bit it sets (0x1 here, 0x2 and 0x4 in the
        // siblings) is tested by none of the masks in executeBindings, so it only leads to the
        // executeBindingsOn calls at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.bradevik.electInvoice.databinding.CommonToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.bradevik.electInvoice.databinding.HeaderRvAddBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so the whole pass works from one consistent read.
        com.bradevik.electInvoice.base.NoDoubleClickListener toMap = mToMap;
        com.bradevik.electInvoice.base.NoDoubleClickListener finish = mFinish;
        com.bradevik.electInvoice.base.OnItemClickListener itemClick = mItemClick;
        com.bradevik.electInvoice.base.NoDoubleClickListener addItem = mAddItem;
        java.lang.String dumpPointName = mDumpPointName;
        com.bradevik.electInvoice.base.NoDoubleClickListener toLastPage = mToLastPage;
        com.bradevik.electInvoice.base.NoDoubleClickListener deleteAll = mDeleteAll;
        // 0x2800 is rebind-all (0x2000) or toLastPage (0x800). For example, after only
        // setDeleteAll the flags are 0x1000, so this test fails and only the 0x3000 branch runs.
        if ((dirtyFlags & 0x2800L) != 0) {
            include.setOnPageBack(toLastPage);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            includeFooter.setClick(addItem);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            includeFooter.setOnDelete(deleteAll);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            includeFooter.setOnFinish(finish);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            includeHeader.setDumpPointName(dumpPointName);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            includeHeader.setToMap(toMap);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // The long-click argument is always null here; only the item click listener is bound
            // to the paging list.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindPagingItemClickV2(this.slideRv, itemClick, (com.bradevik.electInvoice.base.OnItemLongClickListener)null);
        }
        // The included bindings run last, so values just pushed into them show up in this same
        // pass.
        executeBindingsOn(include);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeFooter
        0x2L: include
        0x4L: includeHeader
        0x8L: toMap
        0x10L: finish
        0x20L: slideToDelete
        0x40L: showChooseDialog
        0x80L: itemClick
        0x100L: vm
        0x200L: addItem
        0x400L: dumpPointName
        0x800L: toLastPage
        0x1000L: deleteAll
        0x2000L: rebind all
    flag mapping end*/
}
