/*
 * Declares the view fields and bindable values of the fragment_in layout: a container, a
 * pull-to-refresh layout and a project list. Callers hand in the view model, item click listener,
 * refresh colour, refresh listener, refreshing state, list adapter, request status, error reload
 * widget and a has-data flag through abstract setters; each getter returns the value last stored
 * in its field. The static inflate and bind helpers create the binding for the fragment_in layout
 * id, filling in the default component when none is given.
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
import com.bradevik.electInvoice.ui.home.in.InViewModel;
import com.bradevik.electInvoice.widget.ErrorReload;

public abstract class FragmentInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProject;

  @Bindable
  protected InViewModel mVm;

  @Bindable
  protected OnItemClickListener mItemClick;

  /**
   * Boxed rather than int, so it is null until a colour is set; unboxing it without a check would
   * throw.
   */
  @Bindable
  protected Integer mRefreshColor;

  @Bindable
  protected RequestStatusCode mStatusCode;

  @Bindable
  protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  /**
   * Boolean fields start null, so readers must handle null apart from true and false before
   * unboxing.
   */
  @Bindable
  protected Boolean mRefreshing;

  /**
   * A ConcatAdapter joins several adapters so the list shows their items one after another.
   */
  @Bindable
  protected ConcatAdapter mAdapter;

  @Bindable
  protected ErrorReload mErrorReload;

  @Bindable
  protected Boolean mHasData;

  /**
   * The three views are stored as given; _localFieldCount goes to the base class, which sizes its
   * observed-field tracking from it.
   */
  protected FragmentInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentContainer, SwipeRefreshLayout refreshLayout,
      RecyclerView rvProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.refreshLayout = refreshLayout;
    this.rvProject = rvProject;
  }

  /**
   * Each setter is abstract, so the concrete binding decides how the stored value reaches the
   * views.
   */
  public abstract void setVm(@Nullable InViewModel vm);

  @Nullable
  public InViewModel getVm() {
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

  public abstract void setRefreshListener(
      @Nullable SwipeRefreshLayout.OnRefreshListener refreshListener);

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

  @NonNull
  public static FragmentInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<FragmentInBinding>inflateInternal(inflater, R.layout.fragment_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is returned unattached.
    return ViewDataBinding.<FragmentInBinding>inflateInternal(inflater, R.layout.fragment_in, null, false, component);
  }

  public static FragmentInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding registered for fragment_in.
    return (FragmentInBinding)bind(component, view, R.layout.fragment_in);
  }
}
