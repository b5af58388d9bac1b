/*
 * Declares the view fields and bindable values of the fragment_dump layout: a create button, a
 * site list, a map view, a label text and an included search bar that has its own nested binding.
 * Callers set the view model, listeners and a type string through abstract setters, and a concrete
 * binding decides how each stored value reaches the views; the getters only return the last value
 * stored. The static inflate and bind helpers build that binding for the fragment_dump layout id,
 * supplying the default component when none is given.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.ui.dump.DumpViewModel;

public abstract class FragmentDumpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnNew;

  @NonNull
  public final ConstraintLayout consVehicleInfo;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView rvSite;

  /**
   * The included search bar is a separate binding object, so its back and search listeners are set
   * on it rather than on views of this layout.
   */
  @NonNull
  public final IncludeSearchViewBinding searchView;

  @NonNull
  public final TextView textView;

  /**
   * Bindable fields are written only through the setters below; reading one through its getter
   * never triggers a rebind.
   */
  @Bindable
  protected DumpViewModel mVm;

  @Bindable
  protected OnItemClickListener mItemClick;

  /**
   * Compared with the string "0" to choose the text shown in textView; null counts as not equal.
   */
  @Bindable
  protected String mType;

  @Bindable
  protected NoDoubleClickListener mOnSearchClick;

  @Bindable
  protected NoDoubleClickListener mOnCreateClick;

  @Bindable
  protected NoDoubleClickListener mOnClickBack;

  /**
   * Views are stored in the order given; _localFieldCount tells the base class how many observed
   * fields it tracks, here the included search binding.
   */
  protected FragmentDumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnNew, ConstraintLayout consVehicleInfo, Guideline guideline2,
      Guideline guideline4, Guideline guideline5, ImageView imageView, TextureMapView mapView,
      RecyclerView rvSite, IncludeSearchViewBinding searchView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNew = btnNew;
    this.consVehicleInfo = consVehicleInfo;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.mapView = mapView;
    this.rvSite = rvSite;
    this.searchView = searchView;
    this.textView = textView;
  }

  /**
   * Abstract, so the concrete binding decides whether storing a value also marks views for update.
   */
  public abstract void setVm(@Nullable DumpViewModel vm);

  @Nullable
  public DumpViewModel getVm() {
    return mVm;
  }

  public abstract void setItemClick(@Nullable OnItemClickListener itemClick);

  @Nullable
  public OnItemClickListener getItemClick() {
    return mItemClick;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setOnSearchClick(@Nullable NoDoubleClickListener onSearchClick);

  @Nullable
  public NoDoubleClickListener getOnSearchClick() {
    return mOnSearchClick;
  }

  public abstract void setOnCreateClick(@Nullable NoDoubleClickListener onCreateClick);

  @Nullable
  public NoDoubleClickListener getOnCreateClick() {
    return mOnCreateClick;
  }

  public abstract void setOnClickBack(@Nullable NoDoubleClickListener onClickBack);

  @Nullable
  public NoDoubleClickListener getOnClickBack() {
    return mOnClickBack;
  }

  @NonNull
  public static FragmentDumpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, keeping the layout id in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDumpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDumpBinding>inflateInternal(inflater, R.layout.fragment_dump, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentDumpBinding>inflateInternal(inflater, R.layout.fragment_dump, null, false, component);
  }

  public static FragmentDumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDumpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding registered for fragment_dump.
    return (FragmentDumpBinding)bind(component, view, R.layout.fragment_dump);
  }
}
