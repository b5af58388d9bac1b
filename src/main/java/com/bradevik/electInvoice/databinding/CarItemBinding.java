/*
 * Declares the base binding for a car list row. It holds the row's image and text views and stores
 * the car and view model that a subclass binds through the abstract setters. Static inflate and
 * bind helpers create the binding for the car_item layout. The overloads without a component
 * argument pass DataBindingUtil's default component, so callers need only the inflater or view.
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
import com.bradevik.electInvoice.entity.CarInfo;
import com.bradevik.electInvoice.ui.home.TransportSignViewModel;

public abstract class CarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView tvCarBadge;

  @NonNull
  public final TextView tvCarCapacity;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDot;

  @Bindable
  protected TransportSignViewModel mVm;

  @Bindable
  protected CarInfo mData;

  protected CarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkBox, TextView tvCarBadge, TextView tvCarCapacity, TextView tvCarNo,
        TextView tvCarState, TextView tvCarType, TextView tvDot) {
    // _localFieldCount tells the base class how many observable slots the subclass watches. The
    // views are then kept in public final fields, so they cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvCarBadge = tvCarBadge;
    this.tvCarCapacity = tvCarCapacity;
    this.tvCarNo = tvCarNo;
    this.tvCarState = tvCarState;
    this.tvCarType = tvCarType;
    this.tvDot = tvDot;
  }

  /**
   * getVm and getData return the last values stored in mVm and mData, which stay null until the
   * subclass setters store something.
   */
  public abstract void setVm(@Nullable TransportSignViewModel vm);

  @Nullable
  public TransportSignViewModel getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable CarInfo data);

  @Nullable
  public CarInfo getData() {
    return mData;
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarItemBinding>inflateInternal(inflater, R.layout.car_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a container itself.
    return ViewDataBinding.<CarItemBinding>inflateInternal(inflater, R.layout.car_item, null, false, component);
  }

  public static CarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from car_item and casts the result to this type.
    return (CarItemBinding)bind(component, view, R.layout.car_item);
  }
}
