/*
 * Holds typed references to the views of the fragment_start layout and to the variables that
 * layout binds, and creates instances from a LayoutInflater or from a view that already exists.
 * Each setter is abstract, so a subclass decides how a new value is stored and when the views are
 * refreshed. Each getter returns whatever that subclass last wrote into the matching protected
 * field. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the work through ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.start.StartViewModel;

public abstract class FragmentStartBinding extends ViewDataBinding {
  /**
   * View references are final and set once by the constructor, so they stay the same for the life
   * of the binding.
   */
  @NonNull
  public final Button btnAcquire;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Bindable variables are protected so subclass setters can write them directly, and each stays
   * null until its setter runs.
   */
  @Bindable
  protected NoDoubleClickListener mOnClickAcquireCode;

  @Bindable
  protected String mCurrentNo;

  @Bindable
  protected StartViewModel mVm;

  @Bindable
  protected NoDoubleClickListener mOnBack;

  @Bindable
  protected String mPhoneNum;

  @Bindable
  protected Boolean mIsChange;

  @Bindable
  protected NoDoubleClickListener mShowCityDialog;

  /**
   * _localFieldCount is the number of observable slots a subclass may register, and it is passed
   * to ViewDataBinding unchanged.
   */
  protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcquire, ImageView btnBack, EditText editMobile, ImageView imageView,
      TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcquire = btnAcquire;
    this.btnBack = btnBack;
    this.editMobile = editMobile;
    this.imageView = imageView;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Getters only read the fields, so a value set through setVariable is visible here once the
   * subclass setter has stored it.
   */
  public abstract void setOnClickAcquireCode(@Nullable NoDoubleClickListener onClickAcquireCode);

  public NoDoubleClickListener getOnClickAcquireCode() {
    return mOnClickAcquireCode;
  }

  public abstract void setCurrentNo(@Nullable String currentNo);

  public String getCurrentNo() {
    return mCurrentNo;
  }

  public abstract void setVm(@Nullable StartViewModel vm);

  public StartViewModel getVm() {
    return mVm;
  }

  public abstract void setOnBack(@Nullable NoDoubleClickListener onBack);

  public NoDoubleClickListener getOnBack() {
    return mOnBack;
  }

  public abstract void setPhoneNum(@Nullable String phoneNum);

  public String getPhoneNum() {
    return mPhoneNum;
  }

  public abstract void setIsChange(@Nullable Boolean isChange);

  public Boolean getIsChange() {
    return mIsChange;
  }

  public abstract void setShowCityDialog(@Nullable NoDoubleClickListener showCityDialog);

  public NoDoubleClickListener getShowCityDialog() {
    return mShowCityDialog;
  }

  /**
   * root supplies the layout params and also becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, null, false, component);
  }

  /**
   * The view must hold a fragment_start hierarchy, because the two-argument form casts the result
   * to this type.
   */
  @NonNull
  public static FragmentStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartBinding)bind(component, view, R.layout.fragment_start);
  }
}
