/*
 * Declares the views and variables for the fragment_draw layout, a map screen with a locate
 * button, an included toolbar and text actions. The variables — search, back and locate listeners,
 * a DrawSiteViewModel and a title — are @Bindable fields. Their abstract setters are written by
 * the generated subclass, which decides whether each one triggers a rebind. The inflate overloads
 * without a component use DataBindingUtil's default component and end in inflateInternal with
 * R.layout.fragment_draw. bind casts the binding created for an existing view.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.draw.DrawSiteViewModel;

public abstract class FragmentDrawBinding extends ViewDataBinding {
  @Bindable
  protected NoDoubleClickListener mOnClickSearch;

  @Bindable
  protected DrawSiteViewModel mVm;

  @Bindable
  protected NoDoubleClickListener mOnClickBack;

  @NonNull
  public final ImageButton btnLocate;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline4;

  /**
   * TextureMapView is the map view of the com.amap maps library. Its lifecycle calls are not made
   * by this binding.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * The included normal_toolbar layout has its own binding object, so its views are reached
   * through this field rather than directly.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected NoDoubleClickListener mOnClickLocate;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes views in the order its bindings array was mapped; a mismatch would assign
   * the wrong views.
   */
  protected FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLocate, ConstraintLayout constraintLayout, Guideline guideline4,
      TextureMapView mapView, NormalToolbarBinding toolbar, TextView tvClear, TextView tvClose,
      TextView tvFinish, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocate = btnLocate;
    this.constraintLayout = constraintLayout;
    this.guideline4 = guideline4;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvClose = tvClose;
    this.tvFinish = tvFinish;
    this.tvTip = tvTip;
  }

  /**
   * Abstract so that the subclass can choose, per variable, whether setting it marks a dirty bit.
   */
  public abstract void setOnClickSearch(@Nullable NoDoubleClickListener onClickSearch);

  @Nullable
  public NoDoubleClickListener getOnClickSearch() {
    return mOnClickSearch;
  }

  public abstract void setVm(@Nullable DrawSiteViewModel vm);

  @Nullable
  public DrawSiteViewModel getVm() {
    return mVm;
  }

  public abstract void setOnClickBack(@Nullable NoDoubleClickListener onClickBack);

  @Nullable
  public NoDoubleClickListener getOnClickBack() {
    return mOnClickBack;
  }

  public abstract void setOnClickLocate(@Nullable NoDoubleClickListener onClickLocate);

  @Nullable
  public NoDoubleClickListener getOnClickLocate() {
    return mOnClickLocate;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses fragment_draw as the layout id; the deprecated overload takes an explicit component.
    return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, null, false, component);
  }

  public static FragmentDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_draw.
    return (FragmentDrawBinding)bind(component, view, R.layout.fragment_draw);
  }
}
