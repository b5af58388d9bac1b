/*
 * Declares the view handles for the protocol layout: an included normal toolbar binding, a
 * ConstraintLayout and a WebView, plus one bindable back-action listener. setOnBack is abstract; a
 * subclass stores the listener and applies it. getOnBack returns the last stored value, or null.
 * Instances come from the inflate overloads for fragment_protocol or from bind on an inflated
 * view.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class FragmentProtocolBinding extends ViewDataBinding {
  /**
   * The toolbar is a child binding, so its own values, such as its back listener, are set through
   * it.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout webProtocol;

  @NonNull
  public final WebView webView;

  /**
   * Stays null until setOnBack stores a listener.
   */
  @Bindable
  protected NoDoubleClickListener mOnBack;

  protected FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalToolbarBinding toolbar, ConstraintLayout webProtocol, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webProtocol = webProtocol;
    this.webView = webView;
  }

  public abstract void setOnBack(@Nullable NoDoubleClickListener onBack);

  @Nullable
  public NoDoubleClickListener getOnBack() {
    return mOnBack;
  }

  /**
   * Uses the default component; when attachToRoot is false, the caller adds the root view to its
   * container.
   */
  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent container, so root is null and the view is not attached.
   */
  @NonNull
  @Deprecated
  public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, null, false, component);
  }

  public static FragmentProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing fragment_protocol view and casts the result to this type, which holds only
   * if the view came from that layout.
   */
  @Deprecated
  public static FragmentProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProtocolBinding)bind(component, view, R.layout.fragment_protocol);
  }
}
