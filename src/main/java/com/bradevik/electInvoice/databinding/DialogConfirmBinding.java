/*
 * Exposes the views and bindable values of the dialog_confirm layout: a button, a constraint
 * container, a guideline and a title text, plus two click listeners and two strings. The setters
 * are abstract so that a concrete binding can record each change before reading the stored fields
 * back. The static inflate and bind methods create or attach the binding for this layout.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout consVehicleInfo;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable value is held in a protected field that the getters return directly. A concrete
   * binding's setter is expected to write it.
   */
  @Bindable
  protected NoDoubleClickListener mOnClickConfirm;

  @Bindable
  protected NoDoubleClickListener mOnClickDismiss;

  @Bindable
  protected String mCarNumber;

  @Bindable
  protected String mDriverName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The four view
   * references are fixed for the binding's lifetime.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, ConstraintLayout consVehicleInfo, Guideline guideline8, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.consVehicleInfo = consVehicleInfo;
    this.guideline8 = guideline8;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickConfirm(@Nullable NoDoubleClickListener onClickConfirm);

  @Nullable
  public NoDoubleClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  public abstract void setOnClickDismiss(@Nullable NoDoubleClickListener onClickDismiss);

  @Nullable
  public NoDoubleClickListener getOnClickDismiss() {
    return mOnClickDismiss;
  }

  public abstract void setCarNumber(@Nullable String carNumber);

  @Nullable
  public String getCarNumber() {
    return mCarNumber;
  }

  public abstract void setDriverName(@Nullable String driverName);

  @Nullable
  public String getDriverName() {
    return mDriverName;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_confirm into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view comes from dialog_confirm.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
