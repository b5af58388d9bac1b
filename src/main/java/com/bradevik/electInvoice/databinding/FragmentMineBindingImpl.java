/*
 * Binds a profile screen's data to its views: nineteen setters store values such as name, company,
 * avatar, verification state, flags and click listeners. Each setter, except the two count
 * setters, sets its own dirty bit and requests a rebind. executeBindings later takes a snapshot of
 * the flags, derives display values only for the groups marked dirty, and writes them to the
 * views. The constructor locates every view once through the ids table, then calls invalidateAll,
 * so the first pass fills every view. The dirty-flag word, guarded by synchronized(this), is the
 * state shared between the setters and the binding pass.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for the include table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 18 to 27 are filled this way.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must match the index the private constructor reads, e.g. slot 18
        // is cast to CardView and slot 21 to FlexboxLayout; changing one side without the other
        // gives a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.card_info, 18);
        sViewsWithIds.put(R.id.imageView8, 19);
        sViewsWithIds.put(R.id.constraintLayout5, 20);
        sViewsWithIds.put(R.id.flex_container, 21);
        sViewsWithIds.put(R.id.anchor_badge_new, 22);
        sViewsWithIds.put(R.id.imageView11, 23);
        sViewsWithIds.put(R.id.anchor_badge_my, 24);
        sViewsWithIds.put(R.id.imageView12, 25);
        sViewsWithIds.put(R.id.imageView9, 26);
        sViewsWithIds.put(R.id.imageView10, 27);
    }

    // views
    private final android.widget.ScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.Button mboundView17;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * Public entry point: collects the 28 views under root into an array, then hands it to the
     * private constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,   @NonNull View root) {
        // 28 is the array size: slots 0 to 17 for bound views, 18 to 27 for the ids registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Wires the located views into the fields of the base class and of this class, then schedules
     * the first full bind.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields; onFieldChange below never reports a change,
        // which matches there being none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free for other use.
        this.ivAvatar.setTag(null);
        this.ivScan.setTag(null);
        this.ivVerify.setTag(null);
        // Views without a public field in the base class are kept in private fields here, named by
        // their slot index.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvCompany.setTag(null);
        this.tvName.setTag(null);
        this.tvVerify.setTag(null);
        // Links this binding to root so the library can look the binding up from the view later.
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the all-ones start value is replaced
        // by the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Marks everything dirty by setting only bit 20, which every mask in executeBindings includes,
     * then asks for a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending per-variable bits are dropped because bit 20
                // already covers them.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for an id this layout does
     * not use. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setToScan((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (12 == variableId) {
            setAvatarText((String) variable);
        }
        else if (100 == variableId) {
            setNewApplyCount((Integer) variable);
        }
        else if (185 == variableId) {
            setToQuit((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (94 == variableId) {
            setMyApplyCount((Integer) variable);
        }
        else if (32 == variableId) {
            setCompanyName((String) variable);
        }
        else if (84 == variableId) {
            setIsVerify((Boolean) variable);
        }
        else if (95 == variableId) {
            setName((String) variable);
        }
        else if (16 == variableId) {
            setBtDevice((String) variable);
        }
        else if (183 == variableId) {
            setToNewApply((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (184 == variableId) {
            setToOrg((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (11 == variableId) {
            setAvatar((String) variable);
        }
        else if (182 == variableId) {
            setToMyInfo((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (64 == variableId) {
            setHasNewApply((Boolean) variable);
        }
        else if (66 == variableId) {
            setHasOrg((Boolean) variable);
        }
        else if (181 == variableId) {
            setToMyApply((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (177 == variableId) {
            setToComplain((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (196 == variableId) {
            setVersionName((String) variable);
        }
        else if (176 == variableId) {
            setToBlueTooth((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (178 == variableId) {
            setToInvite((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            // Unknown id: nothing is stored, and the caller learns this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below writes its field, sets its own bit in mDirtyFlags, notifies observers with
     * the matching variable id, and requests a rebind. The field is written before the bit is set,
     * so a pass triggered by the bit reads the new value.
     */
    @Override
    public void setToScan(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToScan) {
        this.mToScan = ToScan;
        synchronized(this) {
            // Bit 0 belongs to toScan; executeBindings checks it with mask 0x100001 (this bit or
            // the full-rebind bit).
            mDirtyFlags |= 0x1L;
        }
        // The id passed here is the same number setVariable routes to this setter, 186.
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setAvatarText(@Nullable String AvatarText) {
        this.mAvatarText = AvatarText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setNewApplyCount(@Nullable Integer NewApplyCount) {
        this.mNewApplyCount = NewApplyCount;
    }
    @Override
    public void setToQuit(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToQuit) {
        this.mToQuit = ToQuit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setMyApplyCount(@Nullable Integer MyApplyCount) {
        this.mMyApplyCount = MyApplyCount;
    }
    /**
     * Bit 5 (0x20); a null name is later shown as an empty string.
     */
    @Override
    public void setCompanyName(@Nullable String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 6 (0x40) drives both the verify icon and its label.
     */
    @Override
    public void setIsVerify(@Nullable Boolean IsVerify) {
        this.mIsVerify = IsVerify;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 8 (0x100) drives the text of mboundView14.
     */
    @Override
    public void setBtDevice(@Nullable String BtDevice) {
        this.mBtDevice = BtDevice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setToNewApply(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToNewApply) {
        this.mToNewApply = ToNewApply;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setToOrg(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToOrg) {
        this.mToOrg = ToOrg;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    /**
     * Bit 11 (0x800) controls which of the avatar image and avatar text view is visible.
     */
    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setToMyInfo(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToMyInfo) {
        this.mToMyInfo = ToMyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    /**
     * Bit 13 (0x2000) controls visibility of mboundView9.
     */
    @Override
    public void setHasNewApply(@Nullable Boolean HasNewApply) {
        this.mHasNewApply = HasNewApply;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 14 (0x4000) controls visibility of mboundView12.
     */
    @Override
    public void setHasOrg(@Nullable Boolean HasOrg) {
        this.mHasOrg = HasOrg;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setToMyApply(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToMyApply) {
        this.mToMyApply = ToMyApply;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setToComplain(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToComplain) {
        this.mToComplain = ToComplain;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    /**
     * Bit 17 (0x20000) drives the text of mboundView16.
     */
    @Override
    public void setVersionName(@Nullable String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setToBlueTooth(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToBlueTooth) {
        this.mToBlueTooth = ToBlueTooth;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setToInvite(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener ToInvite) {
        this.mToInvite = ToInvite;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pass requested by requestRebind: compute derived values for the dirty groups, then
     * apply them to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter running during the pass sets
        // a fresh bit that schedules the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so a value changed mid-pass cannot mix old and
        // new data within one view update.
        com.bradevik.electInvoice.base.NoDoubleClickListener toScan = mToScan;
        java.lang.String avatarText = mAvatarText;
        com.bradevik.electInvoice.base.NoDoubleClickListener toQuit = mToQuit;
        java.lang.String companyName = mCompanyName;
        java.lang.Boolean isVerify = mIsVerify;
        java.lang.String name = mName;
        java.lang.String btDevice = mBtDevice;
        com.bradevik.electInvoice.base.NoDoubleClickListener toNewApply = mToNewApply;
        com.bradevik.electInvoice.base.NoDoubleClickListener toOrg = mToOrg;
        java.lang.String avatar = mAvatar;
        com.bradevik.electInvoice.base.NoDoubleClickListener toMyInfo = mToMyInfo;
        java.lang.Boolean hasNewApply = mHasNewApply;
        java.lang.Boolean hasOrg = mHasOrg;
        com.bradevik.electInvoice.base.NoDoubleClickListener toMyApply = mToMyApply;
        com.bradevik.electInvoice.base.NoDoubleClickListener toComplain = mToComplain;
        java.lang.String versionName = mVersionName;
        com.bradevik.electInvoice.base.NoDoubleClickListener toBlueTooth = mToBlueTooth;
        com.bradevik.electInvoice.base.NoDoubleClickListener toInvite = mToInvite;

        // Derived values start at defaults and are only computed when their group's mask matches;
        // the apply phase below uses the same masks, so a default is never written to a view.
        boolean isCompanyNameNull = false;
        boolean isVerifyChecked = false;
        boolean isNameNull = false;
        boolean isBtDeviceNull = false;
        boolean isAvatarEmpty = false;
        boolean hasNewApplyChecked = false;
        boolean hasOrgChecked = false;
        boolean isVersionNameNull = false;
        java.lang.String verifyText = null;
        int tvAvatarVisibility = 0;
        int ivAvatarVisibility = 0;
        java.lang.String isBtDeviceNullBtDevice = null;
        android.graphics.drawable.Drawable verifyDrawable = null;
        int hasNewApplyMboundView9AndroidViewVisible = 0;
        java.lang.String isCompanyNameNullCompanyName = null;
        int hasOrgMboundView12AndroidViewVisible = 0;
        java.lang.String isNameNullName = null;
        java.lang.String isVersionNameNullVersionName = null;

        // 0x100020 is companyName's bit 5 plus the full-rebind bit 20. Example:
        // setCompanyName(null) sets 0x20, the mask matches, and tvCompany gets "" instead of null.
        if ((dirtyFlags & 0x100020L) != 0) {
                    // read companyName == null
                    isCompanyNameNull = (companyName) == (null);
                // The extra high bits recorded here are not tested by any check in the apply phase
                // below.
                if((dirtyFlags & 0x100020L) != 0) {
                    if(isCompanyNameNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read companyName == null ? "" : companyName
                    isCompanyNameNullCompanyName = ((isCompanyNameNull) ? ("") : (companyName));
        }
        // safeUnbox turns a null Boolean into false, so an unset isVerify shows the second label
        // and the ic_unverify drawable.
        if ((dirtyFlags & 0x100040L) != 0) {
                    // read safeUnbox(isVerify)
                    isVerifyChecked = safeUnbox(isVerify);
                    if ((dirtyFlags & 0x100040L) != 0) {
                        if(isVerifyChecked) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x1000000000L;
                        } else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // read isVerify ? "已认证" : "未认证"
                    verifyText = ((isVerifyChecked) ? ("已认证") : ("未认证"));

                // The drawable is loaded through AppCompatResources with ivVerify's context, so it
                // follows that view's theme.
                if(isVerifyChecked) {
                    verifyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVerify.getContext(), R.drawable.ic_verify);
                } else {
                    verifyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVerify.getContext(), R.drawable.ic_unverify);
                }
        }
        // Same null-to-empty rule as companyName, for tvName.
        if ((dirtyFlags & 0x100080L) != 0) {
                    // read name == null
                    isNameNull = (name) == (null);
                if((dirtyFlags & 0x100080L) != 0) {
                    if(isNameNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // read name == null ? "" : name
                    isNameNullName = ((isNameNull) ? ("") : (name));
        }
        // Same null-to-empty rule, for the text of mboundView14.
        if ((dirtyFlags & 0x100100L) != 0) {
                    // read btDevice == null
                    isBtDeviceNull = (btDevice) == (null);
                if((dirtyFlags & 0x100100L) != 0) {
                    if(isBtDeviceNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read btDevice == null ? "" : btDevice
                    isBtDeviceNullBtDevice = ((isBtDeviceNull) ? ("") : (btDevice));
        }
        // TextUtils.isEmpty counts both null and "" as empty. Example: avatar "" gives tvAvatar
        // VISIBLE and ivAvatar GONE; any other non-empty string swaps them, so exactly one of the
        // two is shown.
        if ((dirtyFlags & 0x100800L) != 0) {
                    // read TextUtils.isEmpty(avatar)
                    isAvatarEmpty = android.text.TextUtils.isEmpty(avatar);
            if ((dirtyFlags & 0x100800L) != 0) {
                if(isAvatarEmpty) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
            }

                    // read TextUtils.isEmpty(avatar) ? View.VISIBLE : View.GONE
                    tvAvatarVisibility = ((isAvatarEmpty) ? (View.VISIBLE) : (View.GONE));

                    // read TextUtils.isEmpty(avatar) ? View.GONE : View.VISIBLE
                    ivAvatarVisibility = ((isAvatarEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // A null or false hasNewApply hides mboundView9 with GONE, which also removes its space
        // from the layout.
        if ((dirtyFlags & 0x102000L) != 0) {
                    // read safeUnbox(hasNewApply)
                    hasNewApplyChecked = safeUnbox(hasNewApply);
                    if ((dirtyFlags & 0x102000L) != 0) {
                        if(hasNewApplyChecked) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                    // read hasNewApply ? View.VISIBLE : View.GONE
                    hasNewApplyMboundView9AndroidViewVisible = ((hasNewApplyChecked) ? (View.VISIBLE) : (View.GONE));
        }
        // Same rule for hasOrg and mboundView12.
        if ((dirtyFlags & 0x104000L) != 0) {
                    // read safeUnbox(hasOrg)
                    hasOrgChecked = safeUnbox(hasOrg);
                    if ((dirtyFlags & 0x104000L) != 0) {
                        if(hasOrgChecked) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                    // read hasOrg ? View.VISIBLE : View.GONE
                    hasOrgMboundView12AndroidViewVisible = ((hasOrgChecked) ? (View.VISIBLE) : (View.GONE));
        }
        // Same null-to-empty rule, for the text of mboundView16.
        if ((dirtyFlags & 0x120000L) != 0) {
                    // read versionName == null
                    isVersionNameNull = (versionName) == (null);
                if((dirtyFlags & 0x120000L) != 0) {
                    if(isVersionNameNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read isVersionNameNull ? "" : versionName
                    isVersionNameNullVersionName = ((isVersionNameNull) ? ("") : (versionName));
        }
        // batch finished
        if ((dirtyFlags & 0x100400L) != 0) {
            // Click listeners are attached through the project's bindViewClick adapter, each
            // guarded by its own listener's bit or the full-rebind bit.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView12, toOrg);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView9, toNewApply);
        }
        // Visibility and click binding of mboundView9 use separate masks, so changing one does not
        // reapply the other.
        if ((dirtyFlags & 0x102000L) != 0) {
            this.mboundView9.setVisibility(hasNewApplyMboundView9AndroidViewVisible);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, isNameNullName);
        }
        // Both avatar views are updated together from the same isAvatarEmpty result.
        if ((dirtyFlags & 0x100800L) != 0) {
            this.ivAvatar.setVisibility(ivAvatarVisibility);
            this.tvAvatar.setVisibility(tvAvatarVisibility);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, isCompanyNameNullCompanyName);
        }
        // Icon and label share mask 0x100040 and are derived from one boolean, so they cannot
        // disagree.
        if ((dirtyFlags & 0x100040L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVerify, verifyDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerify, verifyText);
        }
        if ((dirtyFlags & 0x100001L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.ivScan, toScan);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            // avatarText is applied as given, with no null-to-empty substitution.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, avatarText);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView1, toMyInfo);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView10, toMyApply);
        }
        // 0x180000 is toInvite's bit 19 plus bit 20.
        if ((dirtyFlags & 0x180000L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView11, toInvite);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView13, toBlueTooth);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView15, toComplain);
        }
        // 0x100008 is toQuit's bit 3 plus bit 20; the listener goes on the Button in slot 17.
        if ((dirtyFlags & 0x100008L) != 0) {
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView17, toQuit);
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, isVersionNameNullVersionName);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            this.mboundView12.setVisibility(hasOrgMboundView12AndroidViewVisible);
        }
        // 0x100100 is btDevice's bit 8 plus bit 20.
        if ((dirtyFlags & 0x100100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, isBtDeviceNullBtDevice);
        }
    }
    // dirty flag: bits 0-19 mark changed variables, bit 20 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
