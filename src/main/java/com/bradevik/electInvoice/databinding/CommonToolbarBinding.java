/*
 * Typed handle for the common_toolbar layout. It holds the toolbar, back icon and title views plus
 * a bindable back-press listener that the concrete subclass applies. Static inflate and bind
 * overloads create or attach the binding for R.layout.common_toolbar. The overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class CommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonToolbar;

  /**
   * The subclass passes this back icon, together with mOnPageBack, to bindViewClick.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Listener set through setOnPageBack; a null value is accepted.
   */
  @Bindable
  protected NoDoubleClickListener mOnPageBack;

  /**
   * Views arrive already located; this constructor only stores them.
   */
  protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonToolbar, ImageView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setOnPageBack(@Nullable NoDoubleClickListener onPageBack);

  @Nullable
  public NoDoubleClickListener getOnPageBack() {
    return mOnPageBack;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the toolbar is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the toolbar starts detached.
    return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
  }

  public static CommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding finds for this view and common_toolbar is cast to this
    // type.
    return (CommonToolbarBinding)bind(component, view, R.layout.common_toolbar);
  }
}
