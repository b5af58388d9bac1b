/*
 * Binds the message dialog layout to its values. Four setters store a listener or a string, OR a
 * bit into a shared dirty mask under the object's lock, and request a rebind. executeBindings
 * later uses that mask to push only the changed values into the content text, the finish text and
 * the finish click handler. setVariable lets generic callers reach the same setters by integer id.
 * The constructor maps the inflated views into an array, hands them to the superclass, then calls
 * invalidateAll so the first pass writes every binding.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class DialogMsgBindingImpl extends DialogMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and given fixed array
        // slots, here 3 and 4. Slots 0 to 2 hold the root and the views that do carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view0, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, indices 0 to 4, which the private constructor
        // then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvFinish.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before any binding pass can read it. It also
        // replaces the all-ones starting mask with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x12, 0x18, 0x11), so setting
                // it alone forces all three view updates on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the forced-refresh bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that are not handled return false so a caller can tell the variable does not belong
        // to this layout. Handled ids go through their setter, so the dirty bit and the change
        // notification still happen.
        boolean variableSet = true;
        if (57 == variableId) {
            setFinishClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (35 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (175 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setBtnStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinishClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener FinishClick) {
        this.mFinishClick = FinishClick;
        synchronized(this) {
            // Bit 0x1 overlaps only mask 0x11, so only the click binding on tvFinish reruns.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable routes to this setter.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setContent(@Nullable java.lang.String content) {
        this.mContent = content;
        synchronized(this) {
            // Bit 0x2 overlaps only mask 0x12, so only tvContent is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    // The title is not bound to any view, so it does not trigger a rebind
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
    }
    public void setBtnStr(@Nullable java.lang.String btnStr) {
        this.mBtnStr = btnStr;
        synchronized(this) {
            // Worked case: after setBtnStr alone the mask is 0x8. 0x8 & 0x18 is nonzero, while 0x8
            // & 0x12 and 0x8 & 0x11 are zero, so only tvFinish's text is rewritten.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given zero local observable fields and so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A setter that runs during this pass
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.base.NoDoubleClickListener mFinishClick = null;
        java.lang.String mContent = null;
        java.lang.String mBtnStr = null;

        mFinishClick = this.mFinishClick;
        mContent = this.mContent;
        mBtnStr = this.mBtnStr;

        // Worked case: after invalidateAll the mask is 0x10, and 0x10 & 0x12 is nonzero, so the
        // content text is written even if no setter ran. A null mContent is passed on unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mContent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinish, mBtnStr);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvFinish, mFinishClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FinishClick
        flag 1 (0x2L): content
        flag 2 (0x4L): title
        flag 3 (0x8L): btnStr
        flag 4 (0x10L): null
    flag mapping end*/
}
