/*
 * Declares the view handles and bindable values for a goods sub-row built on a ProjectCost item.
 * The row has an unload cost field, a cargo type label, delete controls and a SlidingLinearLayout
 * slider, plus a car cost string and the unload-setting view model. The static inflate and bind
 * factories resolve to the goods_item_sub layout and fall back to the default binding component.
 * The abstract setters are left to a concrete subclass, and each getter returns the last stored
 * value or null.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.DoubleClickListener;
import com.bradevik.electInvoice.entity.ProjectCost;
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel;
import com.bradevik.electInvoice.widget.map.SlidingLinearLayout;

public abstract class GoodsItemSubBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUnloadCost;

  @NonNull
  public final ConstraintLayout goodsInfo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Unlike the goods row, this row exposes its sliding container as a named field.
   */
  @NonNull
  public final SlidingLinearLayout slider;

  @NonNull
  public final TextView tvCargoType;

  @NonNull
  public final TextView tvDel;

  /**
   * The bindable fields start as null and change only through the subclass setters.
   */
  @Bindable
  protected String mCarCost;

  @Bindable
  protected ProjectCost mItem;

  @Bindable
  protected DoubleClickListener mOnClickChoose;

  @Bindable
  protected DoubleClickListener mOnClickDelete;

  @Bindable
  protected UnloadSettingViewModel mVm;

  /**
   * Each view reference is final and is set once from the subclass's mapped slots.
   */
  protected GoodsItemSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUnloadCost, ConstraintLayout goodsInfo, ImageView ivDelete,
      LinearLayout linearLayout, SlidingLinearLayout slider, TextView tvCargoType, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUnloadCost = etUnloadCost;
    this.goodsInfo = goodsInfo;
    this.ivDelete = ivDelete;
    this.linearLayout = linearLayout;
    this.slider = slider;
    this.tvCargoType = tvCargoType;
    this.tvDel = tvDel;
  }

  public abstract void setCarCost(@Nullable String carCost);

  @Nullable
  public String getCarCost() {
    return mCarCost;
  }

  public abstract void setItem(@Nullable ProjectCost item);

  @Nullable
  public ProjectCost getItem() {
    return mItem;
  }

  public abstract void setOnClickChoose(@Nullable DoubleClickListener onClickChoose);

  @Nullable
  public DoubleClickListener getOnClickChoose() {
    return mOnClickChoose;
  }

  public abstract void setOnClickDelete(@Nullable DoubleClickListener onClickDelete);

  @Nullable
  public DoubleClickListener getOnClickDelete() {
    return mOnClickDelete;
  }

  public abstract void setVm(@Nullable UnloadSettingViewModel vm);

  @Nullable
  public UnloadSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static GoodsItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form inflates goods_item_sub and
    // attaches it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemSubBinding>inflateInternal(inflater, R.layout.goods_item_sub, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the sub-row detached, with no parent and attachToRoot false.
    return ViewDataBinding.<GoodsItemSubBinding>inflateInternal(inflater, R.layout.goods_item_sub, null, false, component);
  }

  public static GoodsItemSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the goods_item_sub layout id and casts the result to this
    // type.
    return (GoodsItemSubBinding)bind(component, view, R.layout.goods_item_sub);
  }
}
