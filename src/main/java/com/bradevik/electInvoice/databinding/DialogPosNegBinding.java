/*
 * Declares the binding contract for the dialog_pos_neg layout. Three text views and two plain
 * views are exposed as public final fields. @Bindable fields hold the content text, the negative
 * and positive labels, and two click listeners. Subclasses implement the abstract setters and
 * decide how each value reaches the views, while the getters return the stored values unchanged.
 * Static inflate and bind overloads create an instance from the layout resource or from an already
 * inflated view.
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

public abstract class DialogPosNegBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected String mContent;

  @Bindable
  protected String mNegativeStr;

  @Bindable
  protected String mPositiveStr;

  @Bindable
  protected NoDoubleClickListener mPositiveClick;

  @Bindable
  protected NoDoubleClickListener mNegativeClick;

  /**
   * Assigns each view once; since every field is final, a binding always refers to the views it
   * was built with.
   */
  protected DialogPosNegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNegative, TextView btnPositive, TextView tvContent, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvContent = tvContent;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Setters are abstract so the implementing class can mark its own dirty bits and request a
   * rebind.
   */
  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setNegativeStr(@Nullable String NegativeStr);

  @Nullable
  public String getNegativeStr() {
    return mNegativeStr;
  }

  public abstract void setPositiveStr(@Nullable String PositiveStr);

  @Nullable
  public String getPositiveStr() {
    return mPositiveStr;
  }

  /**
   * The stored listener is attached to btnPositive by the implementing class during its binding
   * pass, not here.
   */
  public abstract void setPositiveClick(@Nullable NoDoubleClickListener PositiveClick);

  @Nullable
  public NoDoubleClickListener getPositiveClick() {
    return mPositiveClick;
  }

  public abstract void setNegativeClick(@Nullable NoDoubleClickListener NegativeClick);

  @Nullable
  public NoDoubleClickListener getNegativeClick() {
    return mNegativeClick;
  }

  @NonNull
  public static DialogPosNegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPosNegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogPosNegBinding>inflateInternal(inflater, R.layout.dialog_pos_neg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPosNegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPosNegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog's root view comes back unattached.
    return ViewDataBinding.<DialogPosNegBinding>inflateInternal(inflater, R.layout.dialog_pos_neg, null, false, component);
  }

  public static DialogPosNegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPosNegBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for view by the dialog_pos_neg layout id. The cast assumes the
    // view came from that layout.
    return (DialogPosNegBinding)bind(component, view, R.layout.dialog_pos_neg);
  }
}
