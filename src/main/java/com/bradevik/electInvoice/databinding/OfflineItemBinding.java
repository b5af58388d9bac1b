/*
 * Declares the binding type for the offline_item layout: it exposes the layout's two text views as
 * fields and holds one bindable OfflineItem, whose setter a concrete subclass supplies together
 * with the view updates. getItem returns the last value stored by that setter. The static inflate
 * overloads build the view tree from R.layout.offline_item and return its binding; the short forms
 * pass DataBindingUtil's default component to the long forms. bind wraps a view that was already
 * inflated from that layout.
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
import com.bradevik.electInvoice.entity.OfflineItem;

public abstract class OfflineItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSignInfo;

  @NonNull
  public final TextView tvSiteName;

  @Bindable
  protected OfflineItem mItem;

  protected OfflineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSignInfo, TextView tvSiteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSignInfo = tvSignInfo;
    this.tvSiteName = tvSiteName;
  }

  /**
   * Declared without a body, so storing the item and scheduling the text update belong to the
   * concrete subclass.
   */
  public abstract void setItem(@Nullable OfflineItem item);

  @Nullable
  public OfflineItem getItem() {
    return mItem;
  }

  @NonNull
  public static OfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to the layout inflation, so the caller decides whether
    // the new row is added to root at once.
    return ViewDataBinding.<OfflineItemBinding>inflateInternal(inflater, R.layout.offline_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<OfflineItemBinding>inflateInternal(inflater, R.layout.offline_item, null, false, component);
  }

  public static OfflineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the offline_item layout.
    return (OfflineItemBinding)bind(component, view, R.layout.offline_item);
  }
}
