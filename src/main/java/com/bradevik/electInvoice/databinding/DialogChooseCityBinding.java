/*
 * Declares the typed handle for the dialog_choose_city layout: nine non-null view references and
 * fourteen bindable variables. The variables are an adapter, an item listener, four click
 * listeners, a divider decoration, three PcaBean values, three Boolean flags and an Integer. The
 * view references are fixed once in the constructor. The setters are abstract and left to a
 * concrete subclass, while the getters read the protected fields directly. The static inflate and
 * bind methods create or attach an instance for R.layout.dialog_choose_city.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.entity.PcaBean;
import com.bradevik.electInvoice.ui.start.PcaAdapter;

public abstract class DialogChooseCityBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null and is assigned once in the constructor. The
   * binding never swaps it for another view.
   */
  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTitle;

  /**
   * view0, view1 and view2 are held only as plain Views, so only the View API is available on them
   * without a cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The bindable fields are protected so that the subclass setters can write them. Each one stays
   * null until something assigns it.
   */
  @Bindable
  protected PcaAdapter mAdapter;

  @Bindable
  protected OnItemClickListener mItemClick;

  @Bindable
  protected NoDoubleClickListener mCloseClick;

  @Bindable
  protected NoDoubleClickListener mProvinceClick;

  @Bindable
  protected NoDoubleClickListener mCityClick;

  @Bindable
  protected NoDoubleClickListener mDistrictClick;

  @Bindable
  protected RecyclerView.ItemDecoration mDividerLine;

  /**
   * The three PcaBean fields are independent. Setting one does not change the others here.
   */
  @Bindable
  protected PcaBean mPcaProvince;

  @Bindable
  protected PcaBean mPcaCity;

  @Bindable
  protected PcaBean mPcaDistrict;

  /**
   * These are Boolean objects rather than primitives, so null is a possible value and is distinct
   * from false for any code that reads them directly.
   */
  @Bindable
  protected Boolean mProvinceVisible;

  @Bindable
  protected Boolean mCityVisible;

  @Bindable
  protected Boolean mDistrictVisible;

  /**
   * currentTab is an Integer and may be null, so callers of getCurrentTab should check for null
   * before unboxing it.
   */
  @Bindable
  protected Integer mCurrentTab;

  /**
   * _localFieldCount is the number of observable fields the base class will watch. The view
   * arguments are stored as they are passed.
   */
  protected DialogChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvClose, RecyclerView rcvAddress, TextView tvCity, TextView tvDistrict,
      TextView tvProvince, TextView tvTitle, View view0, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.rcvAddress = rcvAddress;
    this.tvCity = tvCity;
    this.tvDistrict = tvDistrict;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * The subclass decides whether setting the adapter triggers a rebind. This class only declares
   * the method.
   */
  public abstract void setAdapter(@Nullable PcaAdapter adapter);

  @Nullable
  public PcaAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setCloseClick(@Nullable NoDoubleClickListener closeClick);

  @Nullable
  public NoDoubleClickListener getCloseClick() {
    return mCloseClick;
  }

  public abstract void setProvinceClick(@Nullable NoDoubleClickListener provinceClick);

  @Nullable
  public NoDoubleClickListener getProvinceClick() {
    return mProvinceClick;
  }

  public abstract void setCityClick(@Nullable NoDoubleClickListener cityClick);

  @Nullable
  public NoDoubleClickListener getCityClick() {
    return mCityClick;
  }

  public abstract void setDistrictClick(@Nullable NoDoubleClickListener districtClick);

  @Nullable
  public NoDoubleClickListener getDistrictClick() {
    return mDistrictClick;
  }

  public abstract void setDividerLine(@Nullable RecyclerView.ItemDecoration dividerLine);

  @Nullable
  public RecyclerView.ItemDecoration getDividerLine() {
    return mDividerLine;
  }

  public abstract void setPcaProvince(@Nullable PcaBean pcaProvince);

  @Nullable
  public PcaBean getPcaProvince() {
    return mPcaProvince;
  }

  public abstract void setPcaCity(@Nullable PcaBean pcaCity);

  @Nullable
  public PcaBean getPcaCity() {
    return mPcaCity;
  }

  public abstract void setPcaDistrict(@Nullable PcaBean pcaDistrict);

  @Nullable
  public PcaBean getPcaDistrict() {
    return mPcaDistrict;
  }

  public abstract void setProvinceVisible(@Nullable Boolean provinceVisible);

  @Nullable
  public Boolean getProvinceVisible() {
    return mProvinceVisible;
  }

  public abstract void setCityVisible(@Nullable Boolean cityVisible);

  @Nullable
  public Boolean getCityVisible() {
    return mCityVisible;
  }

  public abstract void setDistrictVisible(@Nullable Boolean districtVisible);

  @Nullable
  public Boolean getDistrictVisible() {
    return mDistrictVisible;
  }

  public abstract void setCurrentTab(@Nullable Integer currentTab);

  @Nullable
  public Integer getCurrentTab() {
    return mCurrentTab;
  }

  /**
   * Uses the default binding component. attachToRoot works as in LayoutInflater, so the new view
   * is added to root only when it is true.
   */
  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseCityBinding>inflateInternal(inflater, R.layout.dialog_choose_city, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view hierarchy itself.
   */
  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here match the no-parent overload above.
    return ViewDataBinding.<DialogChooseCityBinding>inflateInternal(inflater, R.layout.dialog_choose_city, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_choose_city, using the default component.
   */
  public static DialogChooseCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by the dialog_choose_city layout id, and its result is cast to
    // this type.
    return (DialogChooseCityBinding)bind(component, view, R.layout.dialog_choose_city);
  }
}
