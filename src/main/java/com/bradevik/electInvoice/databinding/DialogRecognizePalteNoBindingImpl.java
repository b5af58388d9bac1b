/*
 * Implements the plate-number dialog binding: maps the layout's views into a twelve-slot array and
 * wires three click listeners to text views. Each setter stores its listener, raises its own dirty
 * bit and requests a rebind, while invalidateAll raises a shared bit that forces every binding.
 * executeBindings snapshots and clears the flags under the lock, then rebinds only the views whose
 * bit, or the shared bit, is set.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.BindingAdapterKt;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public class DialogRecognizePalteNoBindingImpl extends DialogRecognizePalteNoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views located by id take slots 4 to 11. Slots 1 to 3 hold tvModify, tvRescan and tvNext,
    // which the constructor reads directly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imv_load_error, 4);
    sViewsWithIds.put(R.id.tv_correct, 5);
    sViewsWithIds.put(R.id.input_view, 6);
    sViewsWithIds.put(R.id.tv_recognize, 7);
    sViewsWithIds.put(R.id.tv_recognize_result, 8);
    sViewsWithIds.put(R.id.tv_error_choose, 9);
    sViewsWithIds.put(R.id.divide, 10);
    sViewsWithIds.put(R.id.view1, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogRecognizePalteNoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size, one more than the highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogRecognizePalteNoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass constructor. For example, slot 10 (divide) is
    // first and slot 11 (view1) is last.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (com.parkingwang.keyboard.view.InputView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags of the three listener targets that were located by tag.
    this.tvModify.setTag(null);
    this.tvNext.setTag(null);
    this.tvRescan.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, the shared bit. Every mask in executeBindings includes it, so all three
        // listeners are rebound.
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
    // 160, 93 and 101 are the ids that setScanClick, setModifyClick and setNextClick notify. An
    // unmatched id returns false.
    if (160 == variableId) {
      setScanClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
    }
    else if (93 == variableId) {
      setModifyClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
    }
    else if (101 == variableId) {
      setNextClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScanClick(@Nullable NoDoubleClickListener ScanClick) {
    // Bit 0x1 belongs to scanClick, and executeBindings rebinds tvRescan for it.
    this.mScanClick = ScanClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  public void setModifyClick(@Nullable NoDoubleClickListener ModifyClick) {
    // Bit 0x2 belongs to modifyClick, which drives tvModify.
    this.mModifyClick = ModifyClick;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setNextClick(@Nullable NoDoubleClickListener NextClick) {
    // Bit 0x4 belongs to nextClick, which drives tvNext.
    this.mNextClick = NextClick;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Listeners are plain fields, not observables, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen together under the lock, so bits raised during binding survive
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.bradevik.electInvoice.base.NoDoubleClickListener scanClick = mScanClick;
    com.bradevik.electInvoice.base.NoDoubleClickListener modifyClick = mModifyClick;
    com.bradevik.electInvoice.base.NoDoubleClickListener nextClick = mNextClick;
    // 0xa is 0x2 or 0x8. After only setNextClick, dirty is 0x4, so this check fails and tvModify
    // is not touched.
    if ((dirtyFlags & 0xaL) != 0) {
        BindingAdapterKt.bindViewClick(this.tvModify, modifyClick);
    }
    // 0xc is 0x4 or 0x8, the nextClick bit or the shared bit.
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapterKt.bindViewClick(this.tvNext, nextClick);
    }
    // 0x9 is 0x1 or 0x8. Note that scanClick feeds tvRescan, not tvRecognize.
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapterKt.bindViewClick(this.tvRescan, scanClick);
    }
  }
  // dirty flag
  // flag mapping
  //   flag 0 (0x1L): scanClick
  //   flag 1 (0x2L): modifyClick
  //   flag 2 (0x4L): nextClick
  //   flag 3 (0x8L): null
  // flag mapping end
}
