/*
 * Binds the add-project screen's layout to an AppViewModel and to listeners, adapters, flags and
 * strings supplied through typed setters or setVariable. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind, while each observed LiveData of the view model reports
 * changes through onFieldChange, which sets its own low bit. executeBindings takes and clears
 * those bits under the object lock, recomputes only the values whose input bits are set, then
 * pushes them to the views and to the included toolbar binding. Two inverse listeners carry typed
 * text from the project-name and address fields back into the view model, closing a two-way loop.
 * A single high bit, set by invalidateAll, forces every branch to run on the first pass.
 */
package com.bradevik.electInvoice.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.BindingAdapterKt;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.base.OnItemClickListener;
import com.bradevik.electInvoice.base.OnItemLongClickListener;
import com.bradevik.electInvoice.ui.addProject.AddProjectViewModel;
import com.bradevik.electInvoice.ui.addProject.GoodsTypeAdapter;
import com.bradevik.electInvoice.ui.addProject.OutDumpAdapter;
import com.bradevik.electInvoice.ui.addProject.ProjectRemarkAdapter;
import com.bradevik.electInvoice.ui.addProject.WorkArrangeAdapter;
import com.bradevik.electInvoice.ui.app.AppViewModel;
import com.bradevik.electInvoice.util.CapacityTextWatcher;

/**
 * Extends FragmentAddProjectBinding, whose inherited fields hold most of the views and the bound
 * variables (mVm, mTitle and the rest) that this class assigns in its setters and reads in
 * executeBindings.
 */
public class FragmentAddProjectBindingImpl extends FragmentAddProjectBinding  {

    /**
     * Both tables are shared by every instance and are only read once per instance, by mapBindings
     * in the public constructor, to locate views in the inflated tree.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 64 is the size of the bindings array: indices 0 to 39 are views carrying binding
        // expressions, 40 is the included toolbar and 41 to 63 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // The root at index 0 contains one include of the normal_toolbar layout, whose binding
        // object is placed at index 40 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"normal_toolbar"}, new int[]{40}, new int[]{R.layout.normal_toolbar});
        // Views that have an id but no binding expression are found by id and stored at fixed
        // indices 41 to 63, so the private constructor can pass them to the parent class at known
        // positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 41);
        sViewsWithIds.put(R.id.cons_base, 42);
        sViewsWithIds.put(R.id.tv_project_name, 43);
        sViewsWithIds.put(R.id.view0, 44);
        sViewsWithIds.put(R.id.cons_select_site, 45);
        sViewsWithIds.put(R.id.tv_site_info_valid_date, 46);
        sViewsWithIds.put(R.id.tv_site_info_capacity, 47);
        sViewsWithIds.put(R.id.view3, 48);
        sViewsWithIds.put(R.id.tv_site_fill_valid_date, 49);
        sViewsWithIds.put(R.id.view4, 50);
        sViewsWithIds.put(R.id.tv_site_fill_capacity, 51);
        sViewsWithIds.put(R.id.view5, 52);
        sViewsWithIds.put(R.id.view6, 53);
        sViewsWithIds.put(R.id.tv_goods_type, 54);
        sViewsWithIds.put(R.id.tv_dump_setting, 55);
        sViewsWithIds.put(R.id.view1, 56);
        sViewsWithIds.put(R.id.tv_add_dump, 57);
        sViewsWithIds.put(R.id.cons_artificial_sign, 58);
        sViewsWithIds.put(R.id.tv_artificial_sign, 59);
        sViewsWithIds.put(R.id.view2, 60);
        sViewsWithIds.put(R.id.tv_work_arrange, 61);
        sViewsWithIds.put(R.id.imv_arrow2, 62);
        sViewsWithIds.put(R.id.tv_remark, 63);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 (the root, index 0), mboundView32 (given manualClick) and mboundView7 (the
     * editable address field) are not passed to the parent constructor, so this class keeps its
     * own references to them.
     */
    private final android.widget.ImageView mboundView32;
    private final android.widget.EditText mboundView7;

