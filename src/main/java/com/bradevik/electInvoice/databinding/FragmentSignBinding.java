/*
 * Declares the six values the sign list tab can be given, plus the inflate and bind entry points
 * for its layout. Each setter is abstract: the concrete class stores the value in the matching
 * protected field, marks it dirty and schedules a pass that pushes it into the views. The getters
 * here just read the field back. Every value is a boxed type, so null is allowed everywhere and is
 * turned into false, 0 or GONE when applied.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.entity.RequestStatusCode;

/**
 * Binding for one sign list tab. hasData swaps the image and the refresh layout, statusCode shows
 * the list only on Succeed, and the refresh settings and item clicks go to their views.
 */
public abstract class FragmentSignBinding extends ViewDataBinding {
  /**
   * The list view. It is also the target of the item-click adapter and of the Succeed visibility
   * rule.
   */
  @NonNull
  public final RecyclerView rvSignList;

  @Bindable
  protected OnItemClickListener mItemClick;

  /**
   * Handed to the refresh adapter as 0 when null, and always together with refreshing and the
   * listener.
   */
  @Bindable
  protected Integer mRefreshColor;

  @Bindable
  protected RequestStatusCode mStatusCode;

  @Bindable
  protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  /**
   * Null counts as not refreshing when the pass applies it.
   */
  @Bindable
  protected Boolean mRefreshing;

  @Bindable
  protected Boolean mHasData;

  protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSignList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSignList = rvSignList;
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
    // Null here leaves the list hidden, because only the Succeed constant makes it visible.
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

  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    // Returns the stored Boolean as given; the conversion of null to false happens only in the
    // pass.
    return mHasData;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters; with true, the inflated
    // view is added to it.
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned view is detached until a caller adds it.
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, null, false, component);
  }

  public static FragmentSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the sign layout.
    return (FragmentSignBinding)bind(component, view, R.layout.fragment_sign);
  }
}
