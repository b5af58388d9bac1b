/*
 * Gives typed access to R.layout.activity_vent through inflate overloads, with or without a
 * parent, and bind overloads for a view already inflated from it. Each overload without a
 * component reads DataBindingUtil's default and calls the deprecated overload, which passes
 * R.layout.activity_vent to ViewDataBinding. The concrete subclass is what those calls build.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Typed holder for R.layout.activity_vent. It exposes no views or variables.
 */
public abstract class ActivityVentBinding extends ViewDataBinding {
  /**
   * Only the root and the field count reach ViewDataBinding; no view fields exist to assign.
   */
  protected ActivityVentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVentBinding>inflateInternal(inflater, R.layout.activity_vent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and layout params on its
    // root element are not applied.
    return ViewDataBinding.<ActivityVentBinding>inflateInternal(inflater, R.layout.activity_vent, null, false, component);
  }

  public static ActivityVentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVentBinding)bind(component, view, R.layout.activity_vent);
  }
}
