/*
 * Typed handle for the dialog_apply_enter layout. It holds a divider view, the enter and title
 * text views, and two bindable values, an enter click listener and a companyPass string, which a
 * concrete subclass applies. Static inflate and bind overloads create or attach the binding for
 * R.layout.dialog_apply_enter. The overloads without a component argument pass DataBindingUtil's
 * default component along.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class DialogApplyEnterBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Listener given to setEnterClick and returned by getEnterClick from this field, null included.
   */
  @Bindable
  protected NoDoubleClickListener mEnterClick;

  /**
   * String given to setCompanyPass; getCompanyPass reads it back from this field.
   */
  @Bindable
  protected String mCompanyPass;

  /**
   * Views arrive already located; this constructor only stores them.
   */
  protected DialogApplyEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide, TextView tvEnter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  public abstract void setEnterClick(@Nullable NoDoubleClickListener enterClick);

  public abstract void setCompanyPass(@Nullable String companyPass);

  @Nullable
  public NoDoubleClickListener getEnterClick() {
    return mEnterClick;
  }

  @Nullable
  public String getCompanyPass() {
    return mCompanyPass;
  }

  @NonNull
  public static DialogApplyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyEnterBinding>inflateInternal(inflater, R.layout.dialog_apply_enter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog content is inflated detached.
    return ViewDataBinding.<DialogApplyEnterBinding>inflateInternal(inflater, R.layout.dialog_apply_enter, null, false, component);
  }

  public static DialogApplyEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view and dialog_apply_enter is cast to this type.
    return (DialogApplyEnterBinding)bind(component, view, R.layout.dialog_apply_enter);
  }
}
