/*
 * Declares the view references and bindable values for R.layout.fragment_input: six views are
 * handed in by a subclass constructor, and a back listener, a Long time and an acquire-code
 * listener sit in protected fields whose setters are abstract. Getters return whatever the
 * subclass setter last stored, or null before any set. Static inflate and bind methods create a
 * binding for this layout or attach one to an existing view.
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

import com.jyn.vcview.VerificationCodeView;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class FragmentInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected NoDoubleClickListener mOnBack;

  @Bindable
  protected Long mTime;

  @Bindable
  protected NoDoubleClickListener mOnClickAcquireCode;

  /**
   * Views arrive already resolved and are only stored; the caller decides which binding slot feeds
   * each parameter, so its argument order must match this parameter order.
   */
  protected FragmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, VerificationCodeView codeView, TextView textView14, TextView textView6,
      TextView tvCountDown, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.codeView = codeView;
    this.textView14 = textView14;
    this.textView6 = textView6;
    this.tvCountDown = tvCountDown;
    this.tvNumber = tvNumber;
  }

  public abstract void setOnBack(@Nullable NoDoubleClickListener OnBack);

  @Nullable
  public NoDoubleClickListener getOnBack() {
    return mOnBack;
  }

  public abstract void setTime(@Nullable Long Time);

  @Nullable
  public Long getTime() {
    return mTime;
  }

  public abstract void setOnClickAcquireCode(@Nullable NoDoubleClickListener OnClickAcquireCode);

  @Nullable
  public NoDoubleClickListener getOnClickAcquireCode() {
    return mOnClickAcquireCode;
  }

  /**
   * Delegates with the default binding component; attachToRoot decides whether the inflated layout
   * is added to root.
   */
  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputBinding>inflateInternal(inflater, R.layout.fragment_input, null, false, component);
  }

  /**
   * Attaches to an already inflated view of R.layout.fragment_input and casts the result to this
   * type.
   */
  public static FragmentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputBinding)bind(component, view, R.layout.fragment_input);
  }
}
