/*
 * Declares the binding for the no-company layout: it holds the layout's button, background image
 * and two text views, plus a bindable click listener for creating a company. The static inflate
 * and bind methods delegate to ViewDataBinding with the fragment_no_company layout id. Subclasses
 * must implement setOnClickCreateCompany to store the listener and refresh the views.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class FragmentNoCompanyBinding extends ViewDataBinding {

    /**
     * View references are set once by the constructor and never reassigned.
     */
    public final Button button3;
    public final ImageView ivBg;
    public final TextView tvAdvice;
    public final TextView tvErrorType;
    /**
     * Exposed to data binding expressions through the getter below; subclasses write it in the
     * setter.
     */
    @Bindable
    protected NoDoubleClickListener mOnClickCreateCompany;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observed local
     * fields.
     */
    protected FragmentNoCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button3, ImageView ivBg, TextView tvAdvice, TextView tvErrorType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
        this.ivBg = ivBg;
        this.tvAdvice = tvAdvice;
        this.tvErrorType = tvErrorType;
    }

    /**
     * Implementations store the listener in mOnClickCreateCompany so the getter returns it.
     */
    public abstract void setOnClickCreateCompany(@Nullable NoDoubleClickListener onClickCreateCompany);

    @Nullable
    public NoDoubleClickListener getOnClickCreateCompany() {
        return mOnClickCreateCompany;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentNoCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_no_company and returns its binding, using the given component.
     */
    @NonNull
    @Deprecated
    public static FragmentNoCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoCompanyBinding>inflateInternal(inflater, R.layout.fragment_no_company, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNoCompanyBinding>inflateInternal(inflater, R.layout.fragment_no_company, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default binding component.
     */
    public static FragmentNoCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_no_company.
     */
    @Deprecated
    public static FragmentNoCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNoCompanyBinding)bind(component, view, R.layout.fragment_no_company);
    }
}
