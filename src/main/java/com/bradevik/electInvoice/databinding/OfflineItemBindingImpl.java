/*
 * Fills the two text views of an offline item row from one OfflineItem and uses a bit mask of
 * dirty flags to decide when they must be rewritten. setItem stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears the mask
 * under the lock, then writes the site name and a combined "signTime • plateNumber" line when
 * either bit is set. The constructor maps the layout's three views, clears their tags and calls
 * invalidateAll, so the first pass always writes the text.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OfflineItemBindingImpl extends OfflineItemBinding {

  /**
   * Both tables are null: there are no included layouts and no views found by id alone, so
   * mapBindings fills every slot from the views' binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OfflineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: index 0 is the root ConstraintLayout, 1 is the site name view and 2 is
    // the sign info view, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OfflineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tags were needed only to find the views while mapping, so they are cleared here.
    this.mboundView0.setTag(null);
    this.tvSignInfo.setTag(null);
    this.tvSiteName.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings writes both views even if setItem is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning, not OR-ing, replaces the all-ones starting value with just the invalidate
        // bit.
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
    // 85 is the id of the item variable; any other id leaves state untouched and returns false,
    // which tells the caller the variable does not belong to this layout.
    if (85 == variableId) {
      setItem((com.bradevik.electInvoice.entity.OfflineItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.bradevik.electInvoice.entity.OfflineItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any bit that is already pending; the lock matches the read-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property 85 are told first, then requestRebind schedules executeBindings
    // instead of running it now.
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed fields exist and a field change never forces a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setItem that arrives during binding sets a
      // fresh bit and causes another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringTvSignInfojavaLangStringBulletjavaLangStringTvSignInfoGetPlateNumber = null;
    java.lang.String javaLangStringTvSiteName = null;
    java.lang.String tvSignInfoGetPlateNumber = null;
    com.bradevik.electInvoice.entity.OfflineItem item = mItem;
    java.lang.String tvSignInfoGetSignTime = null;
    java.lang.String tvSignInfoGetSignTimeJavaLangStringBullet = null;

    // 0x3 covers the item bit 0x1 and the invalidate bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item all three reads are skipped and the strings stay null. String
        // concatenation then gives "null • null" for the sign info and a null site name. With
        // signTime "08:30" and plateNumber "A123", the line becomes "08:30 • A123".
        if (item != null) {
          // read item.name
          javaLangStringTvSiteName = item.getName();
          // read item.plateNumber
          tvSignInfoGetPlateNumber = item.getPlateNumber();
          // read item.signTime
          tvSignInfoGetSignTime = item.getSignTime();
        }


        // read item.signTime + " \u2022 "
        tvSignInfoGetSignTimeJavaLangStringBullet = tvSignInfoGetSignTime + " \u2022 ";
        // read (item.signTime + " \u2022 ") + item.plateNumber
        javaLangStringTvSignInfojavaLangStringBulletjavaLangStringTvSignInfoGetPlateNumber = tvSignInfoGetSignTimeJavaLangStringBullet + tvSignInfoGetPlateNumber;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignInfo, javaLangStringTvSignInfojavaLangStringBulletjavaLangStringTvSignInfoGetPlateNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSiteName, javaLangStringTvSiteName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
