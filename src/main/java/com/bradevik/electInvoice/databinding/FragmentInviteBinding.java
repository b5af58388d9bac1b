/*
 * Declares the views and variables of the invitation page and the ways to create its binding,
 * while a subclass supplies the setters and the view wiring. A caller gets an instance from
 * inflate or bind, then sets the company texts, the reason and the two listeners through the
 * abstract setters. The protected fields keep the last value each setter received, and the getters
 * return those fields without reading any view.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

/**
 * Binding for the invitation page: the inviting company's name, short name, district and
 * managers, the reason the user types (two-way), and the back and commit listeners.
 */
public abstract class FragmentInviteBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, handed in by the subclass constructor, which takes it
   * from slot 7.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @Bindable
  protected String mCompanyName;

  @Bindable
  protected String mCompanyShort;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mManager;

  /**
   * Also written by the edit text's inverse listener, so getReason returns what the user typed as
   * well as what was set.
   */
  @Bindable
  protected String mReason;

  @Bindable
  protected NoDoubleClickListener mOnPageBack;

  @Bindable
  protected NoDoubleClickListener mCommitClick;

  protected FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NormalToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Each setter is abstract because the subclass must also mark its dirty bit and schedule a
   * rebind, not just store the value.
   */
  public abstract void setCompanyName(@Nullable String companyName);

  @Nullable
  public String getCompanyName() {
    return mCompanyName;
  }

  public abstract void setCompanyShort(@Nullable String companyShort);

  @Nullable
  public String getCompanyShort() {
    return mCompanyShort;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setManager(@Nullable String manager);

  @Nullable
  public String getManager() {
    return mManager;
  }

  public abstract void setReason(@Nullable String reason);

  @Nullable
  public String getReason() {
    return mReason;
  }

  public abstract void setOnPageBack(@Nullable NoDoubleClickListener onPageBack);

  @Nullable
  public NoDoubleClickListener getOnPageBack() {
    return mOnPageBack;
  }

  public abstract void setCommitClick(@Nullable NoDoubleClickListener commitClick);

  @Nullable
  public NoDoubleClickListener getCommitClick() {
    return mCommitClick;
  }

  /**
   * Uses the default binding component; the deprecated overload below does the same work with a
   * component the caller picks.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for the fragment_invite layout, so the view must
   * be that layout's root.
   */
  public static FragmentInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteBinding)bind(component, view, R.layout.fragment_invite);
  }
}
