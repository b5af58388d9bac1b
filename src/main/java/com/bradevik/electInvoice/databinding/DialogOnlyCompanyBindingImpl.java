/*
 * Binds the company-only dialog. A message string is wrapped into a fixed sentence for the title,
 * one listener goes on button2, and another goes on a second button kept privately. Setters record
 * the value, OR a bit into mDirtyFlags under the lock, notify by id and request a rebind.
 * executeBindings takes and clears the mask, then applies only the bindings whose masks overlap
 * it. invalidateAll, called at the end of construction, sets the 0x8 bit that every mask shares,
 * so the first pass writes everything.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public class DialogOnlyCompanyBindingImpl extends DialogOnlyCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the guideline is found by id, in slot 4. Slots 0 to 3 hold the root layout, the title,
    // button2 and the second button.
    sViewsWithIds.put(R.id.guideline8, 4);
  }

  @NonNull
  private final android.widget.Button mboundView3;

  public DialogOnlyCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size, covering slots 0 to 4 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogOnlyCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.button2.setTag(null);
    this.consVehicleInfo.setTag(null);
    // The button in slot 3 has no public field in the base class, so it is held here for its click
    // binding.
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Must come after all fields are set. It replaces the all-ones starting mask with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in every mask used by executeBindings (0x9, 0xc, 0xa), forcing every binding to
      // run.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids leave all state untouched and return false.
    boolean variableSet = true;
    if (92 == variableId) {
      setMessage((String) variable);
    }
    else if (116 == variableId) {
      setOnClickCreateOrJoin((NoDoubleClickListener) variable);
    }
    else if (120 == variableId) {
      setOnClickLogout((NoDoubleClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    synchronized(this) {
      // 0x1 overlaps only mask 0x9, so only the title text is rebuilt.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public void setOnClickCreateOrJoin(@Nullable NoDoubleClickListener OnClickCreateOrJoin) {
    this.mOnClickCreateOrJoin = OnClickCreateOrJoin;
    synchronized(this) {
      // 0x2 overlaps only mask 0xa, the second button's click binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  public void setOnClickLogout(@Nullable NoDoubleClickListener OnClickLogout) {
    this.mOnClickLogout = OnClickLogout;
    synchronized(this) {
      // 0x4 overlaps only mask 0xc, button2's click binding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(120);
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
      mDirtyFlags = 0;
    }
    java.lang.String mMessage = null;
    // Stays null unless the message bit or the refresh bit is set. The setText below uses the same
    // 0x9 test, so tvTitle never receives this null placeholder.
    java.lang.String titleText = null;
    com.bradevik.electInvoice.base.NoDoubleClickListener mOnClickCreateOrJoin = null;
    com.bradevik.electInvoice.base.NoDoubleClickListener mOnClickLogout = null;

    mMessage = this.mMessage;
    mOnClickCreateOrJoin = this.mOnClickCreateOrJoin;
    mOnClickLogout = this.mOnClickLogout;

    // String concatenation puts a null message into the sentence as the literal text null.
    if ((dirtyFlags & 0x9L) != 0) {
      // The message is the name of the company the user was removed from
      titleText = "\u60a8\u5df2\u88ab\u201c" + mMessage + "\u201d\u5220\u9664\uff0c\u8bf7\u5148\u521b\u5efa\u6216\u52a0\u5165\u4f01\u4e1a";
    }
    // Worked case: after setOnClickLogout alone the mask is 0x4. 0x4 & 0xc is nonzero, while 0x4 &
    // 0x9 and 0x4 & 0xa are zero, so only button2's listener is rebound and the title keeps its
    // text.
    if ((dirtyFlags & 0xcL) != 0) {
      com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.button2, mOnClickLogout);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView3, mOnClickCreateOrJoin);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Message
      flag 1 (0x2L): OnClickCreateOrJoin
      flag 2 (0x4L): OnClickLogout
      flag 3 (0x8L): null
  flag mapping end*/
}
