/*
 * Abstract binding for the include_site_info layout that exposes its container and its
 * RecyclerView to callers. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The two-argument forms supply
 * DataBindingUtil's default component.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.R;

public abstract class IncludeSiteInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consVehicleInfo;

  /**
   * No binding expression targets this list; it is exposed so callers can configure it themselves.
   */
  @NonNull
  public final RecyclerView rvSite;

  /**
   * _localFieldCount is the number of observable fields the layout watches; the concrete subclass
   * passes 0.
   */
  protected IncludeSiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consVehicleInfo, RecyclerView rvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consVehicleInfo = consVehicleInfo;
    this.rvSite = rvSite;
  }

  @NonNull
  public static IncludeSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSiteInfoBinding>inflateInternal(inflater, R.layout.include_site_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached, so the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<IncludeSiteInfoBinding>inflateInternal(inflater, R.layout.include_site_info, null, false, component);
  }

  public static IncludeSiteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSiteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (IncludeSiteInfoBinding)bind(component, view, R.layout.include_site_info);
  }
}
