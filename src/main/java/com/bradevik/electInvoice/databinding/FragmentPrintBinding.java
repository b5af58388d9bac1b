/*
 * Declares the typed view handles and bindable values for the print screen layout, fragment_print.
 * The setters are abstract so a subclass decides how each new value marks the layout for redraw.
 * Callers get an instance through inflate or bind, then hand in listeners and strings. The getters
 * return whatever the last setter stored in the protected fields, which the subclass writes before
 * it schedules a rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class FragmentPrintBinding extends ViewDataBinding {
  /**
   * The views are final and set once in the constructor, so they stay valid for the life of this
   * binding. btnPrint has its text, visibility and click handler all driven by the bindable values
   * below.
   */
  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView imvRefresh;

  @NonNull
  public final RecyclerView rcvDevice;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvTip;

  /**
   * The bindable fields hold the latest values handed in by the setters. They start null and stay
   * null until a setter runs, so any getter can return null before the screen is set up.
   */
  @Bindable
  protected NoDoubleClickListener mOnBack;

  @Bindable
  protected NoDoubleClickListener mRefreshClick;

  @Bindable
  protected NoDoubleClickListener mPrintClick;

  @Bindable
  protected String mSearchingStr;

  @Bindable
  protected String mTitle;

  /**
   * This is a boxed Boolean and may be null; the implementing class reads null as false when it
   * picks the visibility of the button and the tip.
   */
  @Bindable
  protected Boolean mShowBtn;

  @Bindable
  protected String mBtnStr;

  protected FragmentPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrint, ConstraintLayout consTop, ImageView imvRefresh,
      RecyclerView rcvDevice, TextView tvSearching,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrint = btnPrint;
    this.consTop = consTop;
    this.imvRefresh = imvRefresh;
    this.rcvDevice = rcvDevice;
    this.tvSearching = tvSearching;
    this.tvTip = tvTip;
  }

  /**
   * Each setter is abstract so the implementing class can both store the value and flag it for the
   * next binding pass.
   */
  public abstract void setOnBack(@Nullable NoDoubleClickListener onBack);

  @Nullable
  public NoDoubleClickListener getOnBack() {
    return mOnBack;
  }

  public abstract void setRefreshClick(@Nullable NoDoubleClickListener refreshClick);

  @Nullable
  public NoDoubleClickListener getRefreshClick() {
    return mRefreshClick;
  }

  public abstract void setPrintClick(@Nullable NoDoubleClickListener printClick);

  @Nullable
  public NoDoubleClickListener getPrintClick() {
    return mPrintClick;
  }

  public abstract void setSearchingStr(@Nullable String searchingStr);

  @Nullable
  public String getSearchingStr() {
    return mSearchingStr;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowBtn(@Nullable Boolean showBtn);

  @Nullable
  public Boolean getShowBtn() {
    return mShowBtn;
  }

  public abstract void setBtnStr(@Nullable String btnStr);

  @Nullable
  public String getBtnStr() {
    return mBtnStr;
  }

  /**
   * Inflates fragment_print with the default binding component. When attachToRoot is false, the
   * caller must add the returned root view to its container.
   */
  @NonNull
  public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit component through to inflateInternal; the three-argument overload above
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintBinding>inflateInternal(inflater, R.layout.fragment_print, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply; the overload below passes a null
   * root and attachToRoot false.
   */
  @NonNull
  public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintBinding>inflateInternal(inflater, R.layout.fragment_print, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_print instead of inflating a new one; the
   * cast in the overload below depends on that layout id matching.
   */
  public static FragmentPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrintBinding)bind(component, view, R.layout.fragment_print);
  }
}
