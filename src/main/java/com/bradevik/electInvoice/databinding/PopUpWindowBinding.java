/*
 * Declares the binding type for the pop_up_window layout: five views as public fields and three
 * bindable listeners, two NoDoubleClickListener handlers and one OnItemClickListener. A concrete
 * subclass implements the setters. Each getter returns the last value passed to its setter. The
 * inflate overloads build the view tree from R.layout.pop_up_window, with the short forms
 * supplying DataBindingUtil's default component, and bind wraps a view already inflated from that
 * layout.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;

public abstract class PopUpWindowBinding extends ViewDataBinding {
  /**
   * Receives mOnClickComplete through bindViewClick when the implementation rebinds.
   */
  @NonNull
  public final Button btnComplete;

  /**
   * Slot 0 in the implementation, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout consVehicleInfo;

  /**
   * Receives mOnClickDismiss through bindViewClick when the implementation rebinds.
   */
  @NonNull
  public final ImageView ivDismiss;

  /**
   * Receives mItemClick through bindRecyclerItemClick when the implementation rebinds.
   */
  @NonNull
  public final RecyclerView rvCargoType;

  /**
   * No variable is bound to this view; the implementation only locates it by its id.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Click handler for btnComplete; nothing reaches the button until bindings execute.
   */
  @Bindable
  protected NoDoubleClickListener mOnClickComplete;

  /**
   * Item click handler that the implementation applies to rvCargoType.
   */
  @Bindable
  protected OnItemClickListener mItemClick;

  /**
   * Click handler for ivDismiss.
   */
  @Bindable
  protected NoDoubleClickListener mOnClickDismiss;

  protected PopUpWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete, LinearLayout consVehicleInfo, ImageView ivDismiss,
      RecyclerView rvCargoType, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.consVehicleInfo = consVehicleInfo;
    this.ivDismiss = ivDismiss;
    this.rvCargoType = rvCargoType;
    this.textView4 = textView4;
  }

  /**
   * Declared without a body, so storing the listener and scheduling the rebind belong to the
   * concrete subclass.
   */
  public abstract void setOnClickComplete(@Nullable NoDoubleClickListener onClickComplete);

  @Nullable
  public NoDoubleClickListener getOnClickComplete() {
    return mOnClickComplete;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setOnClickDismiss(@Nullable NoDoubleClickListener onClickDismiss);

  @Nullable
  public NoDoubleClickListener getOnClickDismiss() {
    return mOnClickDismiss;
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the layout inflation.
    return ViewDataBinding.<PopUpWindowBinding>inflateInternal(inflater, R.layout.pop_up_window, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<PopUpWindowBinding>inflateInternal(inflater, R.layout.pop_up_window, null, false, component);
  }

  public static PopUpWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the pop_up_window layout.
    return (PopUpWindowBinding)bind(component, view, R.layout.pop_up_window);
  }
}
