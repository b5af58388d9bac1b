/*
 * Declares the role dialog's binding, which exposes a single RecyclerView, rvRoles, and no
 * bindable variables. The static inflate and bind factories delegate to ViewDataBinding with the
 * dialog_role layout id and cast the result to this type.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.R;

public abstract class DialogRoleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoles;

  /**
   * The only view argument is the list, rvRoles.
   */
  protected DialogRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRoles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoles = rvRoles;
  }

  @NonNull
  public static DialogRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoleBinding>inflateInternal(inflater, R.layout.dialog_role, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoleBinding>inflateInternal(inflater, R.layout.dialog_role, null, false, component);
  }

  public static DialogRoleBinding bind(@NonNull View view) {
    // Binds to an existing view inflated from dialog_role.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_role.
    return (DialogRoleBinding)bind(component, view, R.layout.dialog_role);
  }
}
