/*
 * Implements the company dialog binding: the message becomes part of the title text,
 * onClickCreateOrJoin goes to the unnamed button in slot 3, and onClickLogout goes to button2.
 * Each setter sets its own bit (0x1 message, 0x2 create-or-join, 0x4 logout), notifies observers
 * and requests a rebind. executeBindings takes a snapshot of the bits, clears them and updates
 * only views whose mask overlaps them. Bit 0x8 comes from invalidateAll at the end of the
 * constructor and is in every mask, so the first pass is full.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

@SuppressWarnings("unchecked")
public class DialogMainCompanyBindingImpl extends DialogMainCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only guideline8 is placed by id, into slot 4; mapBindings fills the root, title and two
        // buttons into slots 0 to 3.
        sViewsWithIds.put(R.id.guideline8, 4);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView3;

    public DialogMainCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover the highest index, 4, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMainCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.button2.setTag(null);
        this.consVehicleInfo.setTag(null);
        // Slot 3 is not passed to the superclass, so this private field holds the button that
        // receives onClickCreateOrJoin.
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces pending bits; this is harmless because every mask
                // contains 0x8.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false, and a value of the wrong type fails at the cast.
        if (92 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (116 == variableId) {
            setOnClickCreateOrJoin((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (120 == variableId) {
            setOnClickLogout((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x9, so a new message rebuilds the title and leaves
            // both listeners bound as before.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setOnClickCreateOrJoin(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickCreateOrJoin) {
        this.mOnClickCreateOrJoin = OnClickCreateOrJoin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setOnClickLogout(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickLogout) {
        this.mOnClickLogout = OnClickLogout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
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
            // Copying and zeroing the bits under the lock means that a setter running mid-pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickCreateOrJoin = mOnClickCreateOrJoin;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickLogout = mOnClickLogout;
        java.lang.String tvTitleMboundView0Message = null;

        // Mask 0x9 is message (0x1) plus full refresh (0x8). With message "abc", the result is the
        // fixed prefix, then abc, then the fixed suffix; a null message is inserted as "null".
        if ((dirtyFlags & 0x9L) != 0) {
            // title text built from message
            tvTitleMboundView0Message = ("您已被“" + message) +"”删除，请选择创建、加入企业";
        }
        // Mask 0xa is 0x2 | 0x8. After setOnClickCreateOrJoin alone the flags are 0x2, so 0x2 &
        // 0x9 and 0x2 & 0xc are both 0, and only this listener is rebound.
        if ((dirtyFlags & 0xaL) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView3, onClickCreateOrJoin);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.button2, onClickLogout);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Uses the same mask as the concatenation above, so tvTitle only ever receives a
            // freshly built string, never the initial null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleMboundView0Message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): onClickCreateOrJoin
        flag 2 (0x4L): onClickLogout
        flag 3 (0x8L): null
    flag mapping end*/
}
