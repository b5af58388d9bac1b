/*
 * Declares the binding type for the dialog_logout layout. It exposes four views as final fields
 * and holds two bindable variables, a click listener and a content string, whose setters a
 * subclass must implement. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and delegate to their deprecated counterparts, which hand
 * R.layout.dialog_logout to ViewDataBinding.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

@SuppressWarnings("unchecked")
public abstract class DialogLogoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View view0;
    // variables
    @Bindable
    protected com.bradevik.electInvoice.base.NoDoubleClickListener mFinishClick;
    @Bindable
    protected java.lang.String mContent;

    protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvFinish
        , android.widget.TextView tvTitle
        , android.view.View view0
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // DialogLogoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvFinish = tvFinish;
        this.tvTitle = tvTitle;
        this.view0 = view0;
    }
    public abstract void setFinishClick(@Nullable com.bradevik.electInvoice.base.NoDoubleClickListener finishClick);
    @Nullable
    public com.bradevik.electInvoice.base.NoDoubleClickListener getFinishClick() {
        return mFinishClick;
    }
    public abstract void setContent(@Nullable java.lang.String content);
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_logout and returns the binding attached to it;
        // attachToRoot decides whether the new view is added to root, which may be null.
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLogoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated view stays detached and is reached only
        // through the returned binding.
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
    }
    public static DialogLogoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogLogoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so view must belong to a dialog_logout layout; bind
        // looks up the binding registered for that layout id.
        return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
    }
}
