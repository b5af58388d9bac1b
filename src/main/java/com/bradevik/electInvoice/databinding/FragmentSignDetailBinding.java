/*
 * Exposes the sign detail layout's container view and the ways to build its binding. Each inflate
 * overload ends in inflateInternal with the sign detail layout, and bind ends in the superclass
 * bind with that same layout, which decides the concrete class returned. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binding for the sign detail page. webSign receives the pooled web view.
 */
public abstract class FragmentSignDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webSign;

  protected FragmentSignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webSign = webSign;
  }

  @NonNull
  public static FragmentSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentSignDetailBinding>inflateInternal(inflater, R.layout.fragment_sign_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the result is detached and has no parent-derived layout parameters.
    return ViewDataBinding.<FragmentSignDetailBinding>inflateInternal(inflater, R.layout.fragment_sign_detail, null, false, component);
  }

  public static FragmentSignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the sign detail layout.
    return (FragmentSignDetailBinding)bind(component, view, R.layout.fragment_sign_detail);
  }
}
