/*
 * Declares the view references and bindable values for R.layout.fragment_input_name: seven views
 * are stored from a subclass constructor, and a real-name String plus next, skip and back
 * listeners sit in protected fields whose setters are abstract, so how a change reaches the views
 * is left to the subclass. Getters return the last stored value, or null until one is set. Static
 * inflate and bind methods create a binding for this layout or attach one to an existing view.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class FragmentInputNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView6;

  @Bindable
  protected String mRealName;

  @Bindable
  protected NoDoubleClickListener mOnClickNext;

  @Bindable
  protected NoDoubleClickListener mOnClickSkip;

  @Bindable
  protected NoDoubleClickListener mOnBack;

  /**
   * Views arrive already resolved and are only stored in the order given; the caller must pass
   * them in this parameter order.
   */
  protected FragmentInputNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnNext, EditText editText, ImageView imageView, ImageView line,
      TextView textView12, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.editText = editText;
    this.imageView = imageView;
    this.line = line;
    this.textView12 = textView12;
    this.textView6 = textView6;
  }

  /**
   * Abstract, like the other three setters; getRealName returns whatever the implementation stored
   * in mRealName.
   */
  public abstract void setRealName(@Nullable String RealName);

  @Nullable
  public String getRealName() {
    return mRealName;
  }

  public abstract void setOnClickNext(@Nullable NoDoubleClickListener OnClickNext);

  @Nullable
  public NoDoubleClickListener getOnClickNext() {
    return mOnClickNext;
  }

  public abstract void setOnClickSkip(@Nullable NoDoubleClickListener OnClickSkip);

  @Nullable
  public NoDoubleClickListener getOnClickSkip() {
    return mOnClickSkip;
  }

  public abstract void setOnBack(@Nullable NoDoubleClickListener OnBack);

  @Nullable
  public NoDoubleClickListener getOnBack() {
    return mOnBack;
  }

  /**
   * Uses the default binding component; attachToRoot controls whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputNameBinding>inflateInternal(inflater, R.layout.fragment_input_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInputNameBinding>inflateInternal(inflater, R.layout.fragment_input_name, null, false, component);
  }

  /**
   * Attaches to an already inflated view of R.layout.fragment_input_name and casts the result to
   * this type.
   */
  public static FragmentInputNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputNameBinding)bind(component, view, R.layout.fragment_input_name);
  }
}
