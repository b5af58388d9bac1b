/*
 * Connects the protocol page to its included toolbar binding and forwards one input, onBack, into
 * it. The included NormalToolbarBinding is observed as local field 0, so its change events,
 * pending state, lifecycle owner and invalidation all pass through this binding. A rebind pass
 * copies onBack into the toolbar when bit 0x2 or the full-invalidate bit 0x4 is set. It then
 * always flushes the toolbar's own pending bindings, so parent and child update in the same pass.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binds the protocol page. The root is webProtocol; normal_toolbar is included under it and gets
 * onBack; the web view is found by id.
 */
public class FragmentProtocolBindingImpl extends FragmentProtocolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // normal_toolbar is included directly under the root (slot 0) and its binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public FragmentProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the included toolbar binding, and 2 is
        // the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar binding.
        super(bindingComponent, root, 1
            , (com.bradevik.electInvoice.databinding.NormalToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[2]
            );
        // Links the toolbar binding as a child so that its rebinds are driven from this binding.
        setContainedBinding(this.toolbar);
        this.webProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside mask 0x6, so onBack is reapplied. The toolbar itself is
                // invalidated right after.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar also counts, so flushing this binding covers the included
        // layout too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only onBack is accepted. Any other id returns false and stores nothing.
        if (105 == variableId) {
            setOnBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout follows the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.bradevik.electInvoice.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.bradevik.electInvoice.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 is handled. The bit it sets, 0x1, is not among those that
        // executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener onBack = mOnBack;

        // Example: after setOnBack(l) the flags hold 0x2. Because 0x2 & 0x6 is nonzero, l is
        // passed to toolbar.setOnBack.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setOnBack(onBack);
        }
        // Runs even when no bit is set, so any pending toolbar changes are applied in this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): onBack
        flag 2 (0x4L): null
    flag mapping end*/
}
