/*
 * Declares the typed view references and the bindable state for the fragment_collect_in_project
 * layout, and leaves the setters abstract for a concrete subclass. The constructor receives views
 * that are already resolved and keeps them in final fields. The getters return the protected
 * fields that the subclass setters write. Every static inflate and bind helper goes through
 * ViewDataBinding with this layout, using either the default component or one supplied by the
 * caller.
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

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.entity.RequestStatusCode;
import com.bradevik.electInvoice.widget.ErrorReload;

public abstract class FragmentCollectInProjectBinding extends ViewDataBinding {
  /**
   * These final view fields are set once in the constructor. They are public so callers can reach
   * the views without calling findViewById.
   */
  @NonNull
  public final ConstraintLayout consAdd;

  @NonNull
  public final ImageView imvBlank;

  @NonNull
  public final ImageView imvDefault;

  @NonNull
  public final RecyclerView rcvFavorite;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCollect;

  @Bindable
  protected NoDoubleClickListener mClickListener;

  @Bindable
  protected NoDoubleClickListener mDefaultListener;

  @Bindable
  protected OnItemClickListener mItemClick;

  /**
   * The adapter the implementation hands to rcvFavorite whenever this value changes.
   */
  @Bindable
  protected ConcatAdapter mAdapter;

  @Bindable
  protected String mTypeName;

  /**
   * Integer and Boolean are boxed so they can be null. The implementation unboxes them with
   * safeUnbox, which turns null into 0 or false.
   */
  @Bindable
  protected Integer mRefreshColor;

  /**
   * The implementation shows the list only when this equals Succeed.
   */
  @Bindable
  protected RequestStatusCode mStatusCode;

  @Bindable
  protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  @Bindable
  protected Boolean mRefreshing;

  @Bindable
  protected ErrorReload mErrorReload;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already cast to their types.
   */
  protected FragmentCollectInProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consAdd, ImageView imvBlank, ImageView imvDefault, RecyclerView rcvFavorite,
      SwipeRefreshLayout refreshLayout, TextView textView8, TextView textView9, TextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAdd = consAdd;
    this.imvBlank = imvBlank;
    this.imvDefault = imvDefault;
    this.rcvFavorite = rcvFavorite;
    this.refreshLayout = refreshLayout;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCollect = tvCollect;
  }

  /**
   * The setters are abstract so the concrete class can set the matching dirty bit and schedule a
   * rebind as well as storing the value.
   */
  public abstract void setClickListener(@Nullable NoDoubleClickListener clickListener);

  @Nullable
  public NoDoubleClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDefaultListener(@Nullable NoDoubleClickListener defaultListener);

  @Nullable
  public NoDoubleClickListener getDefaultListener() {
    return mDefaultListener;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setAdapter(@Nullable ConcatAdapter adapter);

  @Nullable
  public ConcatAdapter getAdapter() {
    return mAdapter;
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

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated view is added to root.
   * Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCollectInProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal and returns the result as this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectInProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectInProjectBinding>inflateInternal(inflater, R.layout.fragment_collect_in_project, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCollectInProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot set to false, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectInProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectInProjectBinding>inflateInternal(inflater, R.layout.fragment_collect_in_project, null, false, component);
  }

  /**
   * Expects a view that was already inflated from fragment_collect_in_project, and uses the
   * default component.
   */
  public static FragmentCollectInProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectInProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentCollectInProjectBinding)bind(component, view, R.layout.fragment_collect_in_project);
  }
}
