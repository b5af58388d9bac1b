/*
 * Gives typed entry points for creating a binding for the fragment_draw_site layout, either by
 * inflating that layout or by attaching to a view already inflated from it. Each overload without
 * a component argument fills in the library's default component and forwards to the variant that
 * takes one, which passes the fixed layout id on to ViewDataBinding.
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

public abstract class FragmentDrawSiteBinding extends ViewDataBinding {
  @NonNull
  public static FragmentDrawSiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawSiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout params, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentDrawSiteBinding>inflateInternal(inflater, R.layout.fragment_draw_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrawSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<FragmentDrawSiteBinding>inflateInternal(inflater, R.layout.fragment_draw_site, null, false, component);
  }

  public static FragmentDrawSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding class registered for this layout id.
    return (FragmentDrawSiteBinding)bind(component, view, R.layout.fragment_draw_site);
  }

  protected FragmentDrawSiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
