/*
 * Implements the common dialog binding with a three-bit dirty word: one bit for the confirm
 * listener, one for the fragment and one that invalidateAll uses to force everything. Setters
 * store the value, set their bit under the lock, notify and request a rebind. executeBindings then
 * binds the confirm button through a shared adapter and wires the close image to a reusable
 * listener object that forwards clicks to the fragment.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class FragmentCommonDialogBindingImpl extends FragmentCommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression take slots 3 and 4; slot 0 is the root, and
        // slots 1 and 2 come from binding tags.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_car, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentCancelListener;

    public FragmentCommonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, with the close image in slot 1 and the button in slot
        // 2, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags used to locate the bound views.
        this.button.setTag(null);
        this.imvClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks, 0x5 and 0x6, so after this call the next pass
                // rebinds the button and the close image.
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
        if (113 == variableId) {
            setOnClickConfirm((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (59 == variableId) {
            setFragment((com.bradevik.electInvoice.ui.common.CommonDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickConfirm(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickConfirm) {
        this.mOnClickConfirm = OnClickConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.bradevik.electInvoice.ui.common.CommonDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during the pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickConfirm = mOnClickConfirm;
        com.bradevik.electInvoice.ui.common.CommonDialogFragment fragment = mFragment;
        OnClickListenerImpl fragmentCancelListener = null;

        // 0x5 is the onClickConfirm bit plus the all bit; 0x6 is the fragment bit plus the all
        // bit.
        long onClickConfirmLongFlag = (dirtyFlags & 0x5L);
        long fragmentLongFlagFragment = (dirtyFlags & 0x6L);

        // For a null fragment the listener stays null, so the close image's click listener is
        // cleared.
        if ((fragmentLongFlagFragment != 0) && (fragment != null)) {
            if (mFragmentCancelListener == null) {
                mFragmentCancelListener = new OnClickListenerImpl();
            }
            // setValue returns the same instance, so the close image keeps one listener object
            // whose target changes in place.
            fragmentCancelListener = mFragmentCancelListener.setValue(fragment);
        }

        if (onClickConfirmLongFlag != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.button, onClickConfirm);
        }
        if (fragmentLongFlagFragment != 0) {
            // Runs even when fragment is null, so that a stale forwarder is removed.
            this.imvClose.setOnClickListener(fragmentCancelListener);
        }
    }
    /**
     * Forwards a click to cancel on whichever fragment was last set; it is static, so it holds no
     * reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bradevik.electInvoice.ui.common.CommonDialogFragment value;
        public OnClickListenerImpl setValue(com.bradevik.electInvoice.ui.common.CommonDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment, so callers get no listener rather than one whose
            // click would have no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to cancel.
            this.value.cancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickConfirm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
