/*
 * Declares the binding contract for the dialog_question layout. Its title container, dismiss image
 * and three text views are exposed as public final fields. One @Bindable listener,
 * mOnClickDismiss, is set through an abstract setter that subclasses implement. Static inflate and
 * bind overloads produce instances from the dialog_question resource, using DataBindingUtil's
 * default component unless one is passed.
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

public abstract class DialogQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogTitle;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NoDoubleClickListener mOnClickDismiss;

  /**
   * Every view reference is fixed here at construction; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected DialogQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogTitle, ImageView ivDismiss, TextView textView15, TextView textView4,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.ivDismiss = ivDismiss;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementing class controls how the new listener is scheduled onto the views.
   */
  public abstract void setOnClickDismiss(@Nullable NoDoubleClickListener OnClickDismiss);

  @Nullable
  public NoDoubleClickListener getOnClickDismiss() {
    // Returns the stored listener from the last setter call, even before a binding pass has
    // applied it.
    return mOnClickDismiss;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller must add
    // the view itself.
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, R.layout.dialog_question, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the result unattached.
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, R.layout.dialog_question, null, false, component);
  }

  public static DialogQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by the dialog_question layout id and casts
    // it, so the view must come from that layout.
    return (DialogQuestionBinding)bind(component, view, R.layout.dialog_question);
  }
}
