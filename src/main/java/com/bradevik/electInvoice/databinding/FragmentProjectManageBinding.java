/*
 * Declares the views and bindable values for the project management layout: a tab bar, a
 * ViewPager2 and an included search toolbar, which is exposed as its own binding. The setters are
 * abstract; a subclass stores each value and decides whether it triggers a redraw. The getters
 * return the last stored value, or null if none was set. Instances come from the inflate overloads
 * or from bind on an already inflated view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class FragmentProjectManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlPm;

  /**
   * The toolbar is a child binding rather than a plain view, so its own bindable values are set
   * through it.
   */
  @NonNull
  public final ToolbarSearchTextBinding toolbar;

  @NonNull
  public final ViewPager2 vpPm;

  @Bindable
  protected NoDoubleClickListener mClickListener;

  @Bindable
  protected NoDoubleClickListener mOnClickCreateCompany;

  /**
   * These boxed flags may be null; the implementing class unboxes isValidUser and treats null as
   * false.
   */
  @Bindable
  protected Boolean mIsException;

  @Bindable
  protected Boolean mIsValidUser;

  protected FragmentProjectManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlPm, ToolbarSearchTextBinding toolbar, ViewPager2 vpPm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlPm = tlPm;
    this.toolbar = toolbar;
    this.vpPm = vpPm;
  }

  public abstract void setClickListener(@Nullable NoDoubleClickListener clickListener);

  @Nullable
  public NoDoubleClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setOnClickCreateCompany(@Nullable
      NoDoubleClickListener onClickCreateCompany);

  @Nullable
  public NoDoubleClickListener getOnClickCreateCompany() {
    return mOnClickCreateCompany;
  }

  public abstract void setIsException(@Nullable Boolean isException);

  @Nullable
  public Boolean getIsException() {
    return mIsException;
  }

  public abstract void setIsValidUser(@Nullable Boolean isValidUser);

  @Nullable
  public Boolean getIsValidUser() {
    return mIsValidUser;
  }

  /**
   * Inflates fragment_project_manage with the default binding component.
   */
  @NonNull
  public static FragmentProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectManageBinding>inflateInternal(inflater, R.layout.fragment_project_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so root is null and attachToRoot is false.
   */
  @NonNull
  public static FragmentProjectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectManageBinding>inflateInternal(inflater, R.layout.fragment_project_manage, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from fragment_project_manage; the cast below expects
   * that layout.
   */
  public static FragmentProjectManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProjectManageBinding)bind(component, view, R.layout.fragment_project_manage);
  }
}
