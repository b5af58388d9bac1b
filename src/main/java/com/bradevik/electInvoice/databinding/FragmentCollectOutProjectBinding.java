/*
 * Defines the binding that connects the collect-out-project fragment layout to its views and ten
 * bindable variables. The constructor stores the layout's views in public final fields. Each
 * variable has an abstract setter that the concrete subclass implements by writing the field and
 * scheduling a rebind, and a getter here that returns the stored field. The static inflate and
 * bind methods are the only ways in: they either inflate the layout or wrap a view that already
 * exists, and both return the concrete binding for that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.entity.RequestStatusCode;
import com.bradevik.electInvoice.widget.ErrorReload;

public abstract class FragmentCollectOutProjectBinding extends ViewDataBinding {
  @Bindable
  protected NoDoubleClickListener mClickListener;

  @Bindable
  protected NoDoubleClickListener mDefaultListener;

  @Bindable
  protected ConcatAdapter mAdapter;

  @Bindable
  protected OnItemClickListener mItemClick;

  @Bindable
  protected String mTypeName;

  /**
   * The colour is boxed and may be null; the subclass unboxes null to 0 before applying it.
   */
  @Bindable
  protected Integer mRefreshColor;

  @Bindable
  protected RequestStatusCode mStatusCode;

  @Bindable
  protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  /**
   * The flag is boxed and may be null; the subclass unboxes null to false.
   */
  @Bindable
  protected Boolean mRefreshing;

  /**
   * The subclass stores this value without marking anything dirty, so changing it never updates a
   * view.
   */
  @Bindable
  protected ErrorReload mErrorReload;

  /**
   * The view references are set once in the constructor and never change, so callers can keep them
   * for the life of the binding.
   */
  public final ConstraintLayout consAdd;

  public final ImageView imvBlank;

  public final ImageView imvDefault;

  public final RecyclerView rcvFavorite;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView tvCollect;

  /**
   * The subclass passes the views in this fixed parameter order; _localFieldCount is the number of
   * observable fields it tracks, which the base class uses to size its listener storage.
   */
  protected FragmentCollectOutProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consAdd, ImageView imvBlank, ImageView imvDefault, RecyclerView rcvFavorite,
      SwipeRefreshLayout refreshLayout, TextView textView10, TextView textView11,
      TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAdd = consAdd;
    this.imvBlank = imvBlank;
    this.imvDefault = imvDefault;
    this.rcvFavorite = rcvFavorite;
    this.refreshLayout = refreshLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvCollect = tvCollect;
  }

  /**
   * Setters are abstract because the implementation must also set a dirty bit and request a
   * rebind; assigning the field alone would not update the views.
   */
  public abstract void setClickListener(@Nullable NoDoubleClickListener clickListener);

  /**
   * Returns the last value given to the setter, or null before any call; it never reads the view.
   */
  @Nullable
  public NoDoubleClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDefaultListener(@Nullable NoDoubleClickListener defaultListener);

  @Nullable
  public NoDoubleClickListener getDefaultListener() {
    return mDefaultListener;
  }

  public abstract void setAdapter(@Nullable ConcatAdapter adapter);

  @Nullable
  public ConcatAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setTypeName(@Nullable String typeName);

  @Nullable
  public String getTypeName() {
    return mTypeName;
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

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  /**
   * Inflates with the default binding component; with attachToRoot true the new views are added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCollectOutProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectOutProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_collect_out_project layout and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentCollectOutProjectBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.fragment_collect_out_project, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentCollectOutProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectOutProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectOutProjectBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.fragment_collect_out_project, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentCollectOutProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectOutProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCollectOutProjectBinding)bind(component, view, com.bradevik.electInvoice.R.layout.fragment_collect_out_project);
  }
}
