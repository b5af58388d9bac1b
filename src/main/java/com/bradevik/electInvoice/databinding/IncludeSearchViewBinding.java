/*
 * Holds the back button, search field, search icon and inner container of the include_search_view
 * layout, plus two bindable listeners: onClick, which the subclass attaches to the search field,
 * and onBack, which it attaches to the back button. Instances come from the static inflate and
 * bind methods. Listeners go in through the abstract setters, and the getters return what those
 * setters stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class IncludeSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as TextView, so code using this binding gets no EditText methods on it.
   */
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView imvSearchIcon;

  @NonNull
  public final ConstraintLayout searchView;

  @Bindable
  protected NoDoubleClickListener mOnClick;

  @Bindable
  protected NoDoubleClickListener mOnBack;

  /**
   * Stores views the subclass has already located, once each.
   */
  protected IncludeSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView edtSearch, ImageView imvSearchIcon,
      ConstraintLayout searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.imvSearchIcon = imvSearchIcon;
    this.searchView = searchView;
  }

  public abstract void setOnClick(@Nullable NoDoubleClickListener onClick);

  public abstract void setOnBack(@Nullable NoDoubleClickListener onBack);

  @Nullable
  public NoDoubleClickListener getOnClick() {
    return mOnClick;
  }

  @Nullable
  public NoDoubleClickListener getOnBack() {
    return mOnBack;
  }

  /**
   * Default-component overload; with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchViewBinding>inflateInternal(inflater, R.layout.include_search_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchViewBinding>inflateInternal(inflater, R.layout.include_search_view, null, false, component);
  }

  /**
   * Wraps an already inflated include_search_view view rather than inflating again.
   */
  public static IncludeSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSearchViewBinding)bind(component, view, R.layout.include_search_view);
  }
}
