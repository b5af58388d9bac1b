/*
 * Fills the update dialog's version and message texts and wires its update and dismiss listeners,
 * hiding the cross icon when the update is forced. Each setter stores its value, sets one of bits
 * 0x1 to 0x10, notifies listeners and requests a rebind, while invalidateAll sets 0x20.
 * executeBindings takes and clears the mask under the lock, computes derived values only for
 * changed inputs and then updates just the affected views.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class DialogUpdateVersionBindingImpl extends DialogUpdateVersionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no bound expressions, so they are found by id into slots 5 to 7.
        sViewsWithIds.put(R.id.dashboard, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_discover, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUpdateVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpdateVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slot 3 to button5, 5 to dashboard, 4 to imvCross, 6 to titleBar, 7 to
        // tvDiscover, 2 to tvUpdateMsg and 1 to tvVersion.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.button5.setTag(null);
        this.imvCross.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUpdateMsg.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so setting it alone
                // re-applies all views.
                mDirtyFlags = 0x20L;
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
        // Ids not listed here return false; a value of the wrong type fails the cast.
        if (195 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (78 == variableId) {
            setIsForce((java.lang.Boolean) variable);
        }
        else if (192 == variableId) {
            setUpdateMsg((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setOnClickUpdate((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (118 == variableId) {
            setOnClickDismiss((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setIsForce(@Nullable java.lang.Boolean IsForce) {
        this.mIsForce = IsForce;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setUpdateMsg(@Nullable java.lang.String UpdateMsg) {
        this.mUpdateMsg = UpdateMsg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setOnClickUpdate(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickUpdate) {
        this.mOnClickUpdate = OnClickUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setOnClickDismiss(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickDismiss) {
        this.mOnClickDismiss = OnClickDismiss;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock lets setters called during this pass mark bits for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        java.lang.Boolean isForce = mIsForce;
        java.lang.String updateMsg = mUpdateMsg;
        java.lang.String versionJavaLangStringVVersion = null;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickUpdate = mOnClickUpdate;
        boolean isForceBooleanFalse = false;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickDismiss = mOnClickDismiss;
        int isForceViewGONEViewVISIBLE = 0;
        boolean isForceJavaLangBooleanFalse = false;

        // Mask 0x21 is version plus invalidate-all; for example, version "2.1" gives "V2.1", and a
        // null version gives "Vnull" through string concatenation.
        if ((dirtyFlags & 0x21L) != 0) {

                // read ("V") + (version)
                versionJavaLangStringVVersion = ("V") + (version);
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // A null isForce leaves the default false, so the cross stays visible unless the
                // update is explicitly forced.
                if (isForce != null) {
                    // read isForce.booleanValue()
                    isForceBooleanFalse = isForce.booleanValue();
                }
                // read !isForce.booleanValue()
                isForceJavaLangBooleanFalse = !isForceBooleanFalse;
            // Bits 0x40 and 0x80 are set only on the local copy, and no later step tests them.
            if((dirtyFlags & 0x22L) != 0) {
                if(isForceJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !isForce.booleanValue() ? View.VISIBLE : View.GONE
                isForceViewGONEViewVISIBLE = ((isForceJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x28 rebinds the update button when onClickUpdate changes or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.button5, onClickUpdate);
        }
        // Mask 0x30 rebinds the cross when onClickDismiss changes or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.imvCross, onClickDismiss);
        }
        // Mask 0x22 updates visibility only when isForce changes, so true gives GONE and false or
        // null gives VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

            this.imvCross.setVisibility(isForceViewGONEViewVISIBLE);
        }
        // Mask 0x24 refreshes the message text when updateMsg changes or on a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateMsg, updateMsg);
        }
        // Uses the string built from the same 0x21 mask, so the text and the computed value always
        // come from one pass.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, versionJavaLangStringVVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): isForce
        flag 2 (0x4L): updateMsg
        flag 3 (0x8L): onClickUpdate
        flag 4 (0x10L): onClickDismiss
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): isForce false, imvCross visible
        flag 7 (0x80L): isForce true, imvCross gone
    flag mapping end*/
}
