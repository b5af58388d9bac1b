/*
 * Declares the base binding for an earth-site card. It holds the card's four text views and the
 * EarthSiteBean bound to them, and leaves setItem to a subclass. Inflate and bind helpers create
 * the binding for the card_earth_item layout; the ones without a component argument pass
 * DataBindingUtil's default component.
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
import com.bradevik.electInvoice.entity.EarthSiteBean;

public abstract class CardEarthItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExternal;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSiteName;

  @Bindable
  protected EarthSiteBean mItem;

  protected CardEarthItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAddress, TextView tvExternal, TextView tvSign, TextView tvSiteName) {
    // The views are kept as given in public final fields, so a binding always refers to the views
    // of the row it was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvExternal = tvExternal;
    this.tvSign = tvSign;
    this.tvSiteName = tvSiteName;
  }

  public abstract void setItem(@Nullable EarthSiteBean item);

  /**
   * Returns mItem, which stays null until a subclass's setItem stores a bean.
   */
  @Nullable
  public EarthSiteBean getItem() {
    return mItem;
  }

  @NonNull
  public static CardEarthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEarthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_earth_item through the base class, honouring the given parent and attach
    // choice.
    return ViewDataBinding.<CardEarthItemBinding>inflateInternal(inflater, R.layout.card_earth_item, root, attachToRoot, component);
  }

  @NonNull
  public static CardEarthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardEarthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root to a container itself.
    return ViewDataBinding.<CardEarthItemBinding>inflateInternal(inflater, R.layout.card_earth_item, null, false, component);
  }

  public static CardEarthItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardEarthItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardEarthItemBinding)bind(component, view, R.layout.card_earth_item);
  }
}
