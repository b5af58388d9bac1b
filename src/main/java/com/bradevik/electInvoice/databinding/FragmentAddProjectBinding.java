/*
 * Connects the fragment_add_project layout to Java code by holding a final reference to each
 * identified view and a set of bindable variables: click and check listeners, text watchers, list
 * adapters, Boolean flags, strings and two view models. An instance comes only from the static
 * inflate or bind methods, which pass the layout id to ViewDataBinding and cast the result to this
 * type. View references are fixed when the constructor runs. The bindable variables change
 * afterwards through abstract setters that a concrete subclass implements, and the matching
 * getters read back whatever that setter stored.
 */
package com.bradevik.electInvoice.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.ui.addProject.AddProjectViewModel;
import com.bradevik.electInvoice.ui.addProject.GoodsTypeAdapter;
import com.bradevik.electInvoice.ui.addProject.OutDumpAdapter;
import com.bradevik.electInvoice.ui.addProject.ProjectRemarkAdapter;
import com.bradevik.electInvoice.ui.addProject.WorkArrangeAdapter;
import com.bradevik.electInvoice.ui.app.AppViewModel;
import com.bradevik.electInvoice.util.CapacityTextWatcher;

/**
 * Abstract because every set method lacks a body, so the object the factory methods return must be
 * a concrete subclass that fills in those setters.
 */
public abstract class FragmentAddProjectBinding extends ViewDataBinding {
  /**
   * Each view field is final, non-null and assigned exactly once in the constructor, so code can
   * keep these references for the binding's whole life without a lookup by id.
   */
  @NonNull
  public final Button btnSubmitProject;

  @NonNull
  public final ConstraintLayout consAddDump;

  @NonNull
  public final ConstraintLayout consAddGoodsType;

  @NonNull
  public final ConstraintLayout consAddRemark;

  @NonNull
  public final ConstraintLayout consArtificialSign;

  @NonNull
  public final ConstraintLayout consBase;

  @NonNull
  public final ConstraintLayout consDump;

  @NonNull
  public final ConstraintLayout consDumpEmpty;

  @NonNull
  public final ConstraintLayout consGoodsType;

  @NonNull
  public final ConstraintLayout consSelectSite;

  @NonNull
  public final ConstraintLayout consSiteFill;

  @NonNull
  public final ConstraintLayout consSiteInfo;

  @NonNull
  public final ConstraintLayout consWorkArrange;

  @NonNull
  public final ConstraintLayout consWorkArrangeBlank;

  @NonNull
  public final EditText edtProjectName;

  @NonNull
  public final EditText edtSiteFillCapacity;

  @NonNull
  public final EditText edtSiteFillName;

  @NonNull
  public final ImageView imvArrow2;

  @NonNull
  public final ImageView imvArrowDumpEmpty;

  @NonNull
  public final ImageView imvArrowValidDate;

  @NonNull
  public final ImageView imvLocation;

  @NonNull
  public final ImageView imvMain;

  @NonNull
  public final RecyclerView rcvDump;

  @NonNull
  public final RecyclerView rcvGoodsType;

  @NonNull
  public final RecyclerView rcvRemark;

  @NonNull
  public final RecyclerView rcvWorkArrange;

  /**
   * Kept as a NestedScrollView rather than a plain View so callers can use its scrolling methods
   * directly without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial swPublic;

  @NonNull
  public final SwitchMaterial swSign;

  /**
   * Unlike the other view fields, this holds a NormalToolbarBinding, the binding object of a
   * nested layout, so the toolbar's own views are reached through it, for example toolbar's
   * fields, rather than here.
   */
  @NonNull
  public final NormalToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddDump;

  @NonNull
  public final TextView tvArtificialSign;

  @NonNull
  public final TextView tvDumpEmpty;

  @NonNull
  public final TextView tvDumpSetting;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSelectSite;

  @NonNull
  public final TextView tvSiteFillCapacity;

  @NonNull
  public final TextView tvSiteFillName;

