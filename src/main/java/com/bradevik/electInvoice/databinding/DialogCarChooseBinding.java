/*
 * Declares the typed handle for the dialog_car_choose layout: ten non-null view references and
 * eight bindable variables. The view references are fixed once in the constructor. The setters are
 * abstract and are implemented by DialogCarChooseBindingImpl, and the getters read the protected
 * fields directly. The static inflate and bind methods are the only ways shown to obtain an
 * instance. Each one passes R.layout.dialog_car_choose to the data binding library.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.home.TransportSignViewModel;

public abstract class DialogCarChooseBinding extends ViewDataBinding {
  /**
   * Every public view field is final and is assigned only in the constructor, from views that the
   * subclass finds in the inflated layout.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvScan;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final ConstraintLayout searchInput;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bindable fields are protected so that the subclass setters can write them. Each one is
   * null until its setter runs.
   */
  @Bindable
  protected TransportSignViewModel mVm;

  @Bindable
  protected Boolean mHasContent;

  /**
   * In the subclass, setIsSearching and setVm only store the value and never trigger a view
   * update, although their getters still return the value.
   */
  @Bindable
  protected Boolean mIsSearching;

  @Bindable
  protected NoDoubleClickListener mOnClickScanPlateNo;

  @Bindable
  protected NoDoubleClickListener mOnClickClearContent;

  @Bindable
  protected NoDoubleClickListener mOnClickDismiss;

  @Bindable
  protected NoDoubleClickListener mOnClickConfirm;

  @Bindable
  protected RecyclerView.ItemDecoration mDividerLine;

  /**
   * _localFieldCount is the number of observable fields to watch. The subclass passes 0.
   */
  protected DialogCarChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText edSearch, ImageView imageView7, ImageView imvClose,
      ImageView imvScan, ImageView imvSearch, RecyclerView rvCar, ConstraintLayout searchInput,
      TextView tvScan, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.edSearch = edSearch;
    this.imageView7 = imageView7;
    this.imvClose = imvClose;
    this.imvScan = imvScan;
    this.imvSearch = imvSearch;
    this.rvCar = rvCar;
    this.searchInput = searchInput;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass. The value it stores is what getVm returns.
   */
  public abstract void setVm(@Nullable TransportSignViewModel vm);

  @Nullable
  public TransportSignViewModel getVm() {
    return mVm;
  }

  public abstract void setHasContent(@Nullable Boolean hasContent);

  @Nullable
  public Boolean getHasContent() {
    return mHasContent;
  }

  public abstract void setIsSearching(@Nullable Boolean isSearching);

  @Nullable
  public Boolean getIsSearching() {
    return mIsSearching;
  }

  public abstract void setOnClickScanPlateNo(
      @Nullable NoDoubleClickListener onClickScanPlateNo);

  @Nullable
  public NoDoubleClickListener getOnClickScanPlateNo() {
    return mOnClickScanPlateNo;
  }

  public abstract void setOnClickClearContent(
      @Nullable NoDoubleClickListener onClickClearContent);

  @Nullable
  public NoDoubleClickListener getOnClickClearContent() {
    return mOnClickClearContent;
  }

  public abstract void setOnClickDismiss(@Nullable NoDoubleClickListener onClickDismiss);

  @Nullable
  public NoDoubleClickListener getOnClickDismiss() {
    return mOnClickDismiss;
  }

  public abstract void setOnClickConfirm(@Nullable NoDoubleClickListener onClickConfirm);

  @Nullable
  public NoDoubleClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  public abstract void setDividerLine(@Nullable RecyclerView.ItemDecoration dividerLine);

  @Nullable
  public RecyclerView.ItemDecoration getDividerLine() {
    return mDividerLine;
  }

  /**
   * Uses the default binding component. attachToRoot works as in LayoutInflater, so the new view
   * is added to root only when it is true.
   */
  @NonNull
  public static DialogCarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers supply an explicit component instead of the default.
   */
  @NonNull
  @Deprecated
  public static DialogCarChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCarChooseBinding>inflateInternal(inflater, R.layout.dialog_car_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static DialogCarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCarChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false here match the no-parent overload above.
    return ViewDataBinding.<DialogCarChooseBinding>inflateInternal(inflater, R.layout.dialog_car_choose, null, false, component);
  }

  /**
   * Binds an existing view that was already inflated from dialog_car_choose, using the default
   * component.
   */
  public static DialogCarChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by the dialog_car_choose layout id, and its result is cast to
    // this type.
    return (DialogCarChooseBinding)bind(component, view, R.layout.dialog_car_choose);
  }
}
