/*
 * Keeps the invitation page's views in step with its seven variables through one bit mask,
 * mDirtyFlags, that is read and written only under synchronized(this). A setter stores its value,
 * ORs in its bit, notifies observers and asks for a rebind. executeBindings then takes the mask,
 * clears it and updates only the views whose mask bits are set. The edit text's inverse listener
 * feeds typed text back through setReason, and the included toolbar binding is driven by this
 * binding's passes and lifecycle owner.
 */
package com.bradevik.electInvoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

/**
 * Binds the invitation page. The company texts go to slots 1 to 4, reason is two-way bound to the
 * edit text in slot 5, commitClick goes to the button in slot 6, and the included normal_toolbar
 * gets onPageBack as its back listener and a fixed title.
 */
public class FragmentInviteBindingImpl extends FragmentInviteBinding  {

    /**
     * Tells mapBindings where the included toolbar sits; 8 is the number of slots in the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every bound view here is found by its binding tag, so no id-only lookup table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // normal_toolbar is included directly under the root (slot 0) and its binding lands in
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"normal_toolbar"},
            new int[] {7},
            new int[] {R.layout.normal_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Every edit of the reason field is stored into reason, which the fragment reads back.
        @Override
        public void onChange() {
            // Inverse of reason
            //         is setReason((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // reason
            java.lang.String reason = mReason;

            // setReason marks 0x20, so the next pass writes the same text back into the edit text,
            // and TextViewBindingAdapter.setText returns early when the content is unchanged,
            // which keeps the cursor in place and ends the loop.
            setReason(((java.lang.String) (callbackArg_0)));
        }
    };

    /**
     * mapBindings walks the view tree from root once and fills an array of 8 views or bindings
     * that the private constructor picks apart.
     */
    public FragmentInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar binding.
        super(bindingComponent, root, 1
            , (com.bradevik.electInvoice.databinding.NormalToolbarBinding) bindings[7]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, so the
        // tag does not stay behind on the live view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the toolbar as local field 0, which routes its changes to onFieldChange.
        setContainedBinding(this.toolbar);
        // Marks the root so that this binding can be found again from the root view.
        setRootTag(root);
        // Makes the first pass apply every variable, the watcher and the title.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x100 alone already matches every mask tested in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding or the toolbar has work left.
     */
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

    /**
     * Dispatches by variable id, for example 150 goes to setReason. An unknown id changes nothing
     * and returns false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setCompanyName((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setCompanyShort((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setManager((java.lang.String) variable);
        }
        else if (150 == variableId) {
            setReason((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setOnPageBack((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else if (31 == variableId) {
            setCommitClick((com.bradevik.electInvoice.base.NoDoubleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several setters called before the frame merge into one pass: setting the company name then
     * the manager leaves 0x2 | 0x10 = 0x12, and a single executeBindings updates views 2 and 4
     * only.
     */
    public void setCompanyName(@Nullable java.lang.String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setCompanyShort(@Nullable java.lang.String CompanyShort) {
        this.mCompanyShort = CompanyShort;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setManager(@Nullable java.lang.String Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Called both by code and by the inverse listener on every keystroke.
     */
    public void setReason(@Nullable java.lang.String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setOnPageBack(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener OnPageBack) {
        this.mOnPageBack = OnPageBack;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setCommitClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener CommitClick) {
        this.mCommitClick = CommitClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that the toolbar's bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar registered in the constructor, and no other local field exists.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.bradevik.electInvoice.databinding.NormalToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means that all properties of the toolbar changed. Bit 0x1 is in none of the masks
     * below, so such a change re-runs only executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.bradevik.electInvoice.databinding.NormalToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a setter called during this pass sets bits for
     * the next pass instead of losing them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyName = mCompanyName;
        java.lang.String companyShort = mCompanyShort;
        java.lang.String address = mAddress;
        java.lang.String manager = mManager;
        java.lang.String reason = mReason;
        com.bradevik.electInvoice.base.NoDoubleClickListener onPageBack = mOnPageBack;
        com.bradevik.electInvoice.base.NoDoubleClickListener commitClick = mCommitClick;

        // Each mask is the variable's bit plus 0x100. For example, setCompanyShort alone gives
        // 0x4, and 0x4 & 0x104 is non-zero, so view 1 gets the short name while 0x4 & 0x102 is
        // zero and view 2 keeps the full name.
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, companyShort);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, companyName);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, address);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, manager);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reason);
        }
        // Only a full rebind sets 0x100 by itself, so the watcher is attached once.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // 0x80 | 0x100: the commit button is rebound when commitClick changes or on a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {

            com.bradevik.electInvoice.base.BindingAdapterKt.bindViewClick(this.mboundView6, commitClick);
        }
        // 0x40 | 0x100: the back listener passes into the toolbar's own variable and reaches its
        // view in the toolbar's pass.
        if ((dirtyFlags & 0x140L) != 0) {

            this.toolbar.setOnBack(onPageBack);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.toolbar.setTitle("加入企业");
        }
        // Runs the toolbar's pending pass now, so values set just above reach its views in this
        // same frame.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): companyName
        flag 2 (0x4L): companyShort
        flag 3 (0x8L): address
        flag 4 (0x10L): manager
        flag 5 (0x20L): reason
        flag 6 (0x40L): onPageBack
        flag 7 (0x80L): commitClick
        flag 8 (0x100L): null
    flag mapping end*/
}