  @NonNull
  public final TextView tvSiteFillPublic;

  @NonNull
  public final TextView tvSiteFillValidDate;

  @NonNull
  public final TextView tvSiteFillValidDateValue;

  @NonNull
  public final TextView tvSiteFrontPart;

  @NonNull
  public final TextView tvSiteInfoCapacity;

  @NonNull
  public final TextView tvSiteInfoCapacityValue;

  @NonNull
  public final TextView tvSiteInfoName;

  @NonNull
  public final TextView tvSiteInfoNameValue;

  @NonNull
  public final TextView tvSiteInfoValidDate;

  @NonNull
  public final TextView tvSiteInfoValidDateValue;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkArrange;

  /**
   * Declared only as View, so just base View methods such as visibility changes are available
   * without casting.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @Bindable
  protected CapacityTextWatcher mNumberTextWatcher;

  @Bindable
  protected AddProjectViewModel mAddProjectViewModel;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mSignCheck;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mPublicCheck;

  /**
   * Every click variable here uses NoDoubleClickListener rather than the platform
   * View.OnClickListener, so whatever is assigned must be of that type or a subclass.
   */
  @Bindable
  protected NoDoubleClickListener mManualClick;

  @Bindable
  protected NoDoubleClickListener mAddDumpClick;

  @Bindable
  protected NoDoubleClickListener mAddCargo;

  @Bindable
  protected NoDoubleClickListener mUploadClick;

  @Bindable
  protected NoDoubleClickListener mArrangeClick;

  @Bindable
  protected NoDoubleClickListener mValidDateClick;

  @Bindable
  protected NoDoubleClickListener mAddRemarkClick;

  @Bindable
  protected NoDoubleClickListener mChooseConsSite;

  @Bindable
  protected NoDoubleClickListener mOnBack;

  /**
   * Item-level listeners use OnItemClickListener, a separate type from the view-level click
   * listeners above, so the two kinds are not interchangeable.
   */
  @Bindable
  protected OnItemClickListener mDumpItemClick;

  @Bindable
  protected OnItemClickListener mWorkArrangeItemClick;

  @Bindable
  protected OnItemClickListener mRemarkItemClick;

  @Bindable
  protected NoDoubleClickListener mSaveProjectClick;

  @Bindable
  protected TextWatcher mSiteNameTextWatcher;

  /**
   * Four adapter variables, each a distinct adapter class, are bindable here. Passing one through
   * its setter is the only way this class offers to hand it over, since these fields are
   * protected.
   */
  @Bindable
  protected OutDumpAdapter mDumpAdapter;

  @Bindable
  protected GoodsTypeAdapter mGoodsTypeAdapter;

  @Bindable
  protected ProjectRemarkAdapter mRemarkAdapter;

  @Bindable
  protected WorkArrangeAdapter mWorkAdapter;

  @Bindable
  protected NoDoubleClickListener mChooseEarthSite;

  /**
   * Flags are boxed Boolean rather than boolean, so null is a possible state distinct from false,
   * and each setter accepts null.
   */
  @Bindable
  protected Boolean mArrangeVisible;

  @Bindable
  protected Boolean mBlankArrangeVisible;

  @Bindable
  protected Boolean mBlankDumpVisible;

  @Bindable
  protected Boolean mIsAddSite;

  @Bindable
  protected Boolean mIsOutProject;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMainBg;

  @Bindable
  protected Boolean mIsExternal;

  /**
   * A second view model, of type AppViewModel, sits beside mAddProjectViewModel. The two are
   * independent variables with separate setters, so setting one does not set the other.
   */
  @Bindable
  protected AppViewModel mVm;

