/*
 * Connects the fragment_add_remark layout to Java code: five final view references, one of them
 * the toolbar's nested binding, plus four bindable variables, a view model, two listeners and a
 * toolbar title string. Instances come only from the static inflate and bind methods, which go
 * through ViewDataBinding with this layout id. The setters are abstract and left to a concrete
 * subclass, while the getters read back the stored fields.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.addRemark.AddRemarkViewModel;

/**
 * Abstract for the same reason as the add-project binding: its four setters have no body here.
 */
public abstract class FragmentAddRemarkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitRemark;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final TextView tvCount;

  /**
   * Null until setVm runs, so getVm returns null before then.
   */
  @Bindable
  protected AddRemarkViewModel mVm;

  @Bindable
  protected NoDoubleClickListener mOnBack;

  @Bindable
  protected NoDoubleClickListener mSubmitClick;

  @Bindable
  protected String mToolTitle;

  /**
   * View arguments arrive in field-declaration order after the three base-class arguments, and
   * each is stored once.
   */
  protected FragmentAddRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitRemark, EditText edtContent, EditText edtTitle, NormalToolbarBinding toolbar,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitRemark = btnSubmitRemark;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  /**
   * Only the signature is fixed here. Storing the value and updating the layout depend on the
   * concrete subclass.
   */
  public abstract void setVm(@Nullable AddRemarkViewModel vm);

  public AddRemarkViewModel getVm() {
    return mVm;
  }

  public abstract void setOnBack(@Nullable NoDoubleClickListener onBack);

  public NoDoubleClickListener getOnBack() {
    return mOnBack;
  }

  public abstract void setSubmitClick(@Nullable NoDoubleClickListener submitClick);

  public NoDoubleClickListener getSubmitClick() {
    return mSubmitClick;
  }

  /**
   * A nullable String; null and an empty title remain separate values.
   */
  public abstract void setToolTitle(@Nullable String toolTitle);

  public String getToolTitle() {
    return mToolTitle;
  }

  /**
   * Uses the default component, then inflates fragment_add_remark, adding it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRemarkBinding>inflateInternal(inflater, R.layout.fragment_add_remark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes are not applied at this
   * point.
   */
  @NonNull
  public static FragmentAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRemarkBinding>inflateInternal(inflater, R.layout.fragment_add_remark, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a fragment_add_remark layout, using the
   * default component.
   */
  public static FragmentAddRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_add_remark mapping to this binding class.
    return (FragmentAddRemarkBinding)bind(component, view, R.layout.fragment_add_remark);
  }
}
