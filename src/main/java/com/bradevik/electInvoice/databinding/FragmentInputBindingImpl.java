/*
 * Wires the back button's click, the countdown view's click and the countdown view's text for the
 * fragment_input layout. Each setter stores a value, raises its bit in mDirtyFlags, notifies the
 * property and requests a rebind; executeBindings then takes and clears the bits under lock and
 * updates only the views whose mask overlaps them. invalidateAll sets bit 0x8, included in every
 * mask, so the constructor's call makes the first pass apply all three values.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class FragmentInputBindingImpl extends FragmentInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 3 to 6; slots 0 to
        // 2 hold the root, btnBack and tvCountDown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.code_view, 5);
        sViewsWithIds.put(R.id.textView14, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots, which the private constructor hands to the superclass
        // parameters in its own order; for example slot 2 becomes tvCountDown and slot 4 becomes
        // tvNumber.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.jyn.vcview.VerificationCodeView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views from slots 0 to 2 have their tags reset to null.
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8 rather than adding to them; 0x8 alone satisfies
                // masks 0xa, 0xc and 0x9.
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
        // Ids match those each setter passes to notifyPropertyChanged; unknown ids return false,
        // and a value of the wrong type fails its cast.
        if (107 == variableId) {
            setOnClickAcquireCode((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (173 == variableId) {
            setTime((java.lang.Long) variable);
        }
        else if (105 == variableId) {
            setOnBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickAcquireCode(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickAcquireCode) {
        this.mOnClickAcquireCode = OnClickAcquireCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds only the countdown text, under mask 0xa.
     */
    public void setTime(@Nullable java.lang.Long Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setOnBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Taking and zeroing the flags inside the lock means a setter called during this pass
        // raises a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDownText = null;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickAcquireCode = mOnClickAcquireCode;
        java.lang.Long time = mTime;
        com.bradevik.electInvoice.base.NoDoubleClickListener onBack = mOnBack;

        // Mask 0xa is time or invalidation. Example: setTime(30L) raises 0x2, 0x2 & 0xa is
        // nonzero, and the text becomes the fixed prefix, a space, 30 and s; a null time is
        // concatenated as the text null.
        if ((dirtyFlags & 0xaL) != 0) {

                // countdown label: resend prompt followed by the remaining seconds
                countDownText = "\u91cd\u65b0\u53d1\u9001 " + time + "s";
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnBack, onBack);
        }
        // tvCountDown gets a click listener here under mask 0x9 and its text below under 0xa, so
        // one view both triggers code acquisition and shows the countdown.
        if ((dirtyFlags & 0x9L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.tvCountDown, onClickAcquireCode);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // countDownText is assigned under the same 0xa mask, so whenever this line runs it
            // holds the freshly built label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, countDownText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickAcquireCode
        flag 1 (0x2L): time
        flag 2 (0x4L): onBack
        flag 3 (0x8L): null
    flag mapping end*/
}