  /**
   * Receives the binding component, the root view and the observed-field count for the base class,
   * followed by one argument per view field in the same order as the field declarations.
   */
  protected FragmentAddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitProject, ConstraintLayout consAddDump, ConstraintLayout consAddGoodsType,
      ConstraintLayout consAddRemark, ConstraintLayout consArtificialSign,
      ConstraintLayout consBase, ConstraintLayout consDump, ConstraintLayout consDumpEmpty,
      ConstraintLayout consGoodsType, ConstraintLayout consSelectSite,
      ConstraintLayout consSiteFill, ConstraintLayout consSiteInfo,
      ConstraintLayout consWorkArrange, ConstraintLayout consWorkArrangeBlank,
      EditText edtProjectName, EditText edtSiteFillCapacity, EditText edtSiteFillName,
      ImageView imvArrow2, ImageView imvArrowDumpEmpty, ImageView imvArrowValidDate,
      ImageView imvLocation, ImageView imvMain, RecyclerView rcvDump, RecyclerView rcvGoodsType,
      RecyclerView rcvRemark, RecyclerView rcvWorkArrange, NestedScrollView scrollView,
      SwitchMaterial swPublic, SwitchMaterial swSign, NormalToolbarBinding toolbar,
      TextView tvAddDump, TextView tvArtificialSign, TextView tvDumpEmpty, TextView tvDumpSetting,
      TextView tvGoodsType, TextView tvLocation, TextView tvProjectName, TextView tvRemark,
      TextView tvSelectSite, TextView tvSiteFillCapacity, TextView tvSiteFillName,
      TextView tvSiteFillPublic, TextView tvSiteFillValidDate, TextView tvSiteFillValidDateValue,
      TextView tvSiteFrontPart, TextView tvSiteInfoCapacity, TextView tvSiteInfoCapacityValue,
      TextView tvSiteInfoName, TextView tvSiteInfoNameValue, TextView tvSiteInfoValidDate,
      TextView tvSiteInfoValidDateValue, TextView tvSiteName, TextView tvTitle,
      TextView tvWorkArrange, View view0, View view1, View view2, View view3, View view4,
      View view5, View view6) {
    // Must run first, as Java requires, so the base class records the component, root and field
    // count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Straight copies of the constructor arguments; no null check happens here, so the @NonNull
    // guarantee rests on the caller passing real views.
    this.btnSubmitProject = btnSubmitProject;
    this.consAddDump = consAddDump;
    this.consAddGoodsType = consAddGoodsType;
    this.consAddRemark = consAddRemark;
    this.consArtificialSign = consArtificialSign;
    this.consBase = consBase;
    this.consDump = consDump;
    this.consDumpEmpty = consDumpEmpty;
    this.consGoodsType = consGoodsType;
    this.consSelectSite = consSelectSite;
    this.consSiteFill = consSiteFill;
    this.consSiteInfo = consSiteInfo;
    this.consWorkArrange = consWorkArrange;
    this.consWorkArrangeBlank = consWorkArrangeBlank;
    this.edtProjectName = edtProjectName;
    this.edtSiteFillCapacity = edtSiteFillCapacity;
    this.edtSiteFillName = edtSiteFillName;
    this.imvArrow2 = imvArrow2;
    this.imvArrowDumpEmpty = imvArrowDumpEmpty;
    this.imvArrowValidDate = imvArrowValidDate;
    this.imvLocation = imvLocation;
    this.imvMain = imvMain;
    this.rcvDump = rcvDump;
    this.rcvGoodsType = rcvGoodsType;
    this.rcvRemark = rcvRemark;
    this.rcvWorkArrange = rcvWorkArrange;
    this.scrollView = scrollView;
    this.swPublic = swPublic;
    this.swSign = swSign;
    this.toolbar = toolbar;
    this.tvAddDump = tvAddDump;
    this.tvArtificialSign = tvArtificialSign;
    this.tvDumpEmpty = tvDumpEmpty;
    this.tvDumpSetting = tvDumpSetting;
    this.tvGoodsType = tvGoodsType;
    this.tvLocation = tvLocation;
    this.tvProjectName = tvProjectName;
    this.tvRemark = tvRemark;
    this.tvSelectSite = tvSelectSite;
    this.tvSiteFillCapacity = tvSiteFillCapacity;
    this.tvSiteFillName = tvSiteFillName;
    this.tvSiteFillPublic = tvSiteFillPublic;
    this.tvSiteFillValidDate = tvSiteFillValidDate;
    this.tvSiteFillValidDateValue = tvSiteFillValidDateValue;
    this.tvSiteFrontPart = tvSiteFrontPart;
    this.tvSiteInfoCapacity = tvSiteInfoCapacity;
    this.tvSiteInfoCapacityValue = tvSiteInfoCapacityValue;
    this.tvSiteInfoName = tvSiteInfoName;
    this.tvSiteInfoNameValue = tvSiteInfoNameValue;
    this.tvSiteInfoValidDate = tvSiteInfoValidDate;
    this.tvSiteInfoValidDateValue = tvSiteInfoValidDateValue;
    this.tvSiteName = tvSiteName;
    this.tvTitle = tvTitle;
    this.tvWorkArrange = tvWorkArrange;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Abstract, so this class only fixes the signature. Storing into mNumberTextWatcher and
   * refreshing the layout happen in the concrete subclass.
   */
  public abstract void setNumberTextWatcher(@Nullable CapacityTextWatcher numberTextWatcher);

  /**
   * Returns the field as last stored, without copying, so the caller gets the same watcher object
   * the binding holds.
   */
  public CapacityTextWatcher getNumberTextWatcher() {
    return mNumberTextWatcher;
  }

  public abstract void setAddProjectViewModel(@Nullable AddProjectViewModel addProjectViewModel);

  public AddProjectViewModel getAddProjectViewModel() {
    return mAddProjectViewModel;
  }

  public abstract void setSignCheck(@Nullable CompoundButton.OnCheckedChangeListener signCheck);

  public CompoundButton.OnCheckedChangeListener getSignCheck() {
    return mSignCheck;
  }

  public abstract void setPublicCheck(@Nullable CompoundButton.OnCheckedChangeListener publicCheck);

  public CompoundButton.OnCheckedChangeListener getPublicCheck() {
    return mPublicCheck;
  }

  public abstract void setManualClick(@Nullable NoDoubleClickListener manualClick);

  public NoDoubleClickListener getManualClick() {
    return mManualClick;
  }

  public abstract void setAddDumpClick(@Nullable NoDoubleClickListener addDumpClick);

  public NoDoubleClickListener getAddDumpClick() {
    return mAddDumpClick;
  }

  public abstract void setAddCargo(@Nullable NoDoubleClickListener addCargo);

  public NoDoubleClickListener getAddCargo() {
    return mAddCargo;
  }

  public abstract void setUploadClick(@Nullable NoDoubleClickListener uploadClick);

  public NoDoubleClickListener getUploadClick() {
    return mUploadClick;
  }

  public abstract void setArrangeClick(@Nullable NoDoubleClickListener arrangeClick);

  public NoDoubleClickListener getArrangeClick() {
    return mArrangeClick;
  }

  public abstract void setValidDateClick(@Nullable NoDoubleClickListener validDateClick);

  public NoDoubleClickListener getValidDateClick() {
    return mValidDateClick;
  }

  public abstract void setAddRemarkClick(@Nullable NoDoubleClickListener addRemarkClick);

  public NoDoubleClickListener getAddRemarkClick() {
    return mAddRemarkClick;
  }

  public abstract void setChooseConsSite(@Nullable NoDoubleClickListener chooseConsSite);

  public NoDoubleClickListener getChooseConsSite() {
    return mChooseConsSite;
  }

  public abstract void setOnBack(@Nullable NoDoubleClickListener onBack);

  public NoDoubleClickListener getOnBack() {
    return mOnBack;
  }

  public abstract void setDumpItemClick(@Nullable OnItemClickListener dumpItemClick);

  public OnItemClickListener getDumpItemClick() {
    return mDumpItemClick;
  }

  public abstract void setWorkArrangeItemClick(@Nullable OnItemClickListener workArrangeItemClick);

  public OnItemClickListener getWorkArrangeItemClick() {
    return mWorkArrangeItemClick;
  }

  public abstract void setRemarkItemClick(@Nullable OnItemClickListener remarkItemClick);

  public OnItemClickListener getRemarkItemClick() {
    return mRemarkItemClick;
  }

  public abstract void setSaveProjectClick(@Nullable NoDoubleClickListener saveProjectClick);

  public NoDoubleClickListener getSaveProjectClick() {
    return mSaveProjectClick;
  }

  public abstract void setSiteNameTextWatcher(@Nullable TextWatcher siteNameTextWatcher);

  public TextWatcher getSiteNameTextWatcher() {
    return mSiteNameTextWatcher;
  }

  public abstract void setDumpAdapter(@Nullable OutDumpAdapter dumpAdapter);

  public OutDumpAdapter getDumpAdapter() {
    return mDumpAdapter;
  }

  public abstract void setGoodsTypeAdapter(@Nullable GoodsTypeAdapter goodsTypeAdapter);

  public GoodsTypeAdapter getGoodsTypeAdapter() {
    return mGoodsTypeAdapter;
  }

  public abstract void setRemarkAdapter(@Nullable ProjectRemarkAdapter remarkAdapter);

  public ProjectRemarkAdapter getRemarkAdapter() {
    return mRemarkAdapter;
  }

  public abstract void setWorkAdapter(@Nullable WorkArrangeAdapter workAdapter);

  public WorkArrangeAdapter getWorkAdapter() {
    return mWorkAdapter;
  }

  public abstract void setChooseEarthSite(@Nullable NoDoubleClickListener chooseEarthSite);

  public NoDoubleClickListener getChooseEarthSite() {
    return mChooseEarthSite;
  }

  /**
   * Accepts null as well as true or false, because the field is a boxed Boolean.
   */
  public abstract void setArrangeVisible(@Nullable Boolean arrangeVisible);

  public Boolean getArrangeVisible() {
    return mArrangeVisible;
  }

  public abstract void setBlankArrangeVisible(@Nullable Boolean blankArrangeVisible);

  public Boolean getBlankArrangeVisible() {
    return mBlankArrangeVisible;
  }

  public abstract void setBlankDumpVisible(@Nullable Boolean blankDumpVisible);

  public Boolean getBlankDumpVisible() {
    return mBlankDumpVisible;
  }

  public abstract void setIsAddSite(@Nullable Boolean isAddSite);

  public Boolean getIsAddSite() {
    return mIsAddSite;
  }

  public abstract void setIsOutProject(@Nullable Boolean isOutProject);

  public Boolean getIsOutProject() {
    return mIsOutProject;
  }

  /**
   * Takes a nullable String; an empty string and null are different values for this variable.
   */
  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setMainBg(@Nullable String mainBg);

  public String getMainBg() {
    return mMainBg;
  }

  public abstract void setIsExternal(@Nullable Boolean isExternal);

  public Boolean getIsExternal() {
    return mIsExternal;
  }

  public abstract void setVm(@Nullable AppViewModel vm);

  public AppViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component, then delegates to the four-argument overload. With
   * attachToRoot true the inflated tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_add_project layout and returns the binding typed to
    // this class. Its generic type argument lets the call return FragmentAddProjectBinding without
    // a cast.
    return ViewDataBinding.<FragmentAddProjectBinding>inflateInternal(inflater, R.layout.fragment_add_project, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent: delegates with the default component, ending in a call with a null
   * root and attachToRoot false.
   */
  @NonNull
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout parameters from, so any
    // layout_ attributes on the layout's root element are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<FragmentAddProjectBinding>inflateInternal(inflater, R.layout.fragment_add_project, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating a new one, using the default component.
   * The view must be the root of a fragment_add_project layout.
   */
  public static FragmentAddProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is fragment_add_project, whose binding type
    // is this class.
    return (FragmentAddProjectBinding)bind(component, view, R.layout.fragment_add_project);
  }
}
