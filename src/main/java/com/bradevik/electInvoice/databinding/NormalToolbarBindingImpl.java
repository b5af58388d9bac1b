/*
 * Drives the toolbar from three inputs: the title text, a back-click listener and a flag that
 * shows or hides the question icon. Each setter ORs in its own bit (0x1 hasQuestion, 0x2 title,
 * 0x4 onBack), announces its property id and requests a rebind. invalidateAll sets 0x8, which
 * every group in executeBindings also accepts. executeBindings then updates only the views whose
 * inputs changed: the back button for 0x4 or 0x8, the icon's visibility for 0x1 or 0x8 and the
 * title for 0x2 or 0x8.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradevik.electInvoice.base.NoDoubleClickListener;

public class NormalToolbarBindingImpl extends NormalToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NormalToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots and no id table. The Toolbar in slot 0 is the root, and slots 1
        // to 3 hold the back icon, the title and the question icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NormalToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.imvBack.setTag(null);
        this.ivQuestion.setTag(null);
        // The root here is the Toolbar itself, so its tag is cleared along with the three child
        // tags before setRootTag stores the binding on root.
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the shared refresh bit. The masks 0x9, 0xa and 0xc each include it, so a
                // single invalidateAll redoes all three groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this returns true until the first pass, and
        // invalidateAll narrows the flags to 0x8 before that pass.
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
        // The ids are checked in turn. An id that none of the three setters announce returns
        // false, and a value of the wrong type throws at the cast.
        if (67 == variableId) {
            setHasQuestion((Boolean) variable);
        }
        else if (175 == variableId) {
            setTitle((String) variable);
        }
        else if (105 == variableId) {
            setOnBack((NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasQuestion(@Nullable Boolean HasQuestion) {
        this.mHasQuestion = HasQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setOnBack(@Nullable NoDoubleClickListener OnBack) {
        this.mOnBack = OnBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter that races the pass
            // marks the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean hasQuestionAsInt = false;
        java.lang.Boolean hasQuestion = mHasQuestion;
        int hasQuestionAndroidViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        com.bradevik.electInvoice.base.NoDoubleClickListener onBack = mOnBack;

        // Example: calling setTitle alone leaves only 0x2 set, so only the 0xa group runs and
        // neither the icon nor the click listener is touched.
        if ((dirtyFlags & 0x9L) != 0) {


            // safeUnbox maps a null Boolean to false, so an unset hasQuestion hides the icon.
            hasQuestionAsInt = androidx.databinding.ViewDataBinding.safeUnbox(hasQuestion);
            if((dirtyFlags & 0x9L) != 0) {
                if(hasQuestionAsInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hasQuestion) ? View.VISIBLE : View.GONE
                hasQuestionAndroidViewVISIBLEViewGONE = ((hasQuestionAsInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The current listener goes to BindingAdapterKt.bindViewClick whenever onBack changes
            // or a refresh runs. It is null if setOnBack was never called or was given null.
            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.imvBack, onBack);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The icon is hidden with GONE rather than INVISIBLE, so it also gives up its space in
            // the layout.
            this.ivQuestion.setVisibility(hasQuestionAndroidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null title leaves the TextView with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasQuestion
        flag 1 (0x2L): title
        flag 2 (0x4L): onBack
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(hasQuestion) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(hasQuestion) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
