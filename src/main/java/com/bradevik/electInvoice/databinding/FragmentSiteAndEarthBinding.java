/*
 * Declares the typed handle for the fragment_site_and_earth layout: a final field for each view
 * the layout gives an id, and five bindable values (two click listeners, a position label, a
 * distance and an address). Callers get an instance from inflate or bind, push values in through
 * the abstract setters, and read them back through getters that return the protected fields those
 * setters write. How and when each value reaches a view is decided by the concrete subclass that
 * implements the setters.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class FragmentSiteAndEarthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnBulb;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final ConstraintLayout cardPosition;

  @NonNull
  public final ImageView ivNavigator;

  @NonNull
  public final TextView labelPosition;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView rcvSite;

  /**
   * Not a view but the binding of an included layout, so its own values (back and search
   * listeners) are set through this object rather than directly on views.
   */
  @NonNull
  public final IncludeSearchViewEditBinding searchView;

  @NonNull
  public final TextView tvAreaPosition;

  @NonNull
  public final TextView tvDetailedAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExist;

  @NonNull
  public final TextView tvHint;

  /**
   * Written by the subclass's setOnClickBack and read there when rebinding; protected so the
   * subclass can reach it without going through the getter.
   */
  @Bindable
  protected NoDoubleClickListener mOnClickBack;

  @Bindable
  protected NoDoubleClickListener mOnClickSearch;

  @Bindable
  protected String mLabelPosition;

  @Bindable
  protected Double mDistance;

  @Bindable
  protected String mAddress;

  /**
   * The views arrive already located by the subclass and are stored once; _localFieldCount tells
   * the base class how many observable slots to track for change callbacks.
   */
  protected FragmentSiteAndEarthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnBulb, Button btnNew, ConstraintLayout cardPosition, ImageView ivNavigator,
      TextView labelPosition, TextureMapView mapView, RecyclerView rcvSite,
      IncludeSearchViewEditBinding searchView, TextView tvAreaPosition, TextView tvDetailedAddress,
      TextView tvDistance, TextView tvExist, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBulb = btnBulb;
    this.btnNew = btnNew;
    this.cardPosition = cardPosition;
    this.ivNavigator = ivNavigator;
    this.labelPosition = labelPosition;
    this.mapView = mapView;
    this.rcvSite = rcvSite;
    this.searchView = searchView;
    this.tvAreaPosition = tvAreaPosition;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvDistance = tvDistance;
    this.tvExist = tvExist;
    this.tvHint = tvHint;
  }

  /**
   * Abstract so the subclass decides whether a new value marks the binding dirty and schedules a
   * rebind, or is only stored.
   */
  public abstract void setOnClickBack(@Nullable NoDoubleClickListener onClickBack);

  @Nullable
  public NoDoubleClickListener getOnClickBack() {
    return mOnClickBack;
  }

  public abstract void setOnClickSearch(@Nullable NoDoubleClickListener onClickSearch);

  @Nullable
  public NoDoubleClickListener getOnClickSearch() {
    return mOnClickSearch;
  }

  public abstract void setLabelPosition(@Nullable String labelPosition);

  @Nullable
  public String getLabelPosition() {
    return mLabelPosition;
  }

  public abstract void setDistance(@Nullable Double distance);

  @Nullable
  public Double getDistance() {
    return mDistance;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  /**
   * Uses the default binding component, so most callers never pass one; root supplies layout
   * params and is only the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentSiteAndEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteAndEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteAndEarthBinding>inflateInternal(inflater, R.layout.fragment_site_and_earth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSiteAndEarthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteAndEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteAndEarthBinding>inflateInternal(inflater, R.layout.fragment_site_and_earth, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument overload assumes the view
   * came from fragment_site_and_earth.
   */
  public static FragmentSiteAndEarthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteAndEarthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSiteAndEarthBinding)bind(component, view, R.layout.fragment_site_and_earth);
  }
}
