/*
 * Typed handle for the cargo_item layout. It exposes the check box and label views and keeps the
 * bindable view model and cargo entry that a concrete subclass renders. Static factories inflate
 * the layout or bind an existing view. The inflate and bind overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the overloads that take one, which
 * create the binding for R.layout.cargo_item.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.CargoTypeBean;
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel;

public abstract class CargoItemBinding extends ViewDataBinding {
  /**
   * Check box that the subclass shows only for entries whose item is editable.
   */
  @NonNull
  public final CheckBox rbCheckButton;

  @NonNull
  public final TextView tvCheckText;

  /**
   * View model stored by setVm and returned by getVm.
   */
  @Bindable
  protected UnloadSettingViewModel mVm;

  /**
   * Cargo entry whose name, checked and editable values drive the row's label, check state and
   * visibility.
   */
  @Bindable
  protected CargoTypeBean mItem;

  /**
   * Receives views the subclass has already located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected CargoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox rbCheckButton, TextView tvCheckText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCheckButton = rbCheckButton;
    this.tvCheckText = tvCheckText;
  }

  public abstract void setVm(@Nullable UnloadSettingViewModel vm);

  public abstract void setItem(@Nullable CargoTypeBean item);

  @Nullable
  public UnloadSettingViewModel getVm() {
    return mVm;
  }

  @Nullable
  public CargoTypeBean getItem() {
    return mItem;
  }

  @NonNull
  public static CargoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CargoItemBinding>inflateInternal(inflater, R.layout.cargo_item, root, attachToRoot, component);
  }

  @NonNull
  public static CargoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<CargoItemBinding>inflateInternal(inflater, R.layout.cargo_item, null, false, component);
  }

  public static CargoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding found for this view and cargo_item is cast to this type.
    return (CargoItemBinding)bind(component, view, R.layout.cargo_item);
  }
}
