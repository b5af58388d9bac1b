/*
 * Declares the binding type for the dialog_main_company layout: a button, the root constraint
 * layout, a guideline and a title view, exposed as final fields. It holds three bindable
 * variables, two click listeners and a message string, whose setters a subclass implements. The
 * static inflate and bind methods fill in DataBindingUtil's default component when none is given,
 * then hand R.layout.dialog_main_company to ViewDataBinding.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

@SuppressWarnings("unchecked")
public abstract class DialogMainCompanyBinding extends ViewDataBinding {

    /**
     * DialogMainCompanyBindingImpl attaches onClickLogout to this button; the create-or-join
     * button has no field in this class.
     */
    @NonNull
    public final android.widget.Button button2;
    /**
     * Filled from binding slot 0, the root of the inflated layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consVehicleInfo;
    /**
     * Found by id rather than through a binding expression; no variable is bound to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline8;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.bradevik.electInvoice.base.NoDoubleClickListener mOnClickCreateOrJoin;
    @Bindable
    protected com.bradevik.electInvoice.base.NoDoubleClickListener mOnClickLogout;
    /**
     * DialogMainCompanyBindingImpl places this value inside the title text; a null message shows
     * there as "null".
     */
    @Bindable
    protected java.lang.String mMessage;

    protected DialogMainCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button2
        , androidx.constraintlayout.widget.ConstraintLayout consVehicleInfo
        , androidx.constraintlayout.widget.Guideline guideline8
        , android.widget.TextView tvTitle
        ) {
        // DialogMainCompanyBindingImpl passes 0 as _localFieldCount, so ViewDataBinding observes
        // no fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.consVehicleInfo = consVehicleInfo;
        this.guideline8 = guideline8;
        this.tvTitle = tvTitle;
    }
    public abstract void setOnClickCreateOrJoin(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener onClickCreateOrJoin);
    @Nullable
    public com.bradevik.electInvoice.base.NoDoubleClickListener getOnClickCreateOrJoin() {
        return mOnClickCreateOrJoin;
    }
    public abstract void setOnClickLogout(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener onClickLogout);
    @Nullable
    public com.bradevik.electInvoice.base.NoDoubleClickListener getOnClickLogout() {
        return mOnClickLogout;
    }
    public abstract void setMessage(@Nullable java.lang.String Message);
    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }
    @NonNull
    public static DialogMainCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMainCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ViewDataBinding.<DialogMainCompanyBinding>inflateInternal(inflater, R.layout.dialog_main_company, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMainCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMainCompanyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view stays detached and is reached only through the
        // returned binding.
        return ViewDataBinding.<DialogMainCompanyBinding>inflateInternal(inflater, R.layout.dialog_main_company, null, false, component);
    }
    public static DialogMainCompanyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMainCompanyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast needs view to come from a dialog_main_company layout, because bind looks up the
        // binding registered for that layout id.
        return (DialogMainCompanyBinding)bind(component, view, R.layout.dialog_main_company);
    }
}
