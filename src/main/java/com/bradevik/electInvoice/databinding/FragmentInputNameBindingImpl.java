/*
 * Connects the name page's views to four variables: a string and three NoDoubleClickListener
 * handlers. Each setter stores its value, sets its own dirty bit (0x1 realName, 0x2 next, 0x4
 * skip, 0x8 back), notifies its property id and asks for a rebind. executeBindings then pushes
 * only the dirty values to their views, with 0x10 standing for a full invalidation that touches
 * every view.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binds the name page. realName is two-way bound to editText, so what the user types is read back
 * through getRealName; the next, skip and back listeners go to btnNext, textView12 and btnBack.
 */
public class FragmentInputNameBindingImpl extends FragmentInputNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions, found by id into slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array; the private constructor reads 5 and 6 as
        // ImageViews and 7 as a TextView, so changing one means changing both.
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.textView6, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Every edit of editText is stored into realName.
        @Override
        public void onChange() {
            // Inverse of realName
            //         is setRealName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // realName
            java.lang.String realName = mRealName;

            // Going through setRealName rather than assigning mRealName sets bit 0x1 and notifies
            // id 149, so observers of realName also hear about typed text.
            setRealName(((java.lang.String) (callbackArg_0)));
        }
    };

    public FragmentInputNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 the root, 1 back, 2 the edit text, 3 skip, 4 next, and the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInputNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so each index
        // here must stay paired with the view type it is cast to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on the root and the four bound views; slots 5 to 7 came from the id
        // table and are not touched.
        this.btnBack.setTag(null);
        this.btnNext.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone, not all five bits, still forces every branch in executeBindings,
                // because each mask there includes 0x10.
                mDirtyFlags = 0x10L;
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
        // 149, 121, 127 and 105 are the ids each setter below also notifies; an unknown id returns
        // false and changes nothing.
        if (149 == variableId) {
            setRealName((java.lang.String) variable);
        }
        else if (121 == variableId) {
            // A value of the wrong type under a known id fails the cast with ClassCastException.
            setOnClickNext((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (127 == variableId) {
            setOnClickSkip((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (105 == variableId) {
            setOnBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRealName(@Nullable java.lang.String RealName) {
        this.mRealName = RealName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before notifyPropertyChanged, so a callback that checks
        // hasPendingBindings already sees true.
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setOnClickNext(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickNext) {
        this.mOnClickNext = OnClickNext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setOnClickSkip(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickSkip) {
        this.mOnClickSkip = OnClickSkip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setOnBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a setter racing with
            // this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view below gets the values as they stood at the start
        // of this pass.
        java.lang.String realName = mRealName;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickNext = mOnClickNext;
        com.bradevik.electInvoice.base.NoDoubleClickListener onClickSkip = mOnClickSkip;
        com.bradevik.electInvoice.base.NoDoubleClickListener onBack = mOnBack;

        // Example: after setOnBack alone, dirtyFlags is 0x8; 0x8 & 0x18 is nonzero, so btnBack is
        // rebound, while the masks for next, text and skip all give zero.
        if ((dirtyFlags & 0x18L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnBack, onBack);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnNext, onClickNext);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // setText leaves the view alone when the text is unchanged, so writing back what the
            // inverse listener just stored neither loops nor moves the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, realName);
        }
        // Only a full rebind sets 0x10 by itself, so the watcher is attached once.
        if ((dirtyFlags & 0x10L) != 0) {

            // Null before, on and after callbacks leave only the inverse listener, which calls
            // setRealName on each change of the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // textView12 is a TextView, yet it takes the skip click the same way the buttons take
            // theirs.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.textView12, onClickSkip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realName
        flag 1 (0x2L): onClickNext
        flag 2 (0x4L): onClickSkip
        flag 3 (0x8L): onBack
        flag 4 (0x10L): null
    flag mapping end*/
}
