/*
 * Implements the logout dialog binding. setFinishClick and setContent store their values, set bits
 * 0x1 and 0x2 of mDirtyFlags and request a rebind; executeBindings then puts the content text on
 * tvContent and the listener on tvFinish. tvTitle and view0 are captured but never written here.
 * Bit 0x4, set by invalidateAll at the end of the constructor, forces both bindings on the first
 * pass.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

@SuppressWarnings("unchecked")
public class DialogLogoutBindingImpl extends DialogLogoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title and view0 are placed by id into slots 3 and 4; mapBindings fills slots 0 to 2,
        // and executeBindings writes neither of these two views.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view0, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root layout; the superclass receives only slots 1 to 4, so this private
        // field keeps it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root, tvContent and tvFinish have their tags reset; tvTitle and view0 are not
        // touched here.
        this.tvContent.setTag(null);
        this.tvFinish.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks, 0x6 and 0x5, so a full refresh rebinds both the
                // text and the listener.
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
        // 57 and 35 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (57 == variableId) {
            setFinishClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (35 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinishClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener FinishClick) {
        this.mFinishClick = FinishClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter that runs during this pass
        // schedule a new pass, so its change is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener finishClick = mFinishClick;
        java.lang.String content = mContent;

        // Mask 0x6 is content (0x2) plus full refresh (0x4). After setContent alone the flags are
        // 0x2, so this branch runs and 0x2 & 0x5 skips the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is finishClick plus full refresh; a null listener is passed to
            // bindViewClick as it is.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvFinish, finishClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finishClick
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
