/*
 * Holds the views of the fragment_mine layout and declares the bindable values that feed them:
 * profile text, a verification flag, apply counts and a set of click listeners. Callers get an
 * instance through inflate or bind, both of which pass R.layout.fragment_mine to ViewDataBinding
 * with the default binding component unless one is given, and then call the setters. The setters
 * are abstract, so a concrete subclass stores each value and refreshes the views. The getters only
 * return whatever that subclass last stored in the protected fields.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

/**
 * Abstract, so it cannot be instantiated directly; an instance always comes from the static
 * inflate or bind methods below.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, and callers may rely on it being
   * non-null.
   */
  @NonNull
  public final TextView anchorBadgeMy;

  @NonNull
  public final TextView anchorBadgeNew;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final FlexboxLayout flexContainer;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  /**
   * Typed as ConstraintLayout, not ImageView, so ImageView-only calls on this field will not
   * compile.
   */
  @NonNull
  public final ConstraintLayout imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerify;

  /**
   * The bindable values use boxed and reference types, so null stands for a value that has not
   * been set yet, and each getter returns null until its setter has run.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mAvatarText;

  @Bindable
  protected String mName;

  /**
   * A Boolean rather than a boolean, so code reading it must handle null as well as true and
   * false.
   */
  @Bindable
  protected Boolean mIsVerify;

  @Bindable
  protected String mCompanyName;

  @Bindable
  protected String mVersionName;

  @Bindable
  protected String mBtDevice;

  @Bindable
  protected Boolean mHasNewApply;

  @Bindable
  protected Boolean mHasOrg;

  /**
   * The count fields are Integer, and unboxing one while it is still null would throw
   * NullPointerException.
   */
  @Bindable
  protected Integer mNewApplyCount;

  @Bindable
  protected Integer mMyApplyCount;

  /**
   * Each click action is held as a NoDoubleClickListener, replaced wholesale by its setter and
   * null until set.
   */
  @Bindable
  protected NoDoubleClickListener mToScan;

  @Bindable
  protected NoDoubleClickListener mToQuit;

  @Bindable
  protected NoDoubleClickListener mToNewApply;

  @Bindable
  protected NoDoubleClickListener mToMyApply;

  @Bindable
  protected NoDoubleClickListener mToInvite;

  @Bindable
  protected NoDoubleClickListener mToOrg;

  @Bindable
  protected NoDoubleClickListener mToBlueTooth;

  @Bindable
  protected NoDoubleClickListener mToComplain;

  @Bindable
  protected NoDoubleClickListener mToMyInfo;

  /**
   * Receives the views in a fixed order and stores each in the field of the same name, so any
   * caller must keep this argument order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anchorBadgeMy, TextView anchorBadgeNew, CardView cardInfo,
      ConstraintLayout constraintLayout5, FlexboxLayout flexContainer, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, ConstraintLayout imageView8,
      ImageView imageView9, ShapeableImageView ivAvatar, ImageView ivScan, ImageView ivVerify,
      TextView tvAvatar, TextView tvCompany, TextView tvName, TextView tvVerify) {
    // Must run first, since Java requires the super call before any field assignment; it hands the
    // root view and local field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorBadgeMy = anchorBadgeMy;
    this.anchorBadgeNew = anchorBadgeNew;
    this.cardInfo = cardInfo;
    this.constraintLayout5 = constraintLayout5;
    this.flexContainer = flexContainer;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivAvatar = ivAvatar;
    this.ivScan = ivScan;
    this.ivVerify = ivVerify;
    this.tvAvatar = tvAvatar;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
    this.tvVerify = tvVerify;
  }

  /**
   * The subclass owns both storing mAvatar and updating the bound views, so a subclass that skips
   * the assignment leaves getAvatar returning a stale value.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setAvatarText(@Nullable String avatarText);

  @Nullable
  public String getAvatarText() {
    return mAvatarText;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsVerify(@Nullable Boolean isVerify);

  @Nullable
  public Boolean getIsVerify() {
    return mIsVerify;
  }

  public abstract void setCompanyName(@Nullable String companyName);

  @Nullable
  public String getCompanyName() {
    return mCompanyName;
  }

  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  public abstract void setBtDevice(@Nullable String btDevice);

  @Nullable
  public String getBtDevice() {
    return mBtDevice;
  }

  public abstract void setHasNewApply(@Nullable Boolean hasNewApply);

  @Nullable
  public Boolean getHasNewApply() {
    return mHasNewApply;
  }

  public abstract void setHasOrg(@Nullable Boolean hasOrg);

  @Nullable
  public Boolean getHasOrg() {
    return mHasOrg;
  }

  public abstract void setNewApplyCount(@Nullable Integer newApplyCount);

  @Nullable
  public Integer getNewApplyCount() {
    return mNewApplyCount;
  }

  public abstract void setMyApplyCount(@Nullable Integer myApplyCount);

  @Nullable
  public Integer getMyApplyCount() {
    return mMyApplyCount;
  }

  public abstract void setToScan(@Nullable NoDoubleClickListener toScan);

  @Nullable
  public NoDoubleClickListener getToScan() {
    return mToScan;
  }

  public abstract void setToQuit(@Nullable NoDoubleClickListener toQuit);

  @Nullable
  public NoDoubleClickListener getToQuit() {
    return mToQuit;
  }

  public abstract void setToNewApply(@Nullable NoDoubleClickListener toNewApply);

  @Nullable
  public NoDoubleClickListener getToNewApply() {
    return mToNewApply;
  }

  public abstract void setToMyApply(@Nullable NoDoubleClickListener toMyApply);

  @Nullable
  public NoDoubleClickListener getToMyApply() {
    return mToMyApply;
  }

  public abstract void setToInvite(@Nullable NoDoubleClickListener toInvite);

  @Nullable
  public NoDoubleClickListener getToInvite() {
    return mToInvite;
  }

  public abstract void setToOrg(@Nullable NoDoubleClickListener toOrg);

  @Nullable
  public NoDoubleClickListener getToOrg() {
    return mToOrg;
  }

  public abstract void setToBlueTooth(@Nullable NoDoubleClickListener toBlueTooth);

  @Nullable
  public NoDoubleClickListener getToBlueTooth() {
    return mToBlueTooth;
  }

  public abstract void setToComplain(@Nullable NoDoubleClickListener toComplain);

  @Nullable
  public NoDoubleClickListener getToComplain() {
    return mToComplain;
  }

  public abstract void setToMyInfo(@Nullable NoDoubleClickListener toMyInfo);

  @Nullable
  public NoDoubleClickListener getToMyInfo() {
    return mToMyInfo;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the result always matches the
    // fragment_mine layout.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false attach, the same as inflating with no parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_mine layout, because the binding is
   * looked up against that layout id.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type, which is
    // narrowed here to this class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
