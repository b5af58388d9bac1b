/*
 * Declares the view references and the single close-click variable for the signature dialog, along
 * with static helpers that inflate R.layout.dialog_signature or attach to an already inflated
 * view. The overloads that take no component pass DataBindingUtil's default component, and
 * ViewDataBinding builds the concrete binding for the layout. The listener is set through the
 * abstract setCloseClick, which the implementing class uses to mark the close icon for rebinding.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class DialogSignatureBinding extends ViewDataBinding {

    @Bindable
    protected NoDoubleClickListener mCloseClick;

    public final ImageView imvClose;

    public final ImageView imvManualSign;

    public final TextView tvContent;

    public final TextView tvTitle;

    /**
     * The views arrive already located by the subclass, so these fields are final and set once.
     */
    protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imvClose, ImageView imvManualSign, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvClose = imvClose;
        this.imvManualSign = imvManualSign;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setCloseClick(NoDoubleClickListener CloseClick);

    public NoDoubleClickListener getCloseClick() {
        return mCloseClick;
    }

    @NonNull
    public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
    }

    public static DialogSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view that is the root of dialog_signature; the result is cast to this type.
        return (DialogSignatureBinding)bind(component, view, R.layout.dialog_signature);
    }
}
