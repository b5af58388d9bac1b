/*
 * Holds typed references to the eight views of the header_rv_add layout and the five values bound
 * into it. It also offers static ways to get such a binding, either by inflating that layout or by
 * wrapping a view already inflated from it. Callers get an instance from inflate or bind, then
 * push values through the abstract setters, which the concrete subclass implements; the getters
 * only read back the protected fields those setters fill. View fields are final and set once in
 * the constructor, so a binding stays tied to one view tree.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class HeaderRvAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView canSign;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final ConstraintLayout headerRv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvDumpName;

  @NonNull
  public final EditText tvDumpNameEdit;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Backing field for the listener value; whether storing it also triggers a view update is up to
   * the concrete setter.
   */
  @Bindable
  protected NoDoubleClickListener mToMap;

  @Bindable
  protected String mDumpPointName;

  @Bindable
  protected int mCanSign;

  @Bindable
  protected Boolean mIsAdd;

  @Bindable
  protected Boolean mIsEdit;

  /**
   * Receives views the subclass has already located and stores each once; _localFieldCount goes to
   * the superclass unchanged.
   */
  protected HeaderRvAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canSign, EditText etDistance, ConstraintLayout headerRv, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView tvDumpName, EditText tvDumpNameEdit,
      TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canSign = canSign;
    this.etDistance = etDistance;
    this.headerRv = headerRv;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tvDumpName = tvDumpName;
    this.tvDumpNameEdit = tvDumpNameEdit;
    this.tvProjectName = tvProjectName;
  }

  public abstract void setToMap(@Nullable NoDoubleClickListener toMap);

  public abstract void setDumpPointName(@Nullable String dumpPointName);

  public abstract void setCanSign(int canSign);

  public abstract void setIsAdd(@Nullable Boolean isAdd);

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public NoDoubleClickListener getToMap() {
    return mToMap;
  }

  @Nullable
  public String getDumpPointName() {
    return mDumpPointName;
  }

  public int getCanSign() {
    return mCanSign;
  }

  @Nullable
  public Boolean getIsAdd() {
    return mIsAdd;
  }

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters, and the caller must add the returned view itself.
   */
  @NonNull
  public static HeaderRvAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRvAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderRvAddBinding>inflateInternal(inflater, R.layout.header_rv_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static HeaderRvAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRvAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderRvAddBinding>inflateInternal(inflater, R.layout.header_rv_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from header_rv_add instead of inflating again, using the default
   * component.
   */
  public static HeaderRvAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRvAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderRvAddBinding)bind(component, view, R.layout.header_rv_add);
  }
}
