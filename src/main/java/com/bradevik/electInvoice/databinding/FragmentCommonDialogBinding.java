/*
 * Defines the binding for the common dialog layout: it holds the four views the layout exposes and
 * two bindable variables, the owning dialog fragment and a confirm click listener. Setters are
 * abstract and implemented by the concrete subclass. The static inflate and bind methods create or
 * wrap the layout and return its binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.common.CommonDialogFragment;

public abstract class FragmentCommonDialogBinding extends ViewDataBinding {
  /**
   * Held so that the close image can forward its clicks to this fragment; a null value leaves
   * close without a listener.
   */
  @Bindable
  protected CommonDialogFragment mFragment;

  @Bindable
  protected NoDoubleClickListener mOnClickConfirm;

  /**
   * The view references are assigned once in the constructor, in the order the subclass passes
   * them.
   */
  public final Button button;

  public final ImageView imvClose;

  public final RecyclerView rvCar;

  public final TextView tvTitle;

  protected FragmentCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imvClose, RecyclerView rvCar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imvClose = imvClose;
    this.rvCar = rvCar;
    this.tvTitle = tvTitle;
  }

  /**
   * Setters are abstract because the implementation must also mark its dirty bit and schedule a
   * rebind.
   */
  public abstract void setFragment(@Nullable CommonDialogFragment fragment);

  /**
   * Returns the last value given to the setter, or null before any call.
   */
  @Nullable
  public CommonDialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setOnClickConfirm(@Nullable NoDoubleClickListener onClickConfirm);

  @Nullable
  public NoDoubleClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the views are added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.fragment_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.fragment_common_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_common_dialog.
   */
  @NonNull
  public static FragmentCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonDialogBinding)bind(component, view, com.bradevik.electInvoice.R.layout.fragment_common_dialog);
  }
}
