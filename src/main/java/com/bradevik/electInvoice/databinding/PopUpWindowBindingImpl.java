/*
 * Wires three listeners into the pop-up window's views and gives each its own dirty bit, so a
 * change rebinds only the view that uses it. setOnClickComplete, setItemClick and
 * setOnClickDismiss set bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8. executeBindings reads
 * and clears the mask under the lock. For each set bit it calls bindViewClick on the complete
 * button or the dismiss icon, or bindRecyclerItemClick on the cargo-type list. The constructor
 * maps five view slots and calls invalidateAll, so the first pass wires all three.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class PopUpWindowBindingImpl extends PopUpWindowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // textView4 carries no binding, so it is located by its id and placed in slot 4.
    sViewsWithIds.put(R.id.textView4, 4);
  }

  public PopUpWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: 0 root LinearLayout, 1 dismiss icon, 2 cargo-type list, 3 complete button, 4
    // textView4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PopUpWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.btnComplete.setTag(null);
    this.consVehicleInfo.setTag(null);
    this.ivDismiss.setTag(null);
    this.rvCargoType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 appears in all three test masks in executeBindings, so a full invalidation
        // rewires every view.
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
    // The ids are 112 for onClickComplete, 86 for itemClick and 118 for onClickDismiss; any other
    // id returns false and changes nothing.
    if (112 == variableId) {
      setOnClickComplete((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
    }
    else if (86 == variableId) {
      setItemClick((com.bradevik.electInvoice.base.OnItemClickListener) variable);
    }
    else if (118 == variableId) {
      setOnClickDismiss((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickComplete(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickComplete) {
    this.mOnClickComplete = OnClickComplete;
    synchronized(this) {
      // OR keeps the other listeners' pending bits, so setting two listeners before a pass rebinds
      // both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  public void setItemClick(@Nullable com.bradevik.electInvoice.base.OnItemClickListener ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }
  public void setOnClickDismiss(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickDismiss) {
    this.mOnClickDismiss = OnClickDismiss;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    // Read-and-clear under the lock: a setter that runs during binding sets a new bit and triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradevik.electInvoice.base.NoDoubleClickListener onClickComplete = mOnClickComplete;
    com.bradevik.electInvoice.base.OnItemClickListener itemClick = mItemClick;
    com.bradevik.electInvoice.base.NoDoubleClickListener onClickDismiss = mOnClickDismiss;

    // 0x9 is the complete bit 0x1 plus the invalidate bit 0x8. After only setOnClickDismiss, the
    // mask is 0x4, so this test and the 0xa test fail and only ivDismiss is rewired.
    if ((dirtyFlags & 0x9L) != 0) {

        com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnComplete, onClickComplete);
    }
    // 0xc is the dismiss bit 0x4 plus the invalidate bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {

        com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.ivDismiss, onClickDismiss);
    }
    // 0xa is the item click bit 0x2 plus the invalidate bit 0x8; a null listener is passed on as
    // it is.
    if ((dirtyFlags & 0xaL) != 0) {

        com.bradevik.electInvoice.base.BindingAdapterKt.bindRecyclerItemClick(this.rvCargoType, itemClick, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickComplete
      flag 1 (0x2L): itemClick
      flag 2 (0x4L): onClickDismiss
      flag 3 (0x8L): null
    flag mapping end*/
}
