/*
 * Declares the binding type for the recycler_load_footer layout. It exposes that layout's
 * ClassicsFooter, from the refresh library it imports, as loadMore and holds no bindable
 * variables. The inflate overloads build the view tree from R.layout.recycler_load_footer, and the
 * short forms supply DataBindingUtil's default component. bind wraps a view already inflated from
 * that layout.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.bradevik.electInvoice.R;

public abstract class RecyclerLoadFooterBinding extends ViewDataBinding {
  /**
   * Slot 1 in the implementation, found by its id.
   */
  @NonNull
  public final ClassicsFooter loadMore;

  protected RecyclerLoadFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter loadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMore = loadMore;
  }

  @NonNull
  public static RecyclerLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the layout inflation.
    return ViewDataBinding.<RecyclerLoadFooterBinding>inflateInternal(inflater, R.layout.recycler_load_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerLoadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the footer view is returned detached.
    return ViewDataBinding.<RecyclerLoadFooterBinding>inflateInternal(inflater, R.layout.recycler_load_footer, null, false, component);
  }

  public static RecyclerLoadFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerLoadFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the recycler_load_footer layout.
    return (RecyclerLoadFooterBinding)bind(component, view, R.layout.recycler_load_footer);
  }
}
