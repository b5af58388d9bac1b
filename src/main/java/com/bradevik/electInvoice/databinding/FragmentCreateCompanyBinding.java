/*
 * Binds the fragment_create_company layout, exposing nine views and six bindable variables: a
 * CreateCompanyViewModel, company and district names as strings, and three click listeners named
 * onBack, onClickNext and showCityDialog. Getters return the protected fields, while the setters
 * are abstract, so a subclass decides which views react to each variable. All static inflate and
 * bind overloads resolve to the base class with R.layout.fragment_create_company, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.start.CreateCompanyViewModel;

public abstract class FragmentCreateCompanyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final Button btnNext;
    /**
     * editCompanyName is the only EditText; the field named editText is a TextView.
     */
    @NonNull
    public final EditText editCompanyName;
    @NonNull
    public final TextView editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView line;
    @NonNull
    public final ImageView line4;
    @NonNull
    public final TextView textView6;
    /**
     * The getters below return these fields as they are, so a value appears there only once an
     * implementation of the matching abstract setter has stored it.
     */
    @Bindable
    protected CreateCompanyViewModel mVm;
    @Bindable
    protected String mCompanyName;
    @Bindable
    protected NoDoubleClickListener mOnBack;
    @Bindable
    protected NoDoubleClickListener mOnClickNext;
    @Bindable
    protected NoDoubleClickListener mShowCityDialog;
    @Bindable
    protected String mDistrictName;
    /**
     * Takes every view already located in the inflated layout and stores it in the matching final
     * field; _localFieldCount is passed straight to the base class.
     */
    protected FragmentCreateCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView btnBack, Button btnNext, EditText editCompanyName, TextView editText,
                                           ImageView imageView, ImageView imageView4, ImageView line,
                                           ImageView line4, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.editCompanyName = editCompanyName;
        this.editText = editText;
        this.imageView = imageView;
        this.imageView4 = imageView4;
        this.line = line;
        this.line4 = line4;
        this.textView6 = textView6;
    }

    /**
     * Like the other setters, this is abstract: the implementation decides which views a new view
     * model reaches and whether a rebind is queued.
     */
    public abstract void setVm(@Nullable CreateCompanyViewModel Vm);

    @Nullable
    public CreateCompanyViewModel getVm() {
        return mVm;
    }

    public abstract void setCompanyName(@Nullable String companyName);

    @Nullable
    public String getCompanyName() {
        return mCompanyName;
    }

    public abstract void setOnBack(@Nullable NoDoubleClickListener onBack);

    @Nullable
    public NoDoubleClickListener getOnBack() {
        return mOnBack;
    }

    public abstract void setOnClickNext(@Nullable NoDoubleClickListener onClickNext);

    @Nullable
    public NoDoubleClickListener getOnClickNext() {
        return mOnClickNext;
    }

    public abstract void setShowCityDialog(@Nullable NoDoubleClickListener showCityDialog);

    @Nullable
    public NoDoubleClickListener getShowCityDialog() {
        return mShowCityDialog;
    }

    public abstract void setDistrictName(@Nullable String districtName);

    @Nullable
    public String getDistrictName() {
        return mDistrictName;
    }

    @NonNull
    public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root is left unattached.
        return ViewDataBinding.<FragmentCreateCompanyBinding>inflateInternal(inflater, R.layout.fragment_create_company, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller places the returned root
        // itself.
        return ViewDataBinding.<FragmentCreateCompanyBinding>inflateInternal(inflater, R.layout.fragment_create_company, null, false, component);
    }

    public static FragmentCreateCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_create_company; the cast relies on the base class
        // building this layout's binding for it.
        return (FragmentCreateCompanyBinding)bind(component, view, R.layout.fragment_create_company);
    }
}