    // InverseBinding Event Handlers
    private androidx.databinding.InverseBindingListener edtProjectNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtProjectName's text changes, once the watcher is attached in
        // executeBindings; reads the current text and writes it into vm.getProjectName(). That
        // LiveData change comes back through onChangeVmProjectName and a rebind, where
        // TextViewBindingAdapter.setText leaves the field alone when the text already matches, so
        // the round trip does not keep rewriting the view.
        @Override
        public void onChange() {
            // Inverse of vm.getProjectName()
            //         is vm.getProjectName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtProjectName);
            // localize variables for thread safety
            // vm
            AppViewModel vm = mVm;

            // With no view model bound yet, or a view model whose project-name LiveData is null,
            // the typed text is not stored anywhere and nothing else happens.
            if (vm != null) {
                // vm.getProjectName()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmProjectName = vm.getProjectName();
                if (vmProjectName != null) {
                    vmProjectName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same two-way path as the project-name listener, but for the address field mboundView7: its
     * current text is written into vm.getAddress(), which in turn sets bit 0x10 through
     * onChangeVmAddress.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getAddress()
            //         is vm.getAddress().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm
            AppViewModel vm = mVm;

            // Both the view model and its address LiveData must be non-null for the text to be
            // stored; otherwise the change is dropped.
            if (vm != null) {
                // vm.getAddress()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmAddress = vm.getAddress();
                if (vmAddress != null) {
                    vmAddress.setValue(callbackArg_0);
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both flag words start at -1L (all bits set), but the constructor's invalidateAll replaces
     * them with only the full-rebind bit. In mDirtyFlags, 0x1 to 0x80 are the eight view-model
     * LiveData slots, 0x100 the toolbar, 0x200 upward one bit per setter, and 0x20000000000 the
     * full rebind; mDirtyFlags_1 only receives branch bits derived during a pass.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 64-slot array
     * using the layout tags, the include table and the id table, then hands that array to the
     * private constructor.
     */
    public FragmentAddProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every view reference below is taken from it by index, so
     * the indices must stay in step with sIncludes and sViewsWithIds.
     */
    private FragmentAddProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots this binding can register, matching cases 0 to 8 of
        // onFieldChange: eight view-model LiveData plus the toolbar binding. The remaining
        // arguments are the views the parent class keeps as fields, picked from the array by
        // index.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[41]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[33]
            , (com.bradevik.electInvoice.databinding.NormalToolbarBinding) bindings[40]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            );
        // Clearing the tag on each bound view removes the marker the layout used to locate it, so
        // the view's tag no longer holds binding data after construction.
        this.btnSubmitProject.setTag(null);
        this.consAddDump.setTag(null);
        this.consAddGoodsType.setTag(null);
        this.consAddRemark.setTag(null);
        this.consDump.setTag(null);
        this.consDumpEmpty.setTag(null);
        this.consGoodsType.setTag(null);
        this.consSiteFill.setTag(null);
        this.consSiteInfo.setTag(null);
        this.consWorkArrange.setTag(null);
        this.consWorkArrangeBlank.setTag(null);
        this.edtProjectName.setTag(null);
        this.edtSiteFillCapacity.setTag(null);
        this.edtSiteFillName.setTag(null);
        this.imvArrowDumpEmpty.setTag(null);
        this.imvArrowValidDate.setTag(null);
        this.imvLocation.setTag(null);
        this.imvMain.setTag(null);
        // The three views this class keeps itself are read from their indices and have their tags
        // cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.rcvDump.setTag(null);
        this.rcvGoodsType.setTag(null);
        this.rcvRemark.setTag(null);
        this.rcvWorkArrange.setTag(null);
        this.swPublic.setTag(null);
        this.swSign.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests raised by
        // the toolbar are scheduled through this binding.
        setContainedBinding(this.toolbar);
        this.tvDumpEmpty.setTag(null);
        this.tvLocation.setTag(null);
        this.tvSelectSite.setTag(null);
        this.tvSiteFillName.setTag(null);
        this.tvSiteFillPublic.setTag(null);
        this.tvSiteFillValidDateValue.setTag(null);
        this.tvSiteFrontPart.setTag(null);
        this.tvSiteInfoCapacityValue.setTag(null);
        this.tvSiteInfoName.setTag(null);
        this.tvSiteInfoNameValue.setTag(null);
        this.tvSiteInfoValidDateValue.setTag(null);
        this.tvSiteName.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, which is how the root is later mapped back to this
        // object.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings pass; it comes last
        // because that pass reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces both words rather than OR-ing into them: only the full-rebind bit 0x20000000000
        // remains, and since every mask in executeBindings includes it, the next pass recomputes
        // and reapplies every value.
        synchronized(this) {
                mDirtyFlags = 0x20000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately for its views to
        // be refreshed as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either flag word is nonzero or the included toolbar still has
     * unapplied changes; the lock keeps the flag read consistent with setters that may run on
     * other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter. An id not listed returns
     * false, telling the caller the variable is not part of this layout; a value of the wrong type
     * for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (24 == variableId) {
                setChooseConsSite((NoDoubleClickListener) variable);
            }
            else if (9 == variableId) {
                setArrangeClick((NoDoubleClickListener) variable);
            }
            else if (197 == variableId) {
                setVm((AppViewModel) variable);
            }
            else if (89 == variableId) {
                setMainBg((String) variable);
            }
            else if (194 == variableId) {
                setValidDateClick((NoDoubleClickListener) variable);
            }
            else if (77 == variableId) {
                setIsExternal((Boolean) variable);
            }
            else if (15 == variableId) {
                setBlankDumpVisible((Boolean) variable);
            }
            else if (3 == variableId) {
                setAddDumpClick((NoDoubleClickListener) variable);
            }
            else if (193 == variableId) {
                setUploadClick((NoDoubleClickListener) variable);
            }
            else if (157 == variableId) {
                setRemarkItemClick((OnItemClickListener) variable);
            }
            else if (10 == variableId) {
                setArrangeVisible((Boolean) variable);
            }
            else if (175 == variableId) {
                setTitle((String) variable);
            }
            else if (102 == variableId) {
                setNumberTextWatcher((CapacityTextWatcher) variable);
            }
            else if (166 == variableId) {
                setSignCheck((CompoundButton.OnCheckedChangeListener) variable);
            }
            else if (159 == variableId) {
                setSaveProjectClick((NoDoubleClickListener) variable);
            }
            else if (60 == variableId) {
                setGoodsTypeAdapter((GoodsTypeAdapter) variable);
            }
            else if (156 == variableId) {
                setRemarkAdapter((ProjectRemarkAdapter) variable);
            }
            else if (14 == variableId) {
                setBlankArrangeVisible((Boolean) variable);
            }
            else if (6 == variableId) {
                setAddRemarkClick((NoDoubleClickListener) variable);
            }
            else if (91 == variableId) {
                setManualClick((NoDoubleClickListener) variable);
            }
            else if (105 == variableId) {
                setOnBack((NoDoubleClickListener) variable);
            }
            else if (199 == variableId) {
                setWorkArrangeItemClick((OnItemClickListener) variable);
            }
            else if (2 == variableId) {
                setAddCargo((NoDoubleClickListener) variable);
            }
            else if (71 == variableId) {
                setIsAddSite((Boolean) variable);
            }
            else if (50 == variableId) {
                setDumpItemClick((OnItemClickListener) variable);
            }
            else if (147 == variableId) {
                setPublicCheck((CompoundButton.OnCheckedChangeListener) variable);
            }
            else if (80 == variableId) {
                setIsOutProject((Boolean) variable);
            }
            else if (25 == variableId) {
                setChooseEarthSite((NoDoubleClickListener) variable);
            }
            else if (5 == variableId) {
                setAddProjectViewModel((com.bradevik.electInvoice.ui.addProject.AddProjectViewModel) variable);
            }
            else if (198 == variableId) {
                setWorkAdapter((com.bradevik.electInvoice.ui.addProject.WorkArrangeAdapter) variable);
            }
            else if (49 == variableId) {
                setDumpAdapter((com.bradevik.electInvoice.ui.addProject.OutDumpAdapter) variable);
            }
            else if (167 == variableId) {
                setSiteNameTextWatcher((android.text.TextWatcher) variable);
            }
            else {
                // Falling through to here leaves every field untouched; only the return value
                // reports the unknown id.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter below follows one pattern: store the value, set its own bit in mDirtyFlags
     * inside the lock, notify property observers with the variable id, then request a rebind. For
     * example setChooseConsSite sets 0x200, part of mask 0x21800000200 that reselects the listener
     * for the location views.
     */
    @Override
    public void setChooseConsSite(NoDoubleClickListener ChooseConsSite) {
        this.mChooseConsSite = ChooseConsSite;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setArrangeClick(NoDoubleClickListener ArrangeClick) {
        this.mArrangeClick = ArrangeClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Setting the view model sets bit 0x800, which is inside every LiveData mask in
     * executeBindings, so a new view model causes all eight LiveData slots to be re-registered and
     * reread.
     */
    @Override
    public void setVm(AppViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setMainBg(String MainBg) {
        this.mMainBg = MainBg;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setValidDateClick(NoDoubleClickListener ValidDateClick) {
        this.mValidDateClick = ValidDateClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setIsExternal(Boolean IsExternal) {
        this.mIsExternal = IsExternal;
    }
    @Override
    public void setBlankDumpVisible(Boolean BlankDumpVisible) {
        this.mBlankDumpVisible = BlankDumpVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAddDumpClick(NoDoubleClickListener AddDumpClick) {
        this.mAddDumpClick = AddDumpClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUploadClick(NoDoubleClickListener UploadClick) {
        this.mUploadClick = UploadClick;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setRemarkItemClick(OnItemClickListener RemarkItemClick) {
        this.mRemarkItemClick = RemarkItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 gates only the consWorkArrange visibility; a null value later unboxes to false
     * and hides it.
     */
    @Override
    public void setArrangeVisible(Boolean ArrangeVisible) {
        this.mArrangeVisible = ArrangeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setNumberTextWatcher(CapacityTextWatcher NumberTextWatcher) {
        this.mNumberTextWatcher = NumberTextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setSignCheck(CompoundButton.OnCheckedChangeListener SignCheck) {
        this.mSignCheck = SignCheck;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setSaveProjectClick(NoDoubleClickListener SaveProjectClick) {
        this.mSaveProjectClick = SaveProjectClick;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setGoodsTypeAdapter(GoodsTypeAdapter GoodsTypeAdapter) {
        this.mGoodsTypeAdapter = GoodsTypeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setRemarkAdapter(ProjectRemarkAdapter RemarkAdapter) {
        this.mRemarkAdapter = RemarkAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setBlankArrangeVisible(Boolean BlankArrangeVisible) {
        this.mBlankArrangeVisible = BlankArrangeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAddRemarkClick(NoDoubleClickListener AddRemarkClick) {
        this.mAddRemarkClick = AddRemarkClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setManualClick(NoDoubleClickListener ManualClick) {
        this.mManualClick = ManualClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setOnBack(NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setWorkArrangeItemClick(OnItemClickListener WorkArrangeItemClick) {
        this.mWorkArrangeItemClick = WorkArrangeItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setAddCargo(NoDoubleClickListener AddCargo) {
        this.mAddCargo = AddCargo;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x100000000 is in both the isAddSite visibility mask and the site-info visibility mask,
     * so changing it updates the form toggle and the summary panel together.
     */
    @Override
    public void setIsAddSite(Boolean IsAddSite) {
        this.mIsAddSite = IsAddSite;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setDumpItemClick(OnItemClickListener DumpItemClick) {
        this.mDumpItemClick = DumpItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPublicCheck(CompoundButton.OnCheckedChangeListener PublicCheck) {
        this.mPublicCheck = PublicCheck;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    /**
     * Bit 0x800000000 recomputes every site-versus-earth label and hint as well as which chooser
     * listener is bound.
     */
    @Override
    public void setIsOutProject(Boolean IsOutProject) {
        this.mIsOutProject = IsOutProject;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setChooseEarthSite(NoDoubleClickListener ChooseEarthSite) {
        this.mChooseEarthSite = ChooseEarthSite;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAddProjectViewModel(com.bradevik.electInvoice.ui.addProject.AddProjectViewModel AddProjectViewModel) {
        this.mAddProjectViewModel = AddProjectViewModel;
    }
    @Override
    public void setWorkAdapter(com.bradevik.electInvoice.ui.addProject.WorkArrangeAdapter WorkAdapter) {
        this.mWorkAdapter = WorkAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setDumpAdapter(com.bradevik.electInvoice.ui.addProject.OutDumpAdapter DumpAdapter) {
        this.mDumpAdapter = DumpAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSiteNameTextWatcher(android.text.TextWatcher SiteNameTextWatcher) {
        this.mSiteNameTextWatcher = SiteNameTextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar as well, so LiveData observed by either binding
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered through updateLiveDataRegistration changes; localFieldId is
     * the slot used at registration, 0 to 7 for the view-model LiveData and 8 for the toolbar.
     * Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCityDistrict((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmExternal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSiteName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmValidPeriod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmManualSign((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmCapacity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeToolbar((com.bradevik.electInvoice.databinding.NormalToolbarBinding) object, fieldId);
        }
        // Any slot outside 0 to 8 reports no change and triggers no rebind.
        return false;
    }
    private boolean onChangeVmProjectName(androidx.lifecycle.MutableLiveData<java.lang.String> VmProjectName, int fieldId) {
        // For these observables fieldId 0 signals that the whole value changed; only then is bit
        // 0x1 set, which gates reading the project name in executeBindings. The handlers below
        // repeat this for bits 0x2 to 0x80 and 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCityDistrict(androidx.lifecycle.MutableLiveData<java.lang.String> VmCityDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExternal(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmExternal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSiteName(androidx.lifecycle.MutableLiveData<java.lang.String> VmSiteName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmValidPeriod(androidx.lifecycle.MutableLiveData<java.lang.String> VmValidPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmManualSign(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmManualSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCapacity(androidx.lifecycle.MutableLiveData<java.lang.String> VmCapacity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.bradevik.electInvoice.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebind pass in stages: snapshot and clear the flags, copy fields to locals, read LiveData
     * values under their masks, derive visibilities and strings, then apply them to the views.
     * Branch outcomes are OR'ed into the local flag copies so later stages can test which branch
     * was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs while this pass
        // is applying views sets a fresh bit and causes another pass, rather than being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        NoDoubleClickListener chooseConsSite = this.mChooseConsSite;
        // Every field is copied to a local so the whole pass works from one consistent set of
        // values even if a setter replaces a field meanwhile.
        NoDoubleClickListener arrangeClick = this.mArrangeClick;
        AppViewModel vm = this.mVm;
        String mainBg = this.mMainBg;
        NoDoubleClickListener validDateClick = this.mValidDateClick;
        Boolean blankDumpVisible = this.mBlankDumpVisible;
        NoDoubleClickListener addDumpClick = this.mAddDumpClick;
        NoDoubleClickListener uploadClick = this.mUploadClick;
        OnItemClickListener remarkItemClick = this.mRemarkItemClick;
        Boolean arrangeVisible = this.mArrangeVisible;
        String title = this.mTitle;
        CapacityTextWatcher numberTextWatcher = this.mNumberTextWatcher;
        CompoundButton.OnCheckedChangeListener signCheck = this.mSignCheck;
        NoDoubleClickListener saveProjectClick = this.mSaveProjectClick;
        GoodsTypeAdapter goodsTypeAdapter = this.mGoodsTypeAdapter;
        ProjectRemarkAdapter remarkAdapter = this.mRemarkAdapter;
        Boolean blankArrangeVisible = this.mBlankArrangeVisible;
        NoDoubleClickListener addRemarkClick = this.mAddRemarkClick;
        NoDoubleClickListener manualClick = this.mManualClick;
        NoDoubleClickListener onBack = this.mOnBack;
        OnItemClickListener workArrangeItemClick = this.mWorkArrangeItemClick;
        NoDoubleClickListener addCargo = this.mAddCargo;
        Boolean isAddSite = this.mIsAddSite;
        OnItemClickListener dumpItemClick = this.mDumpItemClick;
        CompoundButton.OnCheckedChangeListener publicCheck = this.mPublicCheck;
        Boolean isOutProject = this.mIsOutProject;
        NoDoubleClickListener chooseEarthSite = this.mChooseEarthSite;
        WorkArrangeAdapter workAdapter = this.mWorkAdapter;
        OutDumpAdapter dumpAdapter = this.mDumpAdapter;
        TextWatcher siteNameTextWatcher = this.mSiteNameTextWatcher;

        // vm.getCityDistrict().getValue() != ""
        boolean vmCityDistrictNotEmpty = false;
        // vm.getCityDistrict()
        MutableLiveData<String> vmCityDistrict = null;
        // vm.getManualSign().getValue() == 1
        boolean vmManualSignChecked = false;
        // vm.getExternal().getValue() == 1
        boolean vmExternalChecked = false;
        // vm.getCapacity().getValue() + "方"
        String vmCapacityWithUnit = null;
        // vm.getCapacity().getValue()
        String vmCapacityGetValue = null;
        // vm.getProjectName().getValue()
        String vmProjectNameGetValue = null;
        // vm.getCityDistrict().getValue()
        String vmCityDistrictGetValue = null;
        // vm.getAddress()
        MutableLiveData<String> vmAddress = null;
        // vm.getAddress().getValue()
        String vmAddressGetValue = null;
        // vm.getSiteName().getValue()
        String vmSiteNameGetValue = null;
        // vm.getValidPeriod().getValue()
        String vmValidPeriodGetValue = null;

        // Mask 0x200000008ff covers the full-rebind bit, the vm bit 0x800 and the eight LiveData
        // bits, so all view-model reads are skipped when only listeners, adapters or flags
        // changed.
        if ((dirtyFlags & 0x200000008ffL) != 0) {

            // Mask 0x20000000801 is full rebind, new vm or a project-name change. Registering slot
            // 0 with the current LiveData subscribes it for onChangeVmProjectName; passing null
            // when there is no view model drops the old subscription.
            if ((dirtyFlags & 0x20000000801L) != 0) {
                    // vm.getProjectName()
                    MutableLiveData<String> vmProjectName = null;
                    if (vm != null) {
                        // read vm.getProjectName()
                        vmProjectName = vm.getProjectName();
                    }
                    updateLiveDataRegistration(0, vmProjectName);

                    if (vmProjectName != null) {
                        // read vm.getProjectName().getValue()
                        vmProjectNameGetValue = vmProjectName.getValue();
                    }
            }
            // Runs on the city-district bit 0x2 and also on the address bit 0x10, since the
            // select-site text combines both. Here a value counts as filled only when non-null and
            // longer than zero; the outcome is recorded as 0x200000000000 (filled) or
            // 0x100000000000 (null or empty).
            if ((dirtyFlags & 0x20000000812L) != 0) {

                    if (vm != null) {
                        // read vm.getCityDistrict()
                        vmCityDistrict = vm.getCityDistrict();
                    }
                    updateLiveDataRegistration(1, vmCityDistrict);

                    if (vmCityDistrict != null) {
                        // read vm.getCityDistrict().getValue()
                        vmCityDistrictGetValue = vmCityDistrict.getValue();
                    }

                    // read vm.getCityDistrict().getValue() != ""
                    vmCityDistrictNotEmpty = vmCityDistrictGetValue != null && !vmCityDistrictGetValue.isEmpty();
                    if(vmCityDistrictNotEmpty) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
            }
            // Mask 0x20000000804 is full rebind, new vm or an external-flag change; slot 2 is
            // re-registered each time.
            if ((dirtyFlags & 0x20000000804L) != 0) {
                    // vm.getExternal()
                    MutableLiveData<Integer> vmExternal = null;
                    if (vm != null) {
                        // read vm.getExternal()
                        vmExternal = vm.getExternal();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing LiveData or a null value
                    // leaves the switch unchecked; only a value of exactly 1 checks it.
                    updateLiveDataRegistration(2, vmExternal);

                    // read vm.getExternal().getValue() == 1
                    vmExternalChecked = ViewDataBinding.safeUnbox(vmExternal != null ? vmExternal.getValue() : null) == 1;
            }
            // Site name is read for both the editable field and the summary value, under mask
            // 0x20000000808.
            if ((dirtyFlags & 0x20000000808L) != 0) {
                    // vm.getSiteName()
                    MutableLiveData<String> vmSiteName = null;
                    if (vm != null) {
                        // read vm.getSiteName()
                        vmSiteName = vm.getSiteName();
                    }
                    updateLiveDataRegistration(3, vmSiteName);

                    if (vmSiteName != null) {
                        // read vm.getSiteName().getValue()
                        vmSiteNameGetValue = vmSiteName.getValue();
                    }
            }
            // The address read here feeds mboundView7; the same local may be reread further down
            // when the city district turns out to be filled.
            if ((dirtyFlags & 0x20000000810L) != 0) {

                    if (vm != null) {
                        // read vm.getAddress()
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(4, vmAddress);

                    if (vmAddress != null) {
                        // read vm.getAddress().getValue()
                        vmAddressGetValue = vmAddress.getValue();
                    }
            }
            // Valid period under mask 0x20000000820 feeds both the fill-in date text and the
            // summary date text.
            if ((dirtyFlags & 0x20000000820L) != 0) {
                    // vm.getValidPeriod()
                    MutableLiveData<String> vmValidPeriod = null;
                    if (vm != null) {
                        // read vm.getValidPeriod()
                        vmValidPeriod = vm.getValidPeriod();
                    }
                    updateLiveDataRegistration(5, vmValidPeriod);

                    if (vmValidPeriod != null) {
                        // read vm.getValidPeriod().getValue()
                        vmValidPeriodGetValue = vmValidPeriod.getValue();
                    }
            }
            if ((dirtyFlags & 0x20000000840L) != 0) {
                    // vm.getManualSign()
                    MutableLiveData<Integer> vmManualSign = null;
                    if (vm != null) {
                        // read vm.getManualSign()
                        vmManualSign = vm.getManualSign();
                    }
                    // Same conversion as the external flag: null becomes 0 and only exactly 1
                    // checks swSign.
                    updateLiveDataRegistration(6, vmManualSign);

                    // read vm.getManualSign().getValue() == 1
                    vmManualSignChecked = ViewDataBinding.safeUnbox(vmManualSign != null ? vmManualSign.getValue() : null) == 1;
            }
            if ((dirtyFlags & 0x20000000880L) != 0) {
                    // vm.getCapacity()
                    MutableLiveData<String> vmCapacity = null;
                    if (vm != null) {
                        // read vm.getCapacity()
                        vmCapacity = vm.getCapacity();
                    }
                    // Capacity feeds two views: the raw value goes to the editable field and the
                    // value with a fixed unit suffix appended goes to the read-only summary.
                    updateLiveDataRegistration(7, vmCapacity);

                    if (vmCapacity != null) {
                        // read vm.getCapacity().getValue()
                        vmCapacityGetValue = vmCapacity.getValue();
                    }

                    // read vm.getCapacity().getValue() + "方"
                    vmCapacityWithUnit = (vmCapacityGetValue) + ("方");
            }
        }

        // blankDumpVisible ? View.VISIBLE : View.GONE
        int blankDumpVisibleViewVISIBLEViewGONE = 0;
        // safeUnbox maps a null Boolean to false, so an unset blankDumpVisible hides the
        // empty-dump panel. Example: true gives View.VISIBLE, false or null gives View.GONE.
        if ((dirtyFlags & 0x20000008000L) != 0) {
                boolean blankDumpVisibleUnboxed = ViewDataBinding.safeUnbox(blankDumpVisible);
                if(blankDumpVisibleUnboxed) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
                blankDumpVisibleViewVISIBLEViewGONE = blankDumpVisibleUnboxed ? View.VISIBLE : View.GONE;
        }

        // arrangeVisible ? View.VISIBLE : View.GONE
        int arrangeVisibleViewVISIBLEViewGONE = 0;
        // Same rule for the work-arrange section: only a non-null true makes consWorkArrange
        // visible.
        if ((dirtyFlags & 0x20000080000L) != 0) {
                boolean arrangeVisibleUnboxed = ViewDataBinding.safeUnbox(arrangeVisible);
                if(arrangeVisibleUnboxed) {
                        dirtyFlags_1 |= 0x20000L;
                }
                else {
                        dirtyFlags_1 |= 0x10000L;
                }
                arrangeVisibleViewVISIBLEViewGONE = arrangeVisibleUnboxed ? View.VISIBLE : View.GONE;
        }

        // blankArrangeVisible ? View.GONE : View.VISIBLE
        int blankArrangeVisibleViewGONEViewVISIBLE = 0;
        // blankArrangeVisible ? View.VISIBLE : View.GONE
        int blankArrangeVisibleViewVISIBLEViewGONE = 0;
        // One flag drives two opposite visibilities: when true the blank work-arrange panel shows
        // and rcvWorkArrange is GONE, when false or null the reverse, so exactly one of the two is
        // visible after apply.
        if ((dirtyFlags & 0x20004000000L) != 0) {
                boolean blankArrangeVisibleUnboxed = ViewDataBinding.safeUnbox(blankArrangeVisible);
                if(blankArrangeVisibleUnboxed) {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags_1 |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400000000000000L;
                        dirtyFlags_1 |= 0x4000L;
                }
                blankArrangeVisibleViewVISIBLEViewGONE = blankArrangeVisibleUnboxed ? View.VISIBLE : View.GONE;
                blankArrangeVisibleViewGONEViewVISIBLE = blankArrangeVisibleUnboxed ? View.GONE : View.VISIBLE;
        }

        // isAddSite
        boolean isAddSiteUnboxed = false;
        // isAddSite ? View.GONE : View.VISIBLE
        int isAddSiteViewGONEViewVISIBLE = 0;
        // isAddSite ? View.VISIBLE : View.GONE
        int isAddSiteViewVISIBLEViewGONE = 0;
        // Mask 0x20100000812 includes the city and address bits, so isAddSite is unboxed whenever
        // the site-info visibility must be recomputed, not only when isAddSite changed. Its false
        // branch sets bit 0x10000000000000, which enables the city-district emptiness check
        // further down.
        if ((dirtyFlags & 0x20100000812L) != 0) {
                isAddSiteUnboxed = ViewDataBinding.safeUnbox(isAddSite);
                if(isAddSiteUnboxed) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
                // The two isAddSite visibilities are computed only when isAddSite itself or the
                // full-rebind bit is set, matching the apply step guarded by the same mask
                // 0x20100000000.
                if ((dirtyFlags & 0x20100000000L) != 0) {
                    if(isAddSiteUnboxed) {
                            dirtyFlags_1 |= 0x8L | 0x20L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4L | 0x10L;
                    }
                    isAddSiteViewGONEViewVISIBLE = isAddSiteUnboxed ? View.GONE : View.VISIBLE;
                    isAddSiteViewVISIBLEViewGONE = isAddSiteUnboxed ? View.VISIBLE : View.GONE;
                }
        }

        // isOutProject
        boolean isOutProjectUnboxed = false;
        // isOutProject ? R.string.site_name : R.string.earth_name
        String isOutProjectRStringSiteNameRStringEarthName = null;
        // isOutProject ? View.VISIBLE : View.GONE
        int isOutProjectViewVISIBLEViewGONE = 0;
        // isOutProject ? R.string.hint_input_site_name : R.string.hint_input_earth_name (mboundView7)
        String mboundView7Hint = null;
        // isOutProject ? R.string.hint_input_site_name : R.string.hint_input_earth_name (edtSiteFillName)
        String edtSiteFillNameHint = null;
        // isOutProject ? View.GONE : View.VISIBLE
        int isOutProjectViewGONEViewVISIBLE = 0;
        // isOutProject ? R.string.hint_select_site : R.string.hint_select_earth
        String tvSelectSiteHint = null;
        // isOutProject ? R.string.site_public_or_not : R.string.earth_public_or_not
        String isOutProjectRStringSitePublicOrNotRStringEarthPublicOrNot = null;
        // isOutProject ? R.string.site_name : R.string.earth_name (tvSiteInfoName)
        String tvSiteInfoNameText = null;
        // isOutProject ? R.string.site_address : R.string.earth_address
        String tvSiteNameText = null;
        // Mask 0x21800000200 is isOutProject plus both chooser listeners, because the chosen
        // listener depends on all three; the strings below depend on isOutProject alone and use
        // the narrower mask 0x20800000000.
        if ((dirtyFlags & 0x21800000200L) != 0) {
            isOutProjectUnboxed = ViewDataBinding.safeUnbox(isOutProject);
            if ((dirtyFlags & 0x20800000000L) != 0) {
                if(isOutProjectUnboxed) {
                        dirtyFlags |= 0x800000000000L | 0x8000000000000L | 0x80000000000000L
                                | 0x200000000000000L | 0x2000000000000000L | 0x8000000000000000L;
                        dirtyFlags_1 |= 0x80L | 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x400000000000L | 0x4000000000000L | 0x40000000000000L
                                | 0x100000000000000L | 0x1000000000000000L | 0x4000000000000000L;
                        dirtyFlags_1 |= 0x40L | 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x21800000200L) != 0) {
                if(isOutProjectUnboxed) {
                        dirtyFlags_1 |= 0x2000L;
                }
                else {
                        dirtyFlags_1 |= 0x1000L;
                }
            }
            // Each label and hint picks a site string when isOutProject is true and an earth
            // string otherwise, looked up through the target view's Resources. Example: true gives
            // the site address label on tvSiteName and the hint_select_site hint on tvSelectSite.
            if ((dirtyFlags & 0x20800000000L) != 0) {
                isOutProjectRStringSitePublicOrNotRStringEarthPublicOrNot = tvSiteFillPublic.getResources().getString(isOutProjectUnboxed ? R.string.site_public_or_not : R.string.earth_public_or_not);
                tvSiteNameText = tvSiteName.getResources().getString(isOutProjectUnboxed ? R.string.site_address : R.string.earth_address);
                isOutProjectRStringSiteNameRStringEarthName = tvSiteFillName.getResources().getString(isOutProjectUnboxed ? R.string.site_name : R.string.earth_name);
                isOutProjectViewVISIBLEViewGONE = isOutProjectUnboxed ? View.VISIBLE : View.GONE;
                isOutProjectViewGONEViewVISIBLE = isOutProjectUnboxed ? View.GONE : View.VISIBLE;
                tvSelectSiteHint = tvSelectSite.getResources().getString(isOutProjectUnboxed ? R.string.hint_select_site : R.string.hint_select_earth);
                edtSiteFillNameHint = edtSiteFillName.getResources().getString(isOutProjectUnboxed ? R.string.hint_input_site_name : R.string.hint_input_earth_name);
                mboundView7Hint = mboundView7.getResources().getString(isOutProjectUnboxed ? R.string.hint_input_site_name : R.string.hint_input_earth_name);
                tvSiteInfoNameText = tvSiteInfoName.getResources().getString(isOutProjectUnboxed ? R.string.site_name : R.string.earth_name);
            }
        }

        // vm.getCityDistrict().getValue() == ""
        boolean vmCityDistrictEmpty = false;
        // vm.getAddress().getValue() != ""
        boolean vmAddressNotEmpty = false;
        // Second-level reads keyed on derived bits: the city-district emptiness test runs only
        // when isAddSite is false (bit 0x10000000000000), and the address read only when the city
        // district was found filled (bit 0x200000000000).
        if ((dirtyFlags & 0x10200000000000L) != 0) {
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                    // Falls back to the LiveData read earlier when vm is null, and registers slot
                    // 1 again with that same object.
                    MutableLiveData<String> cityDistrictData = vm != null ? vm.getCityDistrict() : vmCityDistrict;
                    updateLiveDataRegistration(1, cityDistrictData);
                    if (cityDistrictData != null) {
                        vmCityDistrictGetValue = cityDistrictData.getValue();
                    }
                    // read vm.getCityDistrict().getValue() == ""
                    vmCityDistrictEmpty = "".equals(vmCityDistrictGetValue);
                    // This test uses "".equals, so a null city district does not count as empty
                    // here, unlike the earlier test where null counted as not filled. Bit 0x2 in
                    // dirtyFlags_1 records the exactly-empty case for the address test below.
                    if(vmCityDistrictEmpty) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
            }
            // The address counts as filled only when non-null and non-empty, the same rule as the
            // city-district filled test.
            if ((dirtyFlags & 0x200000000000L) != 0) {
                    if (vm != null) {
                        // read vm.getAddress()
                        vmAddress = vm.getAddress();
                    }
                    updateLiveDataRegistration(4, vmAddress);
                    if (vmAddress != null) {
                        // read vm.getAddress().getValue()
                        vmAddressGetValue = vmAddress.getValue();
                    }
                    // read vm.getAddress().getValue() != ""
                    vmAddressNotEmpty = vmAddressGetValue != null && !vmAddressGetValue.isEmpty();
            }
        }

        // both city district and address are filled in
        if ((dirtyFlags & 0x20000000812L) != 0) {
                // Address-filled is forced false when the city district is not filled, so the flag
                // ends true only when both are filled, recorded as bit 0x80000000000. Example:
                // city "North", address "" gives false; city "North", address "Road 5" gives true.
                if (!vmCityDistrictNotEmpty) {
                    vmAddressNotEmpty = false;
                }
                if(vmAddressNotEmpty) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
        }
        else {
                // When neither full rebind, vm, city nor address changed, the combined flag stays
                // false and nothing below builds select-site text.
                vmAddressNotEmpty = false;
        }

        // chooseSiteDirty reuses the isOutProject mask; cityAddressDirty is set only when both
        // city district and address are filled.
        long chooseSiteDirty = dirtyFlags & 0x21800000200L;
        long cityAddressDirty = dirtyFlags & 0x80000000000L;
        // isOutProject ? chooseConsSite : chooseEarthSite
        NoDoubleClickListener isOutProjectChooseConsSiteChooseEarthSite = chooseSiteDirty != 0 ? (isOutProjectUnboxed ? chooseConsSite : chooseEarthSite) : null;
        // vm.getCityDistrict().getValue() + "|"
        String vmCityDistrictGetValueSeparator = null;
        // The city part with a trailing separator is built only when both parts are filled.
        if (cityAddressDirty != 0) {
                vmCityDistrictGetValueSeparator = vmCityDistrictGetValue + "|";
        }
        // vm.getCityDistrict().getValue() + "|" + vm.getAddress().getValue()
        String tvSelectSiteText = null;
        // vm.getAddress().getValue() == ""
        boolean vmAddressEmpty = false;
        // The address is reread either to build the combined text (both filled) or to test it for
        // the site-info rule (city district exactly ""). vmAddressEmpty is true only in the second
        // case with an address of exactly "".
        if (cityAddressDirty != 0 || (dirtyFlags_1 & 0x2L) != 0) {
                MutableLiveData<String> addressData = vm != null ? vm.getAddress() : vmAddress;
                updateLiveDataRegistration(4, addressData);
                vmAddressGetValue = addressData != null ? addressData.getValue() : vmAddressGetValue;
                vmAddressEmpty = (dirtyFlags_1 & 0x2L) != 0 && "".equals(vmAddressGetValue);
                // Example: city "North" and address "Road 5" give "North|Road 5"; outside the
                // both-filled case the text stays null here.
                tvSelectSiteText = cityAddressDirty != 0 ? vmCityDistrictGetValueSeparator + vmAddressGetValue : null;
        }
        long selectSiteTextDirty = dirtyFlags & 0x20000000812L;
        // If city, address, vm or the full bit changed and the two are not both filled, the
        // select-site text becomes "" rather than showing a partial value; the else branch yields
        // null, but the text is only applied under the same mask.
        if (selectSiteTextDirty != 0) {
                if (!vmAddressNotEmpty) {
                    tvSelectSiteText = "";
                }
        }
        else {
                tvSelectSiteText = null;
        }
        // The site-info summary is hidden when adding a new site, or when not adding and both city
        // district and address are exactly "". Example: isAddSite false, city "", address "" gives
        // GONE; a null city gives VISIBLE because null does not match "".
        long siteInfoDirty = dirtyFlags & 0x20100000812L;
        // isAddSite || (city district and address both empty) ? View.GONE : View.VISIBLE
        int siteInfoVisibility = 0;
        if (siteInfoDirty != 0) {
                boolean hideSiteInfo = isAddSiteUnboxed
                        || ((dirtyFlags & 0x10000000000000L) != 0 && vmCityDistrictEmpty && vmAddressEmpty);
                siteInfoVisibility = hideSiteInfo ? View.GONE : View.VISIBLE;
        }

        // Apply stage: each view is updated only when one of its input bits is set, and every mask
        // includes 0x20000000000, so a full rebind reapplies everything.
        if ((dirtyFlags & 0x20000800000L) != 0) {
            BindingAdapterKt.bindViewClick(this.btnSubmitProject, saveProjectClick);
        }
        // Three views share addDumpClick: the add row, the empty-dump placeholder text and its
        // arrow are all given the same listener.
        if ((dirtyFlags & 0x20000010000L) != 0) {
            BindingAdapterKt.bindViewClick(this.consAddDump, addDumpClick);
            BindingAdapterKt.bindViewClick(this.imvArrowDumpEmpty, addDumpClick);
            BindingAdapterKt.bindViewClick(this.tvDumpEmpty, addDumpClick);
        }
        if ((dirtyFlags & 0x20080000000L) != 0) {
            BindingAdapterKt.bindViewClick(this.consAddGoodsType, addCargo);
        }
        if ((dirtyFlags & 0x20008000000L) != 0) {
            BindingAdapterKt.bindViewClick(this.consAddRemark, addRemarkClick);
        }
        // isOutProject switches between the dump section and the goods-type section; exactly one
        // of consDump and consGoodsType is VISIBLE, and the site-versus-earth labels and hints
        // update together.
        if ((dirtyFlags & 0x20800000000L) != 0) {
            this.consDump.setVisibility(isOutProjectViewVISIBLEViewGONE);
            this.consGoodsType.setVisibility(isOutProjectViewGONEViewVISIBLE);
            this.edtSiteFillName.setHint(edtSiteFillNameHint);
            this.mboundView7.setHint(mboundView7Hint);
            this.tvSelectSite.setHint(tvSelectSiteHint);
            TextViewBindingAdapter.setText(this.tvSiteFillName, isOutProjectRStringSiteNameRStringEarthName);
            TextViewBindingAdapter.setText(this.tvSiteFillPublic, isOutProjectRStringSitePublicOrNotRStringEarthPublicOrNot);
            TextViewBindingAdapter.setText(this.tvSiteInfoName, tvSiteInfoNameText);
            TextViewBindingAdapter.setText(this.tvSiteName, tvSiteNameText);
        }
        if ((dirtyFlags & 0x20000008000L) != 0) {
            this.consDumpEmpty.setVisibility(blankDumpVisibleViewVISIBLEViewGONE);
        }
        // When adding a site the fill-in form, the address field and the city prefix show and the
        // select-site text is hidden; otherwise the reverse.
        if ((dirtyFlags & 0x20100000000L) != 0) {
            this.consSiteFill.setVisibility(isAddSiteViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(isAddSiteViewVISIBLEViewGONE);
            this.tvSelectSite.setVisibility(isAddSiteViewGONEViewVISIBLE);
            this.tvSiteFrontPart.setVisibility(isAddSiteViewVISIBLEViewGONE);
        }
        // Uses the visibility derived from isAddSite, city district and address above; applied
        // under the same mask it was computed with.
        if (siteInfoDirty != 0) {
            this.consSiteInfo.setVisibility(siteInfoVisibility);
        }
        if ((dirtyFlags & 0x20000080000L) != 0) {
            this.consWorkArrange.setVisibility(arrangeVisibleViewVISIBLEViewGONE);
        }
        // Applies the pair of opposite visibilities from blankArrangeVisible in one step so the
        // blank panel and the list never both show.
        if ((dirtyFlags & 0x20004000000L) != 0) {
            this.consWorkArrangeBlank.setVisibility(blankArrangeVisibleViewVISIBLEViewGONE);
            this.rcvWorkArrange.setVisibility(blankArrangeVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20000000400L) != 0) {
            BindingAdapterKt.bindViewClick(this.consWorkArrangeBlank, arrangeClick);
        }
        // The project name is pushed to the field on vm or value changes; equal text is left
        // untouched by setText, which keeps the two-way loop with the inverse listener from
        // repeating.
        if ((dirtyFlags & 0x20000000801L) != 0) {
            TextViewBindingAdapter.setText(this.edtProjectName, vmProjectNameGetValue);
        }
        // The mask is the full-rebind bit alone, so the two inverse text listeners are attached on
        // the first pass and after invalidateAll, never on ordinary updates.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtProjectName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtProjectNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Both capacity views update together, raw value in the field and suffixed value in the
        // summary.
        if ((dirtyFlags & 0x20000000880L) != 0) {
            TextViewBindingAdapter.setText(this.edtSiteFillCapacity, vmCapacityGetValue);
            TextViewBindingAdapter.setText(this.tvSiteInfoCapacityValue, vmCapacityWithUnit);
        }
        // Bit 0x200000 or a full rebind passes the current numberTextWatcher to
        // BindingAdapterKt.bindTextWatcher for the capacity field.
        if ((dirtyFlags & 0x20000200000L) != 0) {
            BindingAdapterKt.bindTextWatcher(this.edtSiteFillCapacity, numberTextWatcher);
        }
        if ((dirtyFlags & 0x20000000808L) != 0) {
            TextViewBindingAdapter.setText(this.edtSiteFillName, vmSiteNameGetValue);
            TextViewBindingAdapter.setText(this.tvSiteInfoNameValue, vmSiteNameGetValue);
        }
        // Mask 0x30000000000 is the full-rebind bit or a new siteNameTextWatcher.
        if ((dirtyFlags & 0x30000000000L) != 0) {
            BindingAdapterKt.bindTextWatcher(this.edtSiteFillName, siteNameTextWatcher);
        }
        if ((dirtyFlags & 0x20000002000L) != 0) {
            BindingAdapterKt.bindViewClick(this.imvArrowValidDate, validDateClick);
            BindingAdapterKt.bindViewClick(this.tvSiteFillValidDateValue, validDateClick);
        }
        // The same chosen listener is given to the location icon, its label and the select-site
        // text, so all three lead to one chooser.
        if (chooseSiteDirty != 0) {
            BindingAdapterKt.bindViewClick(this.imvLocation, isOutProjectChooseConsSiteChooseEarthSite);
            BindingAdapterKt.bindViewClick(this.tvLocation, isOutProjectChooseConsSiteChooseEarthSite);
            BindingAdapterKt.bindViewClick(this.tvSelectSite, isOutProjectChooseConsSiteChooseEarthSite);
        }
        if ((dirtyFlags & 0x20000001000L) != 0) {
            // Runs on a new mainBg or a full rebind; the same default drawable is passed for both
            // trailing arguments of loadImageWithPlace.
            BindingAdapterKt.loadImageWithPlace(this.imvMain, mainBg, AppCompatResources.getDrawable(imvMain.getContext(), R.drawable.bg_project_main_default), AppCompatResources.getDrawable(imvMain.getContext(), R.drawable.bg_project_main_default));
        }
        if ((dirtyFlags & 0x20010000000L) != 0) {
            BindingAdapterKt.bindViewClick(this.mboundView32, manualClick);
        }
        if ((dirtyFlags & 0x20000000810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmAddressGetValue);
        }
        // Each adapter is set only when its own setter bit or the full bit is set, so changing an
        // unrelated variable does not replace a list's adapter.
        if ((dirtyFlags & 0x28000000000L) != 0) {
            this.rcvDump.setAdapter(dumpAdapter);
        }
        // Item-click listeners are bound with a null long-click listener for all three lists here.
        if ((dirtyFlags & 0x20200000000L) != 0) {
            BindingAdapterKt.bindRecyclerItemClick(this.rcvDump, dumpItemClick, (OnItemLongClickListener)null);
        }
        if ((dirtyFlags & 0x20001000000L) != 0) {
            this.rcvGoodsType.setAdapter(goodsTypeAdapter);
        }
        if ((dirtyFlags & 0x20002000000L) != 0) {
            this.rcvRemark.setAdapter(remarkAdapter);
        }
        if ((dirtyFlags & 0x20000040000L) != 0) {
            BindingAdapterKt.bindRecyclerItemClick(this.rcvRemark, remarkItemClick, (OnItemLongClickListener)null);
        }
        if ((dirtyFlags & 0x24000000000L) != 0) {
            this.rcvWorkArrange.setAdapter(workAdapter);
        }
        if ((dirtyFlags & 0x20040000000L) != 0) {
            BindingAdapterKt.bindRecyclerItemClick(this.rcvWorkArrange, workArrangeItemClick, (OnItemLongClickListener)null);
        }
        if ((dirtyFlags & 0x20000000804L) != 0) {
            // The checked state comes from the external LiveData (exactly 1), while the change
            // listener is bound separately under its own bit 0x400000000, so either can change
            // without touching the other.
            CompoundButtonBindingAdapter.setChecked(this.swPublic, vmExternalChecked);
        }
        if ((dirtyFlags & 0x20400000000L) != 0) {
            BindingAdapterKt.bindSwCheck(this.swPublic, publicCheck);
        }
        if ((dirtyFlags & 0x20000000840L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swSign, vmManualSignChecked);
        }
        if ((dirtyFlags & 0x20000400000L) != 0) {
            BindingAdapterKt.bindSwCheck(this.swSign, signCheck);
        }
        // These set variables on the child binding, which flags its own dirty bits; the toolbar's
        // views change when its bindings execute.
        if ((dirtyFlags & 0x20020000000L) != 0) {
            this.toolbar.setOnBack(onBack);
        }
        if ((dirtyFlags & 0x20000100000L) != 0) {
            this.toolbar.setTitle(title);
        }
        // Applied under the same mask used to compute the text, so the null from the else branch
        // above never reaches tvSelectSite.
        if (selectSiteTextDirty != 0) {
            TextViewBindingAdapter.setText(this.tvSelectSite, tvSelectSiteText);
        }
        if ((dirtyFlags & 0x20000000820L) != 0) {
            TextViewBindingAdapter.setText(this.tvSiteFillValidDateValue, vmValidPeriodGetValue);
            TextViewBindingAdapter.setText(this.tvSiteInfoValidDateValue, vmValidPeriodGetValue);
        }
        // tvSiteFrontPart shows the raw city district value, without the emptiness checks used for
        // the select-site text.
        if ((dirtyFlags & 0x20000000802L) != 0) {
            TextViewBindingAdapter.setText(this.tvSiteFrontPart, vmCityDistrictGetValue);
        }
        // Bit 0x20000 or a full rebind hands uploadClick to BindingAdapterKt.bindViewClick for
        // tvTitle.
        if ((dirtyFlags & 0x20000020000L) != 0) {
            BindingAdapterKt.bindViewClick(this.tvTitle, uploadClick);
        }
        // Runs the toolbar's pending bindings in this same pass, after its title and back listener
        // were set above, so they are applied without waiting for a separate rebind.
        executeBindingsOn(toolbar);
    }
}
