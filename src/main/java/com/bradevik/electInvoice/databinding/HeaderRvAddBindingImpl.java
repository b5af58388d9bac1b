/*
 * Keeps the header views in step with the bound values. Setters record which values changed as
 * bits in mDirtyFlags and ask for a rebind; executeBindings later reads and clears those bits and
 * updates only the views the changed values affect. isAdd chooses which of tvDumpName and
 * tvDumpNameEdit is visible, and toMap is passed with the inner layout to bindViewClick. Bit 0x1
 * marks toMap, 0x2 marks isAdd and 0x20 marks a full refresh; the dump point name, sign value and
 * edit flag are stored but never read by executeBindings.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class HeaderRvAddBindingImpl extends HeaderRvAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 4 to 8 of the array
        // mapBindings fills; slots 0 to 3 are found through the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.tv_project_name, 5);
        sViewsWithIds.put(R.id.canSign, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.et_distance, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootChildLayout;
    // every binding is dirty until the first pass
    private long mDirtyFlags = -1L;

    public HeaderRvAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover every view this class keeps, indexed as the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderRvAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags now that the tagged views are held in fields.
        this.headerRv.setTag(null);
        this.rootChildLayout = (android.widget.LinearLayout) bindings[1];
        this.rootChildLayout.setTag(null);
        this.tvDumpName.setTag(null);
        this.tvDumpNameEdit.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies isAdd and toMap even if neither is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes it,
                // so a full refresh rebinds all bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (180 == variableId) {
            setToMap((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (70 == variableId) {
            setIsAdd((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            // The Integer is unboxed for setCanSign, so a null value for this id throws
            // NullPointerException.
            setCanSign((java.lang.Integer) variable);
        }
        else if (51 == variableId) {
            setDumpPointName((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToMap(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToMap) {
        this.mToMap = ToMap;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebind the click handler, and notifying 180 tells
            // observers of this property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it; setCanSign and setIsEdit behave the same way.
     */
    public void setDumpPointName(@Nullable java.lang.String DumpPointName) {
        this.mDumpPointName = DumpPointName;
    }
    public void setCanSign(int CanSign) {
        this.mCanSign = CanSign;
    }
    public void setIsAdd(@Nullable java.lang.Boolean IsAdd) {
        this.mIsAdd = IsAdd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass marks
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener toMap = mToMap;
        java.lang.Boolean isAdd = mIsAdd;
        int androidxDatabindingViewDataBindingSafeUnboxIsAddViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsAddViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAdd = false;

        // Runs when isAdd changed (0x2) or on a full refresh (0x20); safeUnbox turns a null isAdd
        // into false.
        if ((dirtyFlags & 0x22L) != 0) {



                // read safeUnbox(isAdd)
                androidxDatabindingViewDataBindingSafeUnboxIsAdd = androidx.databinding.ViewDataBinding.safeUnbox(isAdd);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsAdd) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(isAdd) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsAddViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAdd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(isAdd) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsAddViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x21 is the toMap bit plus the full-refresh bit, so a call to setIsAdd alone (flags 0x2)
        // leaves the click binding untouched.
        if ((dirtyFlags & 0x21L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.rootChildLayout, toMap);
        }
        // Uses the same mask as the computation above, so the visibilities are only applied when
        // they were freshly computed in this pass.
        if ((dirtyFlags & 0x22L) != 0) {

            this.tvDumpName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsAddViewGONEViewVISIBLE);
            this.tvDumpNameEdit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsAddViewVISIBLEViewGONE);
        }
    }

}
