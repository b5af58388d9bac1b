/*
 * Declares the abstract binding for an unload-setting screen: public view references taken from
 * the layout, bindable values with getters, and abstract setters left to a concrete subclass.
 * Static inflate and bind methods create or attach an instance for
 * R.layout.fragment_unload_setting through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel;

public abstract class FragmentUnloadSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CommonToolbarBinding include;

  @NonNull
  public final FooterRvAddBinding includeFooter;

  @NonNull
  public final HeaderRvAddBinding includeHeader;

  @NonNull
  public final LinearLayout layoutCargo;

  @NonNull
  public final SwipeRecyclerView slideRv;

  /**
   * Bindable values are protected so the concrete subclass can assign them in its setters, while
   * callers read them through the getters below.
   */
  @Bindable
  protected String mDumpPointName;

  @Bindable
  protected OnItemClickListener mItemClick;

  @Bindable
  protected UnloadSettingViewModel mVm;

  @Bindable
  protected NoDoubleClickListener mAddItem;

  @Bindable
  protected NoDoubleClickListener mShowChooseDialog;

  @Bindable
  protected NoDoubleClickListener mToMap;

  @Bindable
  protected NoDoubleClickListener mDeleteAll;

  @Bindable
  protected NoDoubleClickListener mFinish;

  @Bindable
  protected NoDoubleClickListener mToLastPage;

  @Bindable
  protected NoDoubleClickListener mSlideToDelete;

  /**
   * Stores the views the subclass pulls out of the layout; _localFieldCount tells ViewDataBinding
   * how many observed fields the subclass will register.
   */
  protected FragmentUnloadSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnFinish, Guideline guideline, CommonToolbarBinding include,
      FooterRvAddBinding includeFooter, HeaderRvAddBinding includeHeader, LinearLayout layoutCargo,
      SwipeRecyclerView slideRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnFinish = btnFinish;
    this.guideline = guideline;
    this.include = include;
    this.includeFooter = includeFooter;
    this.includeHeader = includeHeader;
    this.layoutCargo = layoutCargo;
    this.slideRv = slideRv;
  }

  /**
   * Each abstract setter is implemented by the concrete subclass, which stores the value and
   * schedules a rebind; the getter returns the stored field, null until it has been set.
   */
  public abstract void setDumpPointName(@Nullable String dumpPointName);

  @Nullable
  public String getDumpPointName() {
    return mDumpPointName;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setVm(@Nullable UnloadSettingViewModel vm);

  @Nullable
  public UnloadSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setAddItem(@Nullable NoDoubleClickListener addItem);

  @Nullable
  public NoDoubleClickListener getAddItem() {
    return mAddItem;
  }

  public abstract void setShowChooseDialog(@Nullable NoDoubleClickListener showChooseDialog);

  @Nullable
  public NoDoubleClickListener getShowChooseDialog() {
    return mShowChooseDialog;
  }

  public abstract void setToMap(@Nullable NoDoubleClickListener toMap);

  @Nullable
  public NoDoubleClickListener getToMap() {
    return mToMap;
  }

  public abstract void setDeleteAll(@Nullable NoDoubleClickListener deleteAll);

  @Nullable
  public NoDoubleClickListener getDeleteAll() {
    return mDeleteAll;
  }

  public abstract void setFinish(@Nullable NoDoubleClickListener finish);

  @Nullable
  public NoDoubleClickListener getFinish() {
    return mFinish;
  }

  public abstract void setToLastPage(@Nullable NoDoubleClickListener toLastPage);

  @Nullable
  public NoDoubleClickListener getToLastPage() {
    return mToLastPage;
  }

  public abstract void setSlideToDelete(@Nullable NoDoubleClickListener slideToDelete);

  @Nullable
  public NoDoubleClickListener getSlideToDelete() {
    return mSlideToDelete;
  }

  /**
   * Inflates the layout under parent, attaching it only when attachToParent is true, using the
   * default component.
   */
  @NonNull
  public static FragmentUnloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; inflateInternal both inflates the layout
   * and builds the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentUnloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnloadSettingBinding>inflateInternal(inflater, R.layout.fragment_unload_setting, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so layout parameters from a parent are not applied.
   */
  @NonNull
  public static FragmentUnloadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnloadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentUnloadSettingBinding>inflateInternal(inflater, R.layout.fragment_unload_setting, null, false, component);
  }

  /**
   * Binds to an already inflated view using the default component.
   */
  @NonNull
  public static FragmentUnloadSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnloadSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_unload_setting; the base bind
    // looks the binding up by that layout id.
    return (FragmentUnloadSettingBinding)bind(component, view, R.layout.fragment_unload_setting);
  }
}
