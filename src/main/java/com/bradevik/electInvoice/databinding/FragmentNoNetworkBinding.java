/*
 * Declares the no-network page binding, which has one variable, the reload click listener, and no
 * public view fields. A caller gets it from inflate or bind and then sets the listener, which the
 * subclass attaches to the page's button.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

/**
 * Binding for the no-network page; onClickReload goes to its reload button.
 */
public abstract class FragmentNoNetworkBinding extends ViewDataBinding {
  /**
   * Holds the last listener passed to the setter, and getOnClickReload returns it as is.
   */
  @Bindable
  protected NoDoubleClickListener mOnClickReload;

  /**
   * Takes no view arguments because the page exposes none of its views.
   */
  protected FragmentNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickReload(@Nullable NoDoubleClickListener onClickReload);

  @Nullable
  public NoDoubleClickListener getOnClickReload() {
    return mOnClickReload;
  }

  /**
   * Every inflate overload ends in inflateInternal with the fragment_no_network layout, and the
   * overloads without a component use the default one.
   */
  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoNetworkBinding>inflateInternal(inflater, R.layout.fragment_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to place the root view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoNetworkBinding>inflateInternal(inflater, R.layout.fragment_no_network, null, false, component);
  }

  /**
   * The view passed in must be the root of the fragment_no_network layout.
   */
  public static FragmentNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoNetworkBinding)bind(component, view, R.layout.fragment_no_network);
  }
}
