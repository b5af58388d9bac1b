/*
 * Abstract binding for the item_collected_project row. It exposes seven text views and one
 * bindable CollectProjectResult, data. The generated subclass implements setData and fills the
 * views from it. The static inflate and bind helpers pass the item_collected_project layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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
import com.bradevik.electInvoice.entity.CollectProjectResult;

public abstract class ItemCollectedProjectBinding extends ViewDataBinding {
  /**
   * No expression writes to this view; the subclass finds it by id rather than by binding tag.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Shows the parent district and district followed by " | " and the address.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * Shows statusName, with a background chosen by whether the status equals the suspended value.
   */
  @NonNull
  public final TextView tvConstructionState;

  /**
   * Shows today's count from transportSignDTO, or "0" when it is absent.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * Shows capacity followed by a unit suffix, or "--" with the suffix when capacity is empty.
   */
  @NonNull
  public final TextView tvEarthVolume;

  /**
   * Shows name, or "--" when it is null.
   */
  @NonNull
  public final TextView tvProjectName;

  /**
   * Its text, background and text colour all depend on whether manualSign equals 1.
   */
  @NonNull
  public final TextView tvSignMode;

  @Bindable
  protected CollectProjectResult mData;

  /**
   * The subclass fills these parameters from bindings slots whose order differs from the parameter
   * order.
   */
  protected ItemCollectedProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView5, TextView tvAddress, TextView tvConstructionState,
      TextView tvCount, TextView tvEarthVolume, TextView tvProjectName, TextView tvSignMode) {
    super( _bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
    this.tvAddress = tvAddress;
    this.tvConstructionState = tvConstructionState;
    this.tvCount = tvCount;
    this.tvEarthVolume = tvEarthVolume;
    this.tvProjectName = tvProjectName;
    this.tvSignMode = tvSignMode;
  }

  /**
   * An implementation stores the value, flags it and schedules a rebind.
   */
  public abstract void setData(CollectProjectResult data);

  public CollectProjectResult getData() {
    return mData;
  }

  @NonNull
  public static ItemCollectedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectedProjectBinding>inflateInternal(inflater, R.layout.item_collected_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectedProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<ItemCollectedProjectBinding>inflateInternal(inflater, R.layout.item_collected_project, null, false, component);
  }

  public static ItemCollectedProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectedProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectedProjectBinding)bind(component, view, R.layout.item_collected_project);
  }
}
