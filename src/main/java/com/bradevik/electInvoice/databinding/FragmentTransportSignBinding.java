/*
 * Declares typed references to the fragment_transport_sign views, including an app bar, a
 * swipe-refresh container, a ViewPager2 and a nested HeaderBinding, along with the variables that
 * layout binds. The variables cover a view model, role flags, click listeners, and the refresh
 * color, listener and state. Setters are abstract, so a subclass decides how values are stored and
 * how the views react. Each getter returns the field as the subclass left it. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and call the deprecated
 * overloads, which go through ViewDataBinding.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.home.TransportSignViewModel;

public abstract class FragmentTransportSignBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is a binding object for an included layout, not a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final HeaderBinding homeHeader;

  @NonNull
  public final LinearLayout insideFixedBar;

  /**
   * Typed as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View insideTitleView;

  /**
   * The SwipeRefreshLayout that the refresh color, listener and refreshing variables are bound to.
   */
  @NonNull
  public final SwipeRefreshLayout smartLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Bindable fields are null until their setter runs. The Boolean and Integer fields are boxed and
   * can stay null.
   */
  @Bindable
  protected TransportSignViewModel mVm;

  @Bindable
  protected Boolean mIsSigner;

  @Bindable
  protected Boolean mIsDriver;

  @Bindable
  protected NoDoubleClickListener mSubmitOfflineData;

  @Bindable
  protected NoDoubleClickListener mShowOfflineList;

  @Bindable
  protected NoDoubleClickListener mChangeCar;

  @Bindable
  protected NoDoubleClickListener mEnterPanel;

  @Bindable
  protected Boolean mIsValidUser;

  @Bindable
  protected NoDoubleClickListener mOnClickCreateCompany;

  @Bindable
  protected Integer mRefreshColor;

  /**
   * Listener that the layout gives to smartLayout for the swipe gesture.
   */
  @Bindable
  protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  @Bindable
  protected Boolean mRefreshing;

  /**
   * The view arguments are stored in the order received, so a subclass must pass them in this
   * order.
   */
  protected FragmentTransportSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, HeaderBinding homeHeader,
      LinearLayout insideFixedBar, View insideTitleView, SwipeRefreshLayout smartLayout,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.homeHeader = homeHeader;
    this.insideFixedBar = insideFixedBar;
    this.insideTitleView = insideTitleView;
    this.smartLayout = smartLayout;
    this.vp = vp;
  }

  /**
   * Each setter is abstract and is paired with a getter that reads the protected field directly.
   */
  public abstract void setVm(@Nullable TransportSignViewModel vm);

  public TransportSignViewModel getVm() {
    return mVm;
  }

  public abstract void setIsSigner(@Nullable Boolean isSigner);

  public Boolean getIsSigner() {
    return mIsSigner;
  }

  public abstract void setIsDriver(@Nullable Boolean isDriver);

  public Boolean getIsDriver() {
    return mIsDriver;
  }

  public abstract void setSubmitOfflineData(
      @Nullable NoDoubleClickListener submitOfflineData);

  public NoDoubleClickListener getSubmitOfflineData() {
    return mSubmitOfflineData;
  }

  public abstract void setShowOfflineList(@Nullable NoDoubleClickListener showOfflineList);

  public NoDoubleClickListener getShowOfflineList() {
    return mShowOfflineList;
  }

  public abstract void setChangeCar(@Nullable NoDoubleClickListener changeCar);

  public NoDoubleClickListener getChangeCar() {
    return mChangeCar;
  }

  public abstract void setEnterPanel(@Nullable NoDoubleClickListener enterPanel);

  public NoDoubleClickListener getEnterPanel() {
    return mEnterPanel;
  }

  public abstract void setIsValidUser(@Nullable Boolean isValidUser);

  public Boolean getIsValidUser() {
    return mIsValidUser;
  }

  public abstract void setOnClickCreateCompany(
      @Nullable NoDoubleClickListener onClickCreateCompany);

  public NoDoubleClickListener getOnClickCreateCompany() {
    return mOnClickCreateCompany;
  }

  public abstract void setRefreshColor(@Nullable Integer refreshColor);

  public Integer getRefreshColor() {
    return mRefreshColor;
  }

  public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener refreshListener);

  public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  public Boolean getRefreshing() {
    return mRefreshing;
  }

  /**
   * root gives the layout params and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentTransportSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransportSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportSignBinding>inflateInternal(inflater, R.layout.fragment_transport_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransportSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentTransportSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransportSignBinding>inflateInternal(inflater, R.layout.fragment_transport_sign, null, false, component);
  }

  @NonNull
  public static FragmentTransportSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from fragment_transport_sign.
   */
  @Deprecated
  @NonNull
  public static FragmentTransportSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransportSignBinding)bind(component, view, R.layout.fragment_transport_sign);
  }
}
