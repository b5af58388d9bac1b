/*
 * Implements the fragment_draw binding. The locate listener goes to btnLocate, and the title and
 * back listener go to the included toolbar binding. Setters that matter set a dirty bit and
 * request a rebind. executeBindings applies only the changed parts, then flushes the toolbar's own
 * pending work in the same pass. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the toolbar, so the two bindings stay in step.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

/**
 * Dirty bits: 0x1 is the toolbar binding, 0x2 onClickLocate, 0x8 title, 0x20 onClickBack and 0x40
 * full invalidation.
 */
public class FragmentDrawBindingImpl extends FragmentDrawBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include table is sized to the 10-slot bindings array. The root in slot 0 includes
    // normal_toolbar, whose binding is placed in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0
        , new java.lang.String[] {"normal_toolbar"}
        , new int[] {2}
        , new int[] {R.layout.normal_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline4, 3);
    sViewsWithIds.put(R.id.mapView, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
    sViewsWithIds.put(R.id.constraintLayout, 6);
    sViewsWithIds.put(R.id.tv_clear, 7);
    sViewsWithIds.put(R.id.tv_finish, 8);
    sViewsWithIds.put(R.id.tv_close, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings uses the include table to build the toolbar's binding while filling the 10
    // slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 covers the toolbar binding in slot 0, which onFieldChange
    // observes.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.amap.api.maps.TextureMapView) bindings[4]
        , (com.bradevik.electInvoice.databinding.NormalToolbarBinding) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        );
    this.btnLocate.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as a child binding, so its changes reach onChangeToolbar and its views
    // are not mapped here a second time.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    // The toolbar is invalidated too, so its own first pass also runs every binding.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding too.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each number is a variable id matched to a setter; unknown ids return false.
    if (119 == variableId) {
      setOnClickLocate((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
    }
    else if (197 == variableId) {
      setVm((com.bradevik.electInvoice.ui.draw.DrawSiteViewModel) variable);
    }
    else if (175 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (125 == variableId) {
      setOnClickSearch((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
    }
    else if (108 == variableId) {
      setOnClickBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickLocate(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickLocate) {
    this.mOnClickLocate = OnClickLocate;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.bradevik.electInvoice.ui.draw.DrawSiteViewModel Vm) {
    // Only stores the view model: no dirty bit, no rebind, and executeBindings never reads it.
    this.mVm = Vm;
  }
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(175);
    super.requestRebind();
  }
  @Override
  public void setOnClickSearch(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickSearch) {
    // Only stores the listener; no view in this binding receives it.
    this.mOnClickSearch = OnClickSearch;
  }
  @Override
  public void setOnClickBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnClickBack) {
    this.mOnClickBack = OnClickBack;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded, so LiveData bound inside the toolbar observes the same lifecycle.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.bradevik.electInvoice.databinding.NormalToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.bradevik.electInvoice.databinding.NormalToolbarBinding Toolbar, int fieldId) {
    // A change from the toolbar binding with fieldId 0 marks bit 0x1; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a setter that runs during the
      // pass schedules another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bradevik.electInvoice.base.NoDoubleClickListener onClickLocate = mOnClickLocate;
    java.lang.String title = mTitle;
    com.bradevik.electInvoice.base.NoDoubleClickListener onClickBack = mOnClickBack;
    // Mask 0x42 means full invalidation or a new locate listener.
    if ((dirtyFlags & 0x42L) != 0) {

      com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.btnLocate, onClickLocate);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // The listener is handed to the toolbar's own variable, whose setter schedules the
        // toolbar's view update.
        this.toolbar.setOnBack(onClickBack);
    }
    if ((dirtyFlags & 0x48L) != 0) {

        // Mask 0x48 forwards the title on full invalidation or when setTitle was called.
        this.toolbar.setTitle(title);
    }
    // Runs the toolbar's pending bindings now, so the title and back listener handed over above
    // appear in the same frame.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
