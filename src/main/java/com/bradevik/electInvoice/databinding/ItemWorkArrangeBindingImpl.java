/*
 * Fills a work-arrange row from a WorkArrangeBean: the user name goes into tvTitle, the content
 * into tvContent, and the signature mode and method into styled labels. setData sets bit 0x1 and
 * requests a rebind, while the constructor's invalidateAll sets 0x2, and executeBindings treats
 * either bit as a full refresh. Within a pass, comparing the mode string with "1" decides the mode
 * label's text, color and background and whether the method label is shown. Comparing the method
 * string with "1" picks the method text. Branch bits from 0x4 upward are set only in the local
 * copy of the flags and steer which sub-blocks run in that same pass.
 */
package com.bradevik.electInvoice.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.WorkArrangeBean;

public class ItemWorkArrangeBindingImpl extends ItemWorkArrangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the arrow image is registered by id, in slot 5. The root and the four TextViews
        // fill slots 0 to 4 without an id entry.
        sViewsWithIds.put(R.id.imv_arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWorkArrangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root, four TextViews and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWorkArrangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order runs against the field order. Slot 5 is imvArrow, 4 is tvContent, 3 is
        // tvSignatureMethod, 2 is tvSignatureMode and 1 is tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvSignatureMethod.setTag(null);
        this.tvSignatureMode.setTag(null);
        // Tags are cleared on every view that receives data, and the arrow, which is found by id,
        // is left as it is.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with all bits set, so the binding reports pending work before the
        // constructor's invalidateAll resets the flags to 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false. A value under this id that is not a WorkArrangeBean
        // fails the cast with a ClassCastException.
        if (40 == variableId) {
            setData((com.bradevik.electInvoice.entity.WorkArrangeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bradevik.electInvoice.entity.WorkArrangeBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take the flags, so a
            // change made during a pass is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a setter running after
            // this point marks the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkArrangeBean data = mData;
        boolean dataSignatureMode2 = false;
        java.lang.String dataSignatureMode = null;
        int dataSignatureModeEqual1TextColor = 0;
        int dataSignatureModeEqualTo1ViewVISIBLEViewGONE = 0;
        java.lang.String dataUserName = null;
        Drawable dataSignatureModeEqualTo2TextViewTvSignatureModeGetResourcesGetDrawableLabelStyle6LabelStyle1 = null;
        java.lang.String dataSignatureModeEqualTo1TextViewTvSignatureModeGetResourcesGetString = null;
        java.lang.String dataSignatureMethodEqual1TextViewTvSignatureMethodGetResourcesGetStringScanCodeTextViewTvSignatureMethodGetResourcesGetStringScanLicenseNo = null;
        Drawable dataSignatureModeEqual1Background = null;
        java.lang.String dataContent = null;
        boolean dataSignatureModeEqual1 = false;
        java.lang.String dataSignatureMethod = null;
        boolean dataSignatureMethodEqual1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null. TextUtils.equals treats a single null
                // as unequal, so both "1" tests below are false and the row takes the styling for
                // a mode other than "1".
                if (data != null) {
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.signatureMode
                    dataSignatureMode = data.getSignatureMode();
                    // read data.signatureMethod
                    dataSignatureMethod = data.getSignatureMethod();
                }


                // read TextUtils.equals(data.signatureMode, "1")
                dataSignatureModeEqual1 = TextUtils.equals(dataSignatureMode, "1");
                // read TextUtils.equals(data.signatureMethod, "1")
                dataSignatureMethodEqual1 = TextUtils.equals(dataSignatureMethod, "1");
            // Example: a mode of "1" gives colorPrimary text, the safe_mode string, the
            // label_style4 background and a visible method label. Any other mode, including null,
            // gives orange text, the speed_mode string and a GONE method label.
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x400 marks the branch where the mode is not "1". It is the bit the block
                // below tests before it checks for "2", so a mode of "1" skips that block
                // entirely.
                if(dataSignatureModeEqual1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSignatureMethodEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read TextUtils.equals(data.signatureMode, "1") ? R.color.colorPrimary : R.color.orange
            dataSignatureModeEqual1TextColor = ((dataSignatureModeEqual1) ? (getColorFromResource(tvSignatureMode, R.color.colorPrimary)) : (getColorFromResource(tvSignatureMode, R.color.orange)));
            // read TextUtils.equals(data.signatureMode, "1") ? View.VISIBLE : View.GONE
            dataSignatureModeEqualTo1ViewVISIBLEViewGONE = ((dataSignatureModeEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.equals(data.signatureMode, "1") ? tvSignatureMode.resources.getString(R.string.safe_mode) : tvSignatureMode.resources.getString(R.string.speed_mode)
            dataSignatureModeEqualTo1TextViewTvSignatureModeGetResourcesGetString = ((dataSignatureModeEqual1) ? (tvSignatureMode.getResources().getString(R.string.safe_mode)) : (tvSignatureMode.getResources().getString(R.string.speed_mode)));
            // read TextUtils.equals(data.signatureMethod, "1") ? tvSignatureMethod.resources.getString(R.string.scan_code) : tvSignatureMethod.resources.getString(R.string.scan_license_no)
            dataSignatureMethodEqual1TextViewTvSignatureMethodGetResourcesGetStringScanCodeTextViewTvSignatureMethodGetResourcesGetStringScanLicenseNo = ((dataSignatureMethodEqual1) ? (tvSignatureMethod.getResources().getString(R.string.scan_code)) : (tvSignatureMethod.getResources().getString(R.string.scan_license_no)));
        }

        // This block runs only when the mode is not "1". A mode of "2" selects label_style6, and
        // anything else, for example "3" or null, selects label_style1.
        if ((dirtyFlags & 0x400L) != 0) {

                // read TextUtils.equals(data.signatureMode, "2")
                dataSignatureMode2 = TextUtils.equals(dataSignatureMode, "2");
            if((dirtyFlags & 0x400L) != 0) {
                if(dataSignatureMode2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.equals(data.signatureMode, "2") ? R.drawable.label_style6 : R.drawable.label_style1
                dataSignatureModeEqualTo2TextViewTvSignatureModeGetResourcesGetDrawableLabelStyle6LabelStyle1 = ((dataSignatureMode2) ? (AppCompatResources.getDrawable(tvSignatureMode.getContext(), R.drawable.label_style6)) : (AppCompatResources.getDrawable(tvSignatureMode.getContext(), R.drawable.label_style1)));
        }

        // This combines the two choices: a mode of "1" takes label_style4 directly, and otherwise
        // the drawable from the 0x400 block is used. When the mode is "1" that block is skipped
        // and its variable stays null, but the null is never chosen here.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.equals(data.signatureMode, "1") ? R.drawable.label_style4 : TextUtils.equals(data.signatureMode, "2") ? R.drawable.label_style6 : R.drawable.label_style1
                dataSignatureModeEqual1Background = ((dataSignatureModeEqual1) ? (AppCompatResources.getDrawable(tvSignatureMode.getContext(), R.drawable.label_style4)) : dataSignatureModeEqualTo2TextViewTvSignatureModeGetResourcesGetDrawableLabelStyle6LabelStyle1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatureMethod, dataSignatureMethodEqual1TextViewTvSignatureMethodGetResourcesGetStringScanCodeTextViewTvSignatureMethodGetResourcesGetStringScanLicenseNo);
            // The method label is hidden with GONE, which also frees its layout space, whenever
            // the mode is not "1". Its text is still set on the line above.
            this.tvSignatureMethod.setVisibility(dataSignatureModeEqualTo1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSignatureMode, dataSignatureModeEqual1Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignatureMode, dataSignatureModeEqualTo1TextViewTvSignatureModeGetResourcesGetString);
            // The mode label's text, background and color are all rewritten on every full pass, so
            // a reused binding never keeps styling from a previous bean.
            this.tvSignatureMode.setTextColor(dataSignatureModeEqual1TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
