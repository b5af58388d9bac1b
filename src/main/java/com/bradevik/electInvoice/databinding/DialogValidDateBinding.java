/*
 * Holds typed references to the views of the dialog_valid_date layout and five bindable variables:
 * a ValidDateDialogFragment and four NoDoubleClickListener handlers. Callers get an instance from
 * inflate or bind, which go through ViewDataBinding and return the concrete subclass. That
 * subclass implements the abstract setters; assigning a listener there schedules a rebind that
 * attaches it to its view. Each getter returns the value last passed to the matching setter, or
 * null if none was set.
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

import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.addProject.ValidDateDialogFragment;
import com.zyyoona7.picker.DatePickerView;

public abstract class DialogValidDateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The m-prefixed fields are written by the subclass setters and read back through the getters
   * below.
   */
  @Bindable
  protected ValidDateDialogFragment mFragment;

  @Bindable
  protected NoDoubleClickListener mStartClick;

  @Bindable
  protected NoDoubleClickListener mEndClick;

  @Bindable
  protected NoDoubleClickListener mFinishedCLick;

  @Bindable
  protected NoDoubleClickListener mCloseClick;

  /**
   * Takes views that the subclass has already pulled out of its bindings array. _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected DialogValidDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, DatePickerView datePicker, ImageView imvClose, TextView tvEndDate,
      TextView tvStartDate, TextView tvTitle, View view0, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.datePicker = datePicker;
    this.imvClose = imvClose;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implemented in the subclass, where the fragment is only stored and no rebind is requested.
   */
  public abstract void setFragment(@Nullable ValidDateDialogFragment fragment);

  @Nullable
  public ValidDateDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented in the subclass, which marks a dirty bit and requests a rebind so the listener
   * reaches tvStartDate.
   */
  public abstract void setStartClick(@Nullable NoDoubleClickListener startClick);

  @Nullable
  public NoDoubleClickListener getStartClick() {
    return mStartClick;
  }

  public abstract void setEndClick(@Nullable NoDoubleClickListener endClick);

  @Nullable
  public NoDoubleClickListener getEndClick() {
    return mEndClick;
  }

  public abstract void setFinishedCLick(@Nullable NoDoubleClickListener finishedCLick);

  @Nullable
  public NoDoubleClickListener getFinishedCLick() {
    return mFinishedCLick;
  }

  public abstract void setCloseClick(@Nullable NoDoubleClickListener closeClick);

  @Nullable
  public NoDoubleClickListener getCloseClick() {
    return mCloseClick;
  }

  /**
   * Inflates dialog_valid_date with the app-wide default binding component. With attachToRoot
   * false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static DialogValidDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValidDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogValidDateBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.dialog_valid_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static DialogValidDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValidDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogValidDateBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.dialog_valid_date, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_valid_date instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static DialogValidDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogValidDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogValidDateBinding)bind(component, view, com.bradevik.electInvoice.R.layout.dialog_valid_date);
  }
}
