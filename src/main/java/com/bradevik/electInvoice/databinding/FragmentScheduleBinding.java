/*
 * Declares the schedule page binding: a toolbar view and a LinearLayout container, both fixed at
 * construction, plus static inflate and bind methods tied to R.layout.fragment_schedule. It
 * declares no bindable variables, so callers reach the page only through these two view fields.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binding for the schedule page. webSchedule receives the pooled web view; toolbar is the view the
 * status bar is fitted to.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayout webSchedule;

  /**
   * The local field count is passed through unchanged to the base binding.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolbar, LinearLayout webSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webSchedule = webSchedule;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached until the caller adds it.
   */
  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_schedule.
   */
  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
