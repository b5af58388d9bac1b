/*
 * Declares the plate-number recognition dialog's binding contract: final references to the eleven
 * views the layout exposes, plus three bindable click listeners whose setters a subclass must
 * implement. Callers obtain an instance through the static inflate or bind factories, which pass
 * the layout id to ViewDataBinding and cast the result. Getters return the listener fields as last
 * written by the subclass's setters, or null if none was set.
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

import com.parkingwang.keyboard.view.InputView;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class DialogRecognizePalteNoBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView imvLoadError;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvErrorChoose;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecognize;

  @NonNull
  public final TextView tvRecognizeResult;

  @NonNull
  public final TextView tvRescan;

  @NonNull
  public final View view1;

  /**
   * Protected so the implementing subclass can write it in setModifyClick. getModifyClick returns
   * it.
   */
  @Bindable
  protected NoDoubleClickListener mModifyClick;

  @Bindable
  protected NoDoubleClickListener mNextClick;

  @Bindable
  protected NoDoubleClickListener mScanClick;

  /**
   * The view arguments arrive in this exact order from the subclass. Swapping two views of the
   * same type would compile but wire the wrong field.
   */
  protected DialogRecognizePalteNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide, ImageView imvLoadError, InputView inputView, TextView tvCorrect,
      TextView tvErrorChoose, TextView tvModify, TextView tvNext, TextView tvRecognize,
      TextView tvRecognizeResult, TextView tvRescan, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.imvLoadError = imvLoadError;
    this.inputView = inputView;
    this.tvCorrect = tvCorrect;
    this.tvErrorChoose = tvErrorChoose;
    this.tvModify = tvModify;
    this.tvNext = tvNext;
    this.tvRecognize = tvRecognize;
    this.tvRecognizeResult = tvRecognizeResult;
    this.tvRescan = tvRescan;
    this.view1 = view1;
  }

  /**
   * Implementations must store the listener in mModifyClick and schedule a rebind.
   */
  public abstract void setModifyClick(@Nullable NoDoubleClickListener modifyClick);

  @Nullable
  public NoDoubleClickListener getModifyClick() {
    return mModifyClick;
  }

  public abstract void setNextClick(@Nullable NoDoubleClickListener nextClick);

  @Nullable
  public NoDoubleClickListener getNextClick() {
    return mNextClick;
  }

  public abstract void setScanClick(@Nullable NoDoubleClickListener scanClick);

  @Nullable
  public NoDoubleClickListener getScanClick() {
    return mScanClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogRecognizePalteNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit component. The result is the binding
   * created for dialog_recognize_palte_no.
   */
  @Deprecated
  @NonNull
  public static DialogRecognizePalteNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecognizePalteNoBinding>inflateInternal(inflater, R.layout.dialog_recognize_palte_no, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecognizePalteNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecognizePalteNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the root view itself.
    return ViewDataBinding.<DialogRecognizePalteNoBinding>inflateInternal(inflater, R.layout.dialog_recognize_palte_no, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogRecognizePalteNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecognizePalteNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_recognize_palte_no, the layout id passed here.
    return (DialogRecognizePalteNoBinding)bind(component, view, R.layout.dialog_recognize_palte_no);
  }
}
