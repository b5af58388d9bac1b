/*
 * Declares the view handles and bindable values for one goods row: trip cost, unload cost, cargo
 * type and delete controls. It also provides the static ways to create one. The inflate and bind
 * factories fill in the default binding component when none is given and resolve to the goods_item
 * layout. The concrete subclass decides what each abstract setter does to the views, and the
 * getters here only return the stored fields.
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
import com.bradevik.electInvoice.entity.GoodsBean;
import com.bradevik.electInvoice.ui.unload.setting.UnloadSettingViewModel;
import com.bradevik.electInvoice.util.DecimalTextWatcher;

public abstract class GoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTripCost;

  @NonNull
  public final EditText etUnloadCost;

  @NonNull
  public final ConstraintLayout goodsInfo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCargoType;

  @NonNull
  public final TextView tvDel;

  /**
   * The bindable fields are written only through subclass setters, and each getter returns
   * whatever was last set, null included.
   */
  @Bindable
  protected GoodsBean mItem;

  @Bindable
  protected DoubleClickListener mOnClickChoose;

  @Bindable
  protected DoubleClickListener mOnClickDelete;

  @Bindable
  protected UnloadSettingViewModel mVm;

  @Bindable
  protected DecimalTextWatcher mNumberWatcher;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view references are
   * assigned once here and never change.
   */
  protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTripCost, EditText etUnloadCost, ConstraintLayout goodsInfo, ImageView ivDelete,
      LinearLayout linearLayout, TextView tvCargoType, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTripCost = etTripCost;
    this.etUnloadCost = etUnloadCost;
    this.goodsInfo = goodsInfo;
    this.ivDelete = ivDelete;
    this.linearLayout = linearLayout;
    this.tvCargoType = tvCargoType;
    this.tvDel = tvDel;
  }

  /**
   * In GoodsItemBindingImpl, setItem and setVm schedule a rebind, while setOnClickChoose,
   * setOnClickDelete and setNumberWatcher only store the value.
   */
  public abstract void setItem(@Nullable GoodsBean item);

  @Nullable
  public GoodsBean getItem() {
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

  public abstract void setNumberWatcher(@Nullable DecimalTextWatcher numberWatcher);

  @Nullable
  public DecimalTextWatcher getNumberWatcher() {
    return mNumberWatcher;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, with no parent and attachToRoot false, so the caller adds it to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, R.layout.goods_item, null, false, component);
  }

  public static GoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, resolved against the goods_item layout id, and casts the result to
    // this type.
    return (GoodsItemBinding)bind(component, view, R.layout.goods_item);
  }
}
