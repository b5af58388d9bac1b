/*
 * Declares the typed handle for the fragment_site layout: final fields for its id-bearing views,
 * including three guidelines and the map, plus five bindable values: a SiteViewModel, an
 * item-click listener for the site list, and search, create and back click listeners. Instances
 * come from inflate or bind; values go in through the abstract setters, which the concrete
 * subclass implements, and come back out through getters returning the protected fields those
 * setters write.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.ui.site.SiteViewModel;

public abstract class FragmentSiteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnNew;

  @NonNull
  public final ConstraintLayout consVehicleInfo;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView rvSite;

  /**
   * Binding of the included search layout; its back and click listeners are set through this
   * object.
   */
  @NonNull
  public final IncludeSearchViewBinding searchView;

  @NonNull
  public final TextView textView;

  /**
   * Written by setVm; protected so the subclass can reach it directly when rebinding.
   */
  @Bindable
  protected SiteViewModel mVm;

  /**
   * Listener for taps on rvSite items, stored here until the subclass attaches it during a binding
   * pass.
   */
  @Bindable
  protected OnItemClickListener mItemClick;

  @Bindable
  protected NoDoubleClickListener mOnClickSearch;

  @Bindable
  protected NoDoubleClickListener mOnClickCreate;

  @Bindable
  protected NoDoubleClickListener mOnClickBack;

  /**
   * Views are stored once and never reassigned; _localFieldCount is the number of observable slots
   * the base class must track.
   */
  protected FragmentSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnNew, ConstraintLayout consVehicleInfo, Guideline guideline4,
      Guideline guideline5, Guideline guideline7, ImageView imageView, TextureMapView mapView,
      RecyclerView rvSite, IncludeSearchViewBinding searchView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNew = btnNew;
    this.consVehicleInfo = consVehicleInfo;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.imageView = imageView;
    this.mapView = mapView;
    this.rvSite = rvSite;
    this.searchView = searchView;
    this.textView = textView;
  }

  /**
   * The subclass decides whether a new value schedules a rebind or is only kept for getVm.
   */
  public abstract void setVm(@Nullable SiteViewModel vm);

  @Nullable
  public SiteViewModel getVm() {
    return mVm;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setOnClickSearch(@Nullable NoDoubleClickListener onClickSearch);

  @Nullable
  public NoDoubleClickListener getOnClickSearch() {
    return mOnClickSearch;
  }

  public abstract void setOnClickCreate(@Nullable NoDoubleClickListener onClickCreate);

  @Nullable
  public NoDoubleClickListener getOnClickCreate() {
    return mOnClickCreate;
  }

  public abstract void setOnClickBack(@Nullable NoDoubleClickListener onClickBack);

  @Nullable
  public NoDoubleClickListener getOnClickBack() {
    return mOnClickBack;
  }

  /**
   * Uses the default binding component; root only becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_site and returns the binding created for its
    // root.
    return ViewDataBinding.<FragmentSiteBinding>inflateInternal(inflater, R.layout.fragment_site, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view.
   */
  @NonNull
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteBinding>inflateInternal(inflater, R.layout.fragment_site, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast below assumes it came from fragment_site.
   */
  public static FragmentSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSiteBinding)bind(component, view, R.layout.fragment_site);
  }
}
