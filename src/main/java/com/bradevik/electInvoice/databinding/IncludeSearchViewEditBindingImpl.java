/*
 * Binds a search-bar layout by attaching two click listeners to its views: onBack goes to the back
 * button and onClick to the search field. Each setter stores its listener, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and attaches only the listeners whose bit, or the invalidate-all bit, is set.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.BindingAdapterKt;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public class IncludeSearchViewEditBindingImpl extends IncludeSearchViewEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the three views without bound expressions are looked up by id, in slots 3 to 5;
        // slots 0 to 2 (root, back button, search field) are filled from the layout's binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.imv_search_icon, 4);
        sViewsWithIds.put(R.id.imv_choose_point, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeSearchViewEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each of indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeSearchViewEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            );
        this.btnBack.setTag(null);
        this.edtSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings attach both listeners, even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; both masks in executeBindings (0x6 and 0x5)
                // include it, so both views get rebound.
                mDirtyFlags = 0x4L;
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
        // 106 and 105 are the generated ids of onClick and onBack; any other id returns false.
        if (106 == variableId) {
            setOnClick((NoDoubleClickListener) variable);
        }
        else if (105 == variableId) {
            setOnBack((NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable NoDoubleClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x1 marks onClick as changed and is tested through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setOnBack(@Nullable NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            // 0x2 marks onBack as changed and is tested through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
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
            // Reading and resetting under one lock means a setter that runs afterwards adds its
            // bit to the fresh zero, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoDoubleClickListener onClick = mOnClick;
        NoDoubleClickListener onBack = mOnBack;

        // Example: after only setOnBack the flags are 0x2. 0x2 & 0x6 is nonzero, so btnBack is
        // rebound; 0x2 & 0x5 is zero, so edtSearch is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.bindViewClick(this.btnBack, onBack);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.bindViewClick(this.edtSearch, onClick);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
