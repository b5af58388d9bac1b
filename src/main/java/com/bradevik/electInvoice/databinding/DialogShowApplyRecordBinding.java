/*
 * Declares the apply-record dialog's binding: five view references plus nine bindable variables
 * covering click listeners, list decoration and adapter, refresh appearance and state, and a
 * status code. Every variable has an abstract setter that a subclass implements to store it and
 * schedule view updates, and a getter that returns the stored field. The static inflate and bind
 * factories create or wrap the dialog_show_apply_record layout through ViewDataBinding and cast
 * the result to this type.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class DialogShowApplyRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RecyclerView rcvRecord;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each bindable field is protected so the subclass setter can write it. Each starts as null
   * until its setter is called.
   */
  @Bindable
  protected NoDoubleClickListener mCloseClick;

  @Bindable
  protected NoDoubleClickListener mRefreshClick;

  /**
   * An item decoration for the list, held until the subclass applies it.
   */
  @Bindable
  protected RecyclerView.ItemDecoration mDividerLine;

  @Bindable
  protected OnItemClickListener mItemClick;

  /**
   * A ConcatAdapter, which can join several adapters into one list.
   */
  @Bindable
  protected ConcatAdapter mAdapter;

  /**
   * Boxed Integer, so it can be null when no color has been set, unlike an int.
   */
  @Bindable
  protected Integer mRefreshColor;

  @Bindable
  protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  /**
   * Boxed Boolean, so three states are possible: true, false or null when never set.
   */
  @Bindable
  protected Boolean mRefreshing;

  /**
   * A RequestStatusCode value, which starts as null.
   */
  @Bindable
  protected RequestStatusCode mStatusCode;

  /**
   * The views must be passed in this order: close icon, list, refresh layout, refresh text, title.
   */
  protected DialogShowApplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvClose, RecyclerView rcvRecord, SwipeRefreshLayout refreshLayout,
      TextView tvRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.rcvRecord = rcvRecord;
    this.refreshLayout = refreshLayout;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener in mCloseClick and schedule a rebind.
   */
  public abstract void setCloseClick(@Nullable NoDoubleClickListener closeClick);

  @Nullable
  public NoDoubleClickListener getCloseClick() {
    return mCloseClick;
  }

  public abstract void setRefreshClick(@Nullable NoDoubleClickListener refreshClick);

  @Nullable
  public NoDoubleClickListener getRefreshClick() {
    return mRefreshClick;
  }

  public abstract void setDividerLine(@Nullable RecyclerView.ItemDecoration dividerLine);

  @Nullable
  public RecyclerView.ItemDecoration getDividerLine() {
    return mDividerLine;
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

  public abstract void setRefreshColor(@Nullable Integer refreshColor);

  @Nullable
  public Integer getRefreshColor() {
    return mRefreshColor;
  }

  public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener refreshListener);

  @Nullable
  public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  /**
   * Accepts null, which leaves mRefreshing unset rather than false.
   */
  public abstract void setRefreshing(@Nullable Boolean refreshing);

  @Nullable
  public Boolean getRefreshing() {
    return mRefreshing;
  }

  public abstract void setStatusCode(@Nullable RequestStatusCode statusCode);

  @Nullable
  public RequestStatusCode getStatusCode() {
    return mStatusCode;
  }

  @NonNull
  public static DialogShowApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowApplyRecordBinding>inflateInternal(inflater, R.layout.dialog_show_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShowApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the root view.
    return ViewDataBinding.<DialogShowApplyRecordBinding>inflateInternal(inflater, R.layout.dialog_show_apply_record, null, false, component);
  }

  public static DialogShowApplyRecordBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowApplyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_show_apply_record.
    return (DialogShowApplyRecordBinding)bind(component, view, R.layout.dialog_show_apply_record);
  }
}
