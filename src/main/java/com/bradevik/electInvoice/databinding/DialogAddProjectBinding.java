/*
 * Typed handle for the dialog_add_project layout. It holds the close icon, tab strip, title and
 * pager views plus a bindable AddProjectDialogFragment that the concrete subclass reads. Static
 * inflate and bind overloads create or attach the binding for R.layout.dialog_add_project. The
 * overloads without a component argument pass DataBindingUtil's default component on to the ones
 * that take it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.ui.collectProject.AddProjectDialogFragment;

public abstract class DialogAddProjectBinding extends ViewDataBinding {
  /**
   * The subclass sends clicks on this close icon to the fragment's cancel method.
   */
  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TabLayout tlProject;

  @NonNull
  public final TextView tvTitle;

  /**
   * The pager and tab strip are only exposed here; no binding expression in the subclass touches
   * them.
   */
  @NonNull
  public final ViewPager2 vpProject;

  /**
   * Fragment stored by setFragment; its cancel method becomes imvClose's click handler.
   */
  @Bindable
  protected AddProjectDialogFragment mFragment;

  /**
   * Views arrive already located; the constructor only keeps them.
   */
  protected DialogAddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvClose, TabLayout tlProject, TextView tvTitle, ViewPager2 vpProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.tlProject = tlProject;
    this.tvTitle = tvTitle;
    this.vpProject = vpProject;
  }

  public abstract void setFragment(@Nullable AddProjectDialogFragment fragment);

  @Nullable
  public AddProjectDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog content is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddProjectBinding>inflateInternal(inflater, R.layout.dialog_add_project, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the content is inflated detached.
    return ViewDataBinding.<DialogAddProjectBinding>inflateInternal(inflater, R.layout.dialog_add_project, null, false, component);
  }

  public static DialogAddProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view and dialog_add_project is cast to this type.
    return (DialogAddProjectBinding)bind(component, view, R.layout.dialog_add_project);
  }
}
