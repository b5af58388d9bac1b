/*
 * Declares the binding type for the dialog_msg layout: four views as final fields and four
 * bindable variables, a click listener and three strings (title, content, btnStr), whose setters a
 * subclass must implement. The inflate overloads without a component fetch DataBindingUtil's
 * default one and delegate to the deprecated overloads, which pass R.layout.dialog_msg to
 * ViewDataBinding.inflateInternal. bind resolves a binding for an existing view in the same way.
 */
package com.bradevik.electInvoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

@SuppressWarnings("unchecked")
public abstract class DialogMsgBinding extends ViewDataBinding {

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
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.String mContent;
    @Bindable
    protected java.lang.String mBtnStr;

    protected DialogMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvFinish
        , android.widget.TextView tvTitle
        , android.view.View view0
        ) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // layout; the subclass supplies it.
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
    public abstract void setTitle(@Nullable java.lang.String title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public abstract void setContent(@Nullable java.lang.String content);
    @Nullable
    public java.lang.String getContent() {
        return mContent;
    }
    public abstract void setBtnStr(@Nullable java.lang.String btnStr);
    @Nullable
    public java.lang.String getBtnStr() {
        return mBtnStr;
    }
    @NonNull
    public static DialogMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; with a null root
        // nothing is attached.
        return ViewDataBinding.<DialogMsgBinding>inflateInternal(inflater, R.layout.dialog_msg, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMsgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the view detached; callers reach it through the binding's
        // getRoot.
        return ViewDataBinding.<DialogMsgBinding>inflateInternal(inflater, R.layout.dialog_msg, null, false, component);
    }
    public static DialogMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMsgBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast needs view to come from a dialog_msg layout, because bind looks up the binding
        // registered for that layout id.
        return (DialogMsgBinding)bind(component, view, R.layout.dialog_msg);
    }
}
