/*
 * Declares the binding type for the tab_view_statistic layout: two text views, tvNum and tvType,
 * and one bindable String named total. The setter for total is declared abstract. getTotal returns
 * the last stored value. The inflate overloads build the view tree from
 * R.layout.tab_view_statistic, with the short forms passing DataBindingUtil's default component,
 * and bind wraps a view already inflated from that layout.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public abstract class TabViewStatisticBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected String mTotal;

  protected TabViewStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvType = tvType;
  }

  /**
   * Declared without a body, so storing total and any view update belong to the concrete subclass.
   */
  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  @NonNull
  public static TabViewStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the layout inflation.
    return ViewDataBinding.<TabViewStatisticBinding>inflateInternal(inflater, R.layout.tab_view_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static TabViewStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabViewStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tab view is returned detached.
    return ViewDataBinding.<TabViewStatisticBinding>inflateInternal(inflater, R.layout.tab_view_statistic, null, false, component);
  }

  public static TabViewStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the tab_view_statistic layout.
    return (TabViewStatisticBinding)bind(component, view, R.layout.tab_view_statistic);
  }
}
