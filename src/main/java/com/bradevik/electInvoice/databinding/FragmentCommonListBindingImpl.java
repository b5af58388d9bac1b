/*
 * Concrete binding for fragment_common_list that records changed variables as bits in mDirtyFlags
 * and applies only those to the included toolbar when executeBindings runs. A setter stores its
 * value, sets its bit and requests a rebind. executeBindings takes and clears the mask, forwards
 * the back listener and title to the toolbar, then runs the toolbar's own pass. Every read and
 * write of mDirtyFlags after its initializer happens inside synchronized(this).
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public class FragmentCommonListBindingImpl extends FragmentCommonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root ConstraintLayout, 1 the included
        // normal_toolbar placed under slot 0, 2 rv_offline and 3 button4. The constructor casts
        // bindings[] by these indexes, so both tables must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {1},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_offline, 2);
        sViewsWithIds.put(R.id.button4, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (RecyclerView) bindings[2]
            , (NormalToolbarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it lies inside the 0x18 and 0x12 masks too, so the
                // next pass pushes the back listener, the title and the fixed question flag.
                mDirtyFlags = 0x10L;
        }
        // The toolbar's views are not covered by this mask, so the included binding is invalidated
        // separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to the typed setters. An unknown id returns false, and a value
        // of the wrong type fails in the cast.
        if (175 == variableId) {
            setTitle((String) variable);
        }
        else if (122 == variableId) {
            setOnClickQuestion((NoDoubleClickListener) variable);
        }
        else if (108 == variableId) {
            setOnClickBack((NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setOnClickQuestion(@Nullable NoDoubleClickListener OnClickQuestion) {
        // Only stores the listener: no bit is set, no rebind is queued, and executeBindings never
        // reads this field.
        this.mOnClickQuestion = OnClickQuestion;
    }
    public void setOnClickBack(@Nullable NoDoubleClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports that a rebind is needed; other ids are ignored.
     */
    private boolean onChangeToolbar(NormalToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running during the pass sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        NoDoubleClickListener onClickBack = mOnClickBack;

        // Example: after setTitle alone the copy is 0x2. Since 0x2 & 0x18 is 0, the back listener
        // is skipped; since 0x2 & 0x12 is 0x2, only the title is sent.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setOnBack(onClickBack);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbar.setHasQuestion(true);
        }
        // Runs whatever the mask holds, so a toolbar change that set only bit 0x1 still updates
        // the toolbar's views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): title
        flag 3 (0x8L): onClickBack
        flag 4 (0x10L): constant bindings
    flag mapping end*/
}
