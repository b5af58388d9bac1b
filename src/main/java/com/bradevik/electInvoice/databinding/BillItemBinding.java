/*
 * Defines the typed form of R.layout.bill_item: twelve final view references, eleven TextViews and
 * one plain View, plus the bindable BillProject item. The subclass maps the layout's views, passes
 * them in through the constructor and implements setItem. getItem only returns the stored value,
 * and null before setItem runs. The overloads without a component use DataBindingUtil's default
 * and forward to the deprecated ones that pass R.layout.bill_item to ViewDataBinding.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.BillProject;

/**
 * Base binding for R.layout.bill_item, one row of the sign list. It holds the row's views and the
 * BillProject item; the subclass fills the views from it.
 */
public abstract class BillItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConstructionState;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEarthVolume;

  @NonNull
  public final TextView tvLicenseNo;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSignMan;

  @NonNull
  public final TextView tvSignMode;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvSignTime;

  /**
   * view is typed as plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View view;

  @Bindable
  protected BillProject mItem;

  /**
   * The twelve views are passed positionally and eleven share the type TextView, so a swapped
   * argument in the subclass's call still compiles but binds the wrong widget.
   */
  protected BillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView5, TextView tvAddress, TextView tvConstructionState, TextView tvCount,
      TextView tvEarthVolume, TextView tvLicenseNo, TextView tvProjectName, TextView tvSignMan,
      TextView tvSignMode, TextView tvSignState, TextView tvSignTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
    this.tvAddress = tvAddress;
    this.tvConstructionState = tvConstructionState;
    this.tvCount = tvCount;
    this.tvEarthVolume = tvEarthVolume;
    this.tvLicenseNo = tvLicenseNo;
    this.tvProjectName = tvProjectName;
    this.tvSignMan = tvSignMan;
    this.tvSignMode = tvSignMode;
    this.tvSignState = tvSignState;
    this.tvSignTime = tvSignTime;
    this.view = view;
  }

  /**
   * The subclass stores item here and requests a rebind; the views change at the next
   * executeBindings, not inside this call.
   */
  public abstract void setItem(@Nullable BillProject item);

  @Nullable
  public BillProject getItem() {
    return mItem;
  }

  /**
   * For a list row, pass the list as root with attachToRoot false, so layout params come from the
   * parent while adding the row is left to the list.
   */
  @NonNull
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillItemBinding>inflateInternal(inflater, R.layout.bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout params on the row's root element are not applied.
    return ViewDataBinding.<BillItemBinding>inflateInternal(inflater, R.layout.bill_item, null, false, component);
  }

  public static BillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillItemBinding)bind(component, view, R.layout.bill_item);
  }
}
