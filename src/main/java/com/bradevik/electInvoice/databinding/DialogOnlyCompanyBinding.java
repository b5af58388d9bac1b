/*
 * Declares the binding contract for the dialog_only_company layout. Public final fields expose
 * four views from that layout, and three @Bindable protected fields hold a message and two click
 * listeners whose setters a subclass must implement. Static inflate and bind helpers turn the
 * layout resource, or an already inflated view, into an instance of this type. The getters return
 * the stored fields without touching any view; the views change only when the subclass runs its
 * bindings.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class DialogOnlyCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout consVehicleInfo;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NoDoubleClickListener mOnClickCreateOrJoin;

  @Bindable
  protected NoDoubleClickListener mOnClickLogout;

  @Bindable
  protected String mMessage;

  /**
   * Each view argument is assigned once here, so these fields refer to the same views for the life
   * of the binding. _localFieldCount goes straight to the superclass.
   */
  protected DialogOnlyCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, ConstraintLayout consVehicleInfo, Guideline guideline8, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.consVehicleInfo = consVehicleInfo;
    this.guideline8 = guideline8;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind; the getter below only hands back
   * what was stored.
   */
  public abstract void setOnClickCreateOrJoin(@Nullable NoDoubleClickListener OnClickCreateOrJoin);

  @Nullable
  public NoDoubleClickListener getOnClickCreateOrJoin() {
    return mOnClickCreateOrJoin;
  }

  public abstract void setOnClickLogout(@Nullable NoDoubleClickListener OnClickLogout);

  @Nullable
  public NoDoubleClickListener getOnClickLogout() {
    return mOnClickLogout;
  }

  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogOnlyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers without a custom component
    // can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog_only_company resource and returns its binding. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogOnlyCompanyBinding>inflateInternal(inflater, R.layout.dialog_only_company, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnlyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the result is not added to any view group.
    return ViewDataBinding.<DialogOnlyCompanyBinding>inflateInternal(inflater, R.layout.dialog_only_company, null, false, component);
  }

  public static DialogOnlyCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlyCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_only_company layout, since bind resolves
    // the binding by that layout id.
    return (DialogOnlyCompanyBinding)bind(component, view, R.layout.dialog_only_company);
  }
}
