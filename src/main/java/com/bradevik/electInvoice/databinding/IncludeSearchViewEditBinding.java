/*
 * Holds the views of the include_search_view_edit layout, plus a click listener and a back
 * listener. Compared with the plain search header it adds imvChoosePoint and types the search
 * field as an EditText. Instances come from the static inflate and bind methods; a subclass
 * implements the abstract setters, and the getters return the fields those setters fill.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class IncludeSearchViewEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * An EditText here, so callers can read and change the typed query through this field.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imvChoosePoint;

  @NonNull
  public final ImageView imvSearchIcon;

  @NonNull
  public final ConstraintLayout searchView;

  @Bindable
  protected NoDoubleClickListener mOnClick;

  @Bindable
  protected NoDoubleClickListener mOnBack;

  /**
   * Stores views the subclass has already located; each view field is assigned once.
   */
  protected IncludeSearchViewEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText edtSearch, ImageView imvChoosePoint, ImageView imvSearchIcon,
      ConstraintLayout searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.imvChoosePoint = imvChoosePoint;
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
   * Default-component overload; with attachToRoot false the root only supplies layout parameters
   * and the caller adds the view.
   */
  @NonNull
  public static IncludeSearchViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchViewEditBinding>inflateInternal(inflater, R.layout.include_search_view_edit, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static IncludeSearchViewEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchViewEditBinding>inflateInternal(inflater, R.layout.include_search_view_edit, null, false, component);
  }

  /**
   * Wraps an already inflated include_search_view_edit view instead of inflating a new one.
   */
  public static IncludeSearchViewEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchViewEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSearchViewEditBinding)bind(component, view, R.layout.include_search_view_edit);
  }
}
