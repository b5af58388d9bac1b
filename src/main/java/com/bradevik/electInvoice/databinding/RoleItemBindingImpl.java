/*
 * Writes the name of a MenuInfo into the scene text view and tracks two dirty bits: 0x1 set by
 * setData and 0x2 set by invalidateAll. executeBindings reads and clears the mask under the lock.
 * When either bit is set, it reads data.getName(), which stays null if no data is set, and applies
 * that as the text. The constructor maps the root, the text view and the id-only state icon, then
 * invalidates so the first pass always runs.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public class RoleItemBindingImpl extends RoleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_state has no binding, so it is found by id and placed in slot 2.
    sViewsWithIds.put(R.id.iv_state, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RoleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: 0 root ConstraintLayout, 1 scene text, 2 state icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RoleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvScene.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with only the invalidate bit.
        mDirtyFlags = 0x2L;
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
    // 40 is the id of the data variable; other ids return false and change nothing.
    if (40 == variableId) {
      setData((com.bradevik.electInvoice.entity.MenuInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.bradevik.electInvoice.entity.MenuInfo Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps any pending invalidate bit; the lock matches the read-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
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
      // Clearing under the lock lets a setData that arrives during binding schedule a fresh pass.
      mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    com.bradevik.electInvoice.entity.MenuInfo data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data, dataName stays null and null is handed to setText.
        if (data != null) {
          // read data.name
          dataName = data.getName();
        }
    }
    // 0x3 covers both the data bit and the invalidate bit.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScene, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
