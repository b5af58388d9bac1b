/*
 * Fills one goods row from a GoodsBean and an UnloadSettingViewModel. The trip cost and unload
 * cost fields come from the item, and the cargo type text comes from the view model joining the
 * item's type list. setItem and setVm set dirty bits and request a rebind. executeBindings takes
 * those bits, derives two extra bits that choose how the trip cost is shown, and writes only the
 * text views whose inputs changed. Nothing is observed for change, so updates arrive only through
 * the setters or invalidateAll.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class GoodsItemBindingImpl extends GoodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 0 to 3 are tagged views (root, cargo type, trip
        // cost, unload cost), and the ids below take slots 4 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_info, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.tv_del, 7);
    }
    @NonNull
    private final com.bradevik.electInvoice.widget.map.SlidingLinearLayout mboundView0;

    public GoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.etTripCost.setTag(null);
        this.etUnloadCost.setTag(null);
        // The row root is a SlidingLinearLayout, held here so its tag can be cleared.
        this.mboundView0 = (com.bradevik.electInvoice.widget.map.SlidingLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCargoType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit 0x20, which both masks 0x21 and 0x29 contain.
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
        // Ids map to typed setters. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (85 == variableId) {
            setItem((com.bradevik.electInvoice.entity.GoodsBean) variable);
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
        else if (103 == variableId) {
            setNumberWatcher((com.bradevik.electInvoice.util.DecimalTextWatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches both the cost texts (mask 0x21) and the cargo type text (mask 0x29).
     */
    public void setItem(@Nullable com.bradevik.electInvoice.entity.GoodsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setOnClickChoose(@Nullable com.bradevik.electInvoice.base.DoubleClickListener OnClickChoose) {
        this.mOnClickChoose = OnClickChoose;
    }
    public void setOnClickDelete(@Nullable com.bradevik.electInvoice.base.DoubleClickListener OnClickDelete) {
        this.mOnClickDelete = OnClickDelete;
    }
    /**
     * Bit 0x8 only re-runs the cargo type text, because the cost fields do not read the view
     * model.
     */
    public void setVm(@Nullable com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    public void setNumberWatcher(@Nullable com.bradevik.electInvoice.util.DecimalTextWatcher NumberWatcher) {
        this.mNumberWatcher = NumberWatcher;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is observed; every callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear happens under the lock. The derived bits 0x40 and 0x80 are later set
            // on this local copy only and are never stored back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradevik.electInvoice.entity.GoodsBean item = mItem;
        java.lang.String itemTransportCost = null;
        com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel vm = mVm;
        java.lang.String itemStartCost = null;
        double itemTransportCostJavaLangDoo = 0.0;
        java.util.List<com.bradevik.electInvoice.entity.CargoTypeBean> itemType = null;
        java.lang.String vmJoinToStringItemType = null;
        java.lang.String itemTransportCostJavaLangStr = null;
        java.lang.String itemUnloadCost = null;
        boolean itemTransportCostJavaLangDooDoubleValue0 = false;

        // 0x29 means the item, the view model or rebind-all changed, which are the inputs of the
        // cargo type text.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null item, the transport cost stays 0.0 and the unload cost stays null,
                // so the row takes the zero-cost path.
                if (item != null) {
                    // read item.transportCost
                    itemTransportCostJavaLangDoo = item.getTransportCost();
                    // read item.unloadCost
                    itemUnloadCost = item.getUnloadCost();
                }


                // read item.transportCost == 0.0
                itemTransportCostJavaLangDooDoubleValue0 = (itemTransportCostJavaLangDoo) == (0.0);
                // Exactly one derived bit is set: 0x80 for a zero transport cost, 0x40 otherwise.
                // For example, 12.5 sets 0x40 and later becomes the text "12.5".
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemTransportCostJavaLangDooDoubleValue0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // itemType stays null for a null item and is still passed to the view model.
            if (item != null) {
                // read item.type
                itemType = item.getType();
            }

            // Without a view model, the cargo type text is set to null.
            if (vm != null) {
                // read vm.joinToString(item.type)
                vmJoinToStringItemType = vm.joinToString(itemType);
            }
        }
        // The string is built only on the non-zero path, so String.valueOf never runs for 0.0.
        if ((dirtyFlags & 0x40L) != 0) {

                // read String.valueOf(item.transportCost)
                itemTransportCostJavaLangStr = String.valueOf(itemTransportCostJavaLangDoo);
        }

        // On the zero path the text is itemStartCost, which nothing in this pass assigns, so the
        // trip cost field receives null rather than "0.0".
        if ((dirtyFlags & 0x21L) != 0) {

                // read if((item.transportCost == 0.0)) {...} else {...}
                itemTransportCost = ((itemTransportCostJavaLangDooDoubleValue0) ? (itemStartCost) : (itemTransportCostJavaLangStr));
        }
        // Both cost texts are written together whenever the item bit or the rebind-all bit is set.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTripCost, itemTransportCost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnloadCost, itemUnloadCost);
        }
        // The cargo type text is rewritten when either the item or the view model changes.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCargoType, vmJoinToStringItemType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: onClickChoose
        0x4L: onClickDelete
        0x8L: vm
        0x10L: numberWatcher
        0x20L: rebind all
        0x40L: item.transportCost != 0.0
        0x80L: item.transportCost == 0.0
    flag mapping end*/
}
