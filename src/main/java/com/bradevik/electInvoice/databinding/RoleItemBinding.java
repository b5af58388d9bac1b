/*
 * Declares the binding type for the role_item layout: a state ImageView and a scene TextView as
 * fields, plus one bindable MenuInfo that a concrete subclass stores and writes into the views.
 * getData returns the last value stored. The inflate overloads build the view tree from
 * R.layout.role_item, with the short forms passing DataBindingUtil's default component, and bind
 * wraps a view already inflated from that layout.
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

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.MenuInfo;

public abstract class RoleItemBinding extends ViewDataBinding {
  /**
   * The implementation binds nothing to this icon and only locates it by id.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvScene;

  @Bindable
  protected MenuInfo mData;

  protected RoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState, TextView tvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.tvScene = tvScene;
  }

  /**
   * Declared without a body, so storing the data and updating the scene text belong to the
   * concrete subclass.
   */
  public abstract void setData(@Nullable MenuInfo data);

  @Nullable
  public MenuInfo getData() {
    return mData;
  }

  @NonNull
  public static RoleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to the layout inflation.
    return ViewDataBinding.<RoleItemBinding>inflateInternal(inflater, R.layout.role_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned detached.
    return ViewDataBinding.<RoleItemBinding>inflateInternal(inflater, R.layout.role_item, null, false, component);
  }

  public static RoleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the role_item layout.
    return (RoleItemBinding)bind(component, view, R.layout.role_item);
  }
}
