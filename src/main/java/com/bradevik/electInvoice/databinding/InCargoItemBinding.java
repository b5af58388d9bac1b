/*
 * Holds the check image and label of the in_cargo_item layout, together with a view model and a
 * CostType item bound to it. Static factories inflate the layout or wrap an existing view of it.
 * Values go in through the abstract setVm and setItem, which a subclass implements, and the
 * getters return the protected fields those setters fill.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.CostType;
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel;

public abstract class InCargoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvCheckText;

  @Bindable
  protected UnloadSettingViewModel mVm;

  @Bindable
  protected CostType mItem;

  /**
   * Stores views the subclass has already located; each is assigned once and never changes.
   */
  protected InCargoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckbox, TextView tvCheckText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.tvCheckText = tvCheckText;
  }

  public abstract void setVm(@Nullable UnloadSettingViewModel vm);

  public abstract void setItem(@Nullable CostType item);

  @Nullable
  public UnloadSettingViewModel getVm() {
    return mVm;
  }

  @Nullable
  public CostType getItem() {
    return mItem;
  }

  /**
   * Default-component overload; when attachToRoot is false the root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static InCargoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InCargoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InCargoItemBinding>inflateInternal(inflater, R.layout.in_cargo_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent ViewGroup.
   */
  @NonNull
  public static InCargoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InCargoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InCargoItemBinding>inflateInternal(inflater, R.layout.in_cargo_item, null, false, component);
  }

  /**
   * Wraps an already inflated in_cargo_item view instead of inflating a new one.
   */
  public static InCargoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InCargoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InCargoItemBinding)bind(component, view, R.layout.in_cargo_item);
  }
}
