/*
 * Declares the typed handle for the out list layout: three views taken from the inflated hierarchy
 * and nine bindable inputs that a concrete subclass turns into view state. Callers get an instance
 * only through the static inflate or bind methods and then push values through the abstract
 * setters. Each getter returns the field that the setter last stored, and it stays null until that
 * setter runs. The three views are set once in the constructor and are final.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.entity.RequestStatusCode;
import com.bradevik.electInvoice.ui.home.out.OutViewModel;
import com.bradevik.electInvoice.widget.ErrorReload;

/**
 * Binding for the out-soil project list. It mirrors fragment_in: hasData swaps the image and the
 * refresh layout, statusCode shows the list only on Succeed, and the refresh settings, adapter
 * and item clicks go to their views.
 */
public abstract class FragmentOutBinding extends ViewDataBinding {
  /**
   * The root container. The subclass passes mapped slot 0 here.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  /**
   * Visible only while hasData unboxes to true. Its color, spinner state and listener are applied
   * together in one call.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Gone unless statusCode is exactly Succeed. It also receives the adapter and the item click
   * handler.
   */
  @NonNull
  public final RecyclerView rvProject;

  /**
   * Kept only so getVm can return it. No rebind pass reads it.
   */
  @Bindable
  protected OutViewModel mVm;

  @Bindable
  protected OnItemClickListener mItemClick;

  /**
   * Boxed so it can be null. A null color reaches the refresh layout as 0.
   */
  @Bindable
  protected Integer mRefreshColor;

  @Bindable
  protected RequestStatusCode mStatusCode;

  @Bindable
  protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  @Bindable
  protected Boolean mRefreshing;

  @Bindable
  protected ConcatAdapter mAdapter;

  @Bindable
  protected ErrorReload mErrorReload;

  /**
   * Null is treated as false, which shows the image and hides the refresh layout.
   */
  @Bindable
  protected Boolean mHasData;

  /**
   * The int is the number of observed local fields. The out layout passes 0 because it observes
   * none.
   */
  protected FragmentOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentContainer, SwipeRefreshLayout refreshLayout,
      RecyclerView rvProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.refreshLayout = refreshLayout;
    this.rvProject = rvProject;
  }

  public abstract void setVm(@Nullable OutViewModel vm);

  @Nullable
  public OutViewModel getVm() {
    return mVm;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setRefreshColor(@Nullable Integer refreshColor);

  @Nullable
  public Integer getRefreshColor() {
    return mRefreshColor;
  }

  public abstract void setStatusCode(@Nullable RequestStatusCode statusCode);

  @Nullable
  public RequestStatusCode getStatusCode() {
    return mStatusCode;
  }

  public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener refreshListener);

  @Nullable
  public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  @Nullable
  public Boolean getRefreshing() {
    return mRefreshing;
  }

  public abstract void setAdapter(@Nullable ConcatAdapter adapter);

  @Nullable
  public ConcatAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOutBinding>inflateInternal(inflater, R.layout.fragment_out, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOutBinding>inflateInternal(inflater, R.layout.fragment_out, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_out instead of inflating a new one.
   */
  public static FragmentOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutBinding)bind(component, view, R.layout.fragment_out);
  }
}
