/*
 * Exposes typed references to the views of the footer_rv_add layout and three bindable
 * NoDoubleClickListener handlers. Instances come from the inflate or bind factories, which return
 * the concrete subclass. In that subclass, each setter stores a handler and schedules a rebind
 * that attaches click to addView, onDelete to btnDelete and onFinish to btnFinish. Each getter
 * returns the handler last set, or null if none was set.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class FooterRvAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass setters; the getters below only read them.
   */
  @Bindable
  protected NoDoubleClickListener mOnDelete;

  @Bindable
  protected NoDoubleClickListener mClick;

  @Bindable
  protected NoDoubleClickListener mOnFinish;

  /**
   * Views arrive already resolved from the subclass's bindings array. This includes guideline6,
   * imageView and textView, which receive no listener.
   */
  protected FooterRvAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addView, Button btnDelete, Button btnFinish, Guideline guideline6,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.btnDelete = btnDelete;
    this.btnFinish = btnFinish;
    this.guideline6 = guideline6;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Implemented in the subclass, which sets a dirty bit, notifies observers and requests a rebind.
   */
  public abstract void setOnDelete(@Nullable NoDoubleClickListener onDelete);

  @Nullable
  public NoDoubleClickListener getOnDelete() {
    return mOnDelete;
  }

  public abstract void setClick(@Nullable NoDoubleClickListener click);

  @Nullable
  public NoDoubleClickListener getClick() {
    return mClick;
  }

  public abstract void setOnFinish(@Nullable NoDoubleClickListener onFinish);

  @Nullable
  public NoDoubleClickListener getOnFinish() {
    return mOnFinish;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the view is not added.
   */
  @NonNull
  public static FooterRvAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRvAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterRvAddBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.footer_rv_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to place the returned root view.
   */
  @NonNull
  public static FooterRvAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRvAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterRvAddBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.footer_rv_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from footer_rv_add instead of inflating a new one.
   */
  @NonNull
  public static FooterRvAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterRvAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterRvAddBinding)bind(component, view, com.bradevik.electInvoice.R.layout.footer_rv_add);
  }
}
