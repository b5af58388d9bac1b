/*
 * Declares the views and bindable variables of the fragment_choose_identity layout, along with the
 * static ways to inflate or bind it. The constructor stores each view once in a final field. The
 * eight variables are protected @Bindable fields with public getters, while their setters are
 * abstract, so a subclass decides how a new value reaches the views. The inflate overloads without
 * a component use DataBindingUtil's default component, and each inflate ends in
 * ViewDataBinding.inflateInternal with this layout id.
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

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.start.ChooseIdentityViewModel;

/**
 * Abstract, so callers get instances from inflate or bind rather than constructing one.
 */
public abstract class FragmentChooseIdentityBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can store the value before updating views; the matching getter
   * returns the stored value, null until set.
   */
  @Bindable
  protected ChooseIdentityViewModel mVm;

  @Bindable
  protected NoDoubleClickListener mOnLogout;

  @Bindable
  protected NoDoubleClickListener mOnBack;

  @Bindable
  protected NoDoubleClickListener mOnClickCreateCompany;

  @Bindable
  protected NoDoubleClickListener mOnJoinCompany;

  @Bindable
  protected NoDoubleClickListener mReadAllClick;

  @Bindable
  protected NoDoubleClickListener mRefreshRecordClick;

  @Bindable
  protected String mLatestRecord;

  /**
   * Final and non-null, fixed when the binding is constructed and kept for its whole life.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnCreate;

  @NonNull
  public final ConstraintLayout btnJoin;

  @NonNull
  public final ConstraintLayout consApplyRecord;

  @NonNull
  public final ImageView imvRecord;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentEnd;

  @NonNull
  public final TextView tvContentStart;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view0;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass will track.
   */
  protected FragmentChooseIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout btnCreate, ConstraintLayout btnJoin,
      ConstraintLayout consApplyRecord, ImageView imvRecord, TextView textView6,
      TextView tvContent, TextView tvContentEnd, TextView tvContentStart, TextView tvLogout,
      TextView tvReadAll, TextView tvRefresh, TextView tvTitle, View view0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.btnJoin = btnJoin;
    this.consApplyRecord = consApplyRecord;
    this.imvRecord = imvRecord;
    this.textView6 = textView6;
    this.tvContent = tvContent;
    this.tvContentEnd = tvContentEnd;
    this.tvContentStart = tvContentStart;
    this.tvLogout = tvLogout;
    this.tvReadAll = tvReadAll;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.view0 = view0;
  }

  /**
   * The subclass implementation decides which views a new vm updates; getVm returns null until a
   * value is set.
   */
  public abstract void setVm(@Nullable ChooseIdentityViewModel vm);

  @Nullable
  public ChooseIdentityViewModel getVm() {
    return mVm;
  }

  public abstract void setOnLogout(@Nullable NoDoubleClickListener onLogout);

  @Nullable
  public NoDoubleClickListener getOnLogout() {
    return mOnLogout;
  }

  public abstract void setOnBack(@Nullable NoDoubleClickListener onBack);

  @Nullable
  public NoDoubleClickListener getOnBack() {
    return mOnBack;
  }

  public abstract void setOnClickCreateCompany(@Nullable NoDoubleClickListener onClickCreateCompany);

  @Nullable
  public NoDoubleClickListener getOnClickCreateCompany() {
    return mOnClickCreateCompany;
  }

  public abstract void setOnJoinCompany(@Nullable NoDoubleClickListener onJoinCompany);

  @Nullable
  public NoDoubleClickListener getOnJoinCompany() {
    return mOnJoinCompany;
  }

  public abstract void setReadAllClick(@Nullable NoDoubleClickListener readAllClick);

  @Nullable
  public NoDoubleClickListener getReadAllClick() {
    return mReadAllClick;
  }

  public abstract void setRefreshRecordClick(@Nullable NoDoubleClickListener refreshRecordClick);

  @Nullable
  public NoDoubleClickListener getRefreshRecordClick() {
    return mRefreshRecordClick;
  }

  public abstract void setLatestRecord(@Nullable String latestRecord);

  @Nullable
  public String getLatestRecord() {
    return mLatestRecord;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot has LayoutInflater's meaning of adding
   * the inflated view to root.
   */
  @NonNull
  public static FragmentChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the layout id tells inflateInternal
   * which binding to build.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseIdentityBinding>inflateInternal(inflater, R.layout.fragment_choose_identity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated overload with the
   * default component.
   */
  @NonNull
  public static FragmentChooseIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseIdentityBinding>inflateInternal(inflater, R.layout.fragment_choose_identity, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_choose_identity, using the default component.
   */
  public static FragmentChooseIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this binding type.
   */
  @Deprecated
  public static FragmentChooseIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseIdentityBinding)bind(component, view, R.layout.fragment_choose_identity);
  }
}
