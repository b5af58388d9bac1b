/*
 * Abstract binding for the toolbar_search_text layout that keeps the isManager and click variables
 * and offers static inflate and bind factories. The setters are abstract;
 * ToolbarSearchTextBindingImpl stores each value and schedules a rebind. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads,
 * which do the actual inflating or binding.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

/**
 * Binding for the project toolbar: the search box consSearch, and the add button, which shows
 * only for managers and calls click.
 */
public abstract class ToolbarSearchTextBinding extends ViewDataBinding {
  /**
   * Non-null search box, assigned once in the constructor from the view mapped to
   * R.id.cons_search.
   */
  @NonNull
  public final ConstraintLayout consSearch;

  /**
   * Read by getIsManager and written only through the subclass setter; null until set.
   */
  @Bindable
  protected Boolean mIsManager;

  /**
   * Read by getClick; stays null until setClick runs.
   */
  @Bindable
  protected NoDoubleClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  protected ToolbarSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consSearch = consSearch;
  }

  public abstract void setIsManager(@Nullable Boolean isManager);

  @Nullable
  public Boolean getIsManager() {
    return mIsManager;
  }

  public abstract void setClick(@Nullable NoDoubleClickListener click);

  @Nullable
  public NoDoubleClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ToolbarSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ToolbarSearchTextBinding>inflateInternal(inflater, R.layout.toolbar_search_text, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ToolbarSearchTextBinding>inflateInternal(inflater, R.layout.toolbar_search_text, null, false, component);
  }

  public static ToolbarSearchTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSearchTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.toolbar_search_text instead of inflating a new
    // one.
    return (ToolbarSearchTextBinding)bind(component, view, R.layout.toolbar_search_text);
  }
}
