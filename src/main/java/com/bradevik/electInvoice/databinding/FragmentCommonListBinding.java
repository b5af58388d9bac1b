/*
 * Binds the fragment_common_list layout. It holds a button, a RecyclerView and the included
 * toolbar's own binding as final fields, plus three bindable variables: a question-click listener,
 * a back-click listener and a title. The getters read the protected fields directly, while the
 * setters are abstract, so a subclass decides which views each change reaches. Every static
 * inflate and bind overload ends in the base class with R.layout.fragment_common_list, and
 * overloads without a component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class FragmentCommonListBinding extends ViewDataBinding {
    @NonNull
    public final Button button4;
    @NonNull
    public final RecyclerView rvOffline;
    /**
     * Held as a binding, not a plain View, so this binding can pass variables into the included
     * toolbar.
     */
    @NonNull
    public final NormalToolbarBinding toolbar;
    @Bindable
    protected NoDoubleClickListener mOnClickQuestion;
    @Bindable
    protected NoDoubleClickListener mOnClickBack;
    @Bindable
    protected String mTitle;
    /**
     * Receives views already located in the inflated layout; _localFieldCount goes straight to the
     * base class.
     */
    protected FragmentCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button button4, RecyclerView rvOffline, NormalToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button4 = button4;
        this.rvOffline = rvOffline;
        this.toolbar = toolbar;
    }

    public abstract void setOnClickQuestion(@Nullable NoDoubleClickListener onClickQuestion);

    @Nullable
    public NoDoubleClickListener getOnClickQuestion() {
        return mOnClickQuestion;
    }

    public abstract void setOnClickBack(@Nullable NoDoubleClickListener onClickBack);

    @Nullable
    public NoDoubleClickListener getOnClickBack() {
        return mOnClickBack;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new root view is
     * not added to it.
     */
    @NonNull
    @Deprecated
    public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommonListBinding>inflateInternal(inflater, R.layout.fragment_common_list, null, false, component);
    }

    public static FragmentCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommonListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommonListBinding)bind(component, view, R.layout.fragment_common_list);
    }
}
