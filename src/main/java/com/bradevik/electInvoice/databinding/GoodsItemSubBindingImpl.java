/*
 * Binds one goods-cost row whose root is a SlidingLinearLayout and keeps the EditText etUnloadCost
 * in two-way sync with the String variable carCost. The setters and the inverse listener record
 * changes as bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * applies only the view updates they select: 0x10 means carCost changed, and 0x20 means a full
 * refresh that also installs the text watcher. Item, the two click listeners and the view model
 * are stored, but executeBindings never reads them.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradevik.electInvoice.R;

public class GoodsItemSubBindingImpl extends GoodsItemSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the seven-slot bindings array that mapBindings
        // fills. Slots 0 and 1 are the root slider and etUnloadCost, the two views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_info, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tv_cargo_type, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener etUnloadCostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of carCost: push the edited text back into the variable
            java.lang.String textString = TextViewBindingAdapter.getTextString(etUnloadCost);
            java.lang.String carCost = mCarCost;
            setCarCost(textString);
        }
    };

    public GoodsItemSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsItemSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.bradevik.electInvoice.widget.map.SlidingLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to locate these views, then tags the root with this binding.
        this.etUnloadCost.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, because 0x20 alone already selects both
                // branches of executeBindings.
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
        // Routes a numeric variable id to its typed setter. An unknown id returns false, and a
        // value of the wrong type for a known id throws ClassCastException.
        if (85 == variableId) {
            setItem((com.bradevik.electInvoice.entity.ProjectCost) variable);
        }
        else if (110 == variableId) {
            setOnClickChoose((com.bradevik.electInvoice.base.DoubleClickListener) variable);
        }
        else if (117 == variableId) {
            setOnClickDelete((com.bradevik.electInvoice.base.DoubleClickListener) variable);
        }
        else if (197 == variableId) {
            setVm((com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel) variable);
        }
        else if (20 == variableId) {
            setCarCost((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like the next three setters, this only stores the value: it sets no dirty bit and requests
     * no rebind.
     */
    public void setItem(@Nullable com.bradevik.electInvoice.entity.ProjectCost Item) {
        this.mItem = Item;
    }
    public void setOnClickChoose(@Nullable com.bradevik.electInvoice.base.DoubleClickListener OnClickChoose) {
        this.mOnClickChoose = OnClickChoose;
    }
    public void setOnClickDelete(@Nullable com.bradevik.electInvoice.base.DoubleClickListener OnClickDelete) {
        this.mOnClickDelete = OnClickDelete;
    }
    public void setVm(@Nullable com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel Vm) {
        this.mVm = Vm;
    }
    public void setCarCost(@Nullable java.lang.String CarCost) {
        this.mCarCost = CarCost;
        synchronized(this) {
            // Done under the same lock that executeBindings uses, so a bind reading the flags at
            // that moment cannot lose this bit.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving mid-bind sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carCost = mCarCost;
        // Example: after setCarCost alone, dirtyFlags is 0x10, so the text is set here and the
        // watcher branch below is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.etUnloadCost, carCost);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etUnloadCost, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    etUnloadCostandroidTextAttrChanged);
        }
    }
}
