/*
 * Declares the views and five variables of the update-version dialog: a version string, a force
 * flag, an update message and two click listeners. The getters return the values last stored in
 * the protected fields, and the abstract setters are implemented by the subclass, which also
 * updates the views. The static inflate and bind methods create or attach the binding for
 * R.layout.dialog_update_version, using DataBindingUtil's default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class DialogUpdateVersionBinding extends ViewDataBinding {

    @Bindable
    protected String mVersion;

    /**
     * Boxed, so it may be null; the implementing class treats null the same as false.
     */
    @Bindable
    protected Boolean mIsForce;

    @Bindable
    protected String mUpdateMsg;

    /**
     * The implementing class attaches this listener to button5.
     */
    @Bindable
    protected NoDoubleClickListener mOnClickUpdate;

    /**
     * The implementing class attaches this listener to imvCross.
     */
    @Bindable
    protected NoDoubleClickListener mOnClickDismiss;

    public final Button button5;

    public final ConstraintLayout dashboard;

    public final ImageView imvCross;

    public final ConstraintLayout titleBar;

    public final TextView tvDiscover;

    public final TextView tvUpdateMsg;

    public final TextView tvVersion;

    /**
     * The views are handed in by the subclass from its bindings array, in this parameter order.
     */
    protected DialogUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button5, ConstraintLayout dashboard, ImageView imvCross,
            ConstraintLayout titleBar, TextView tvDiscover, TextView tvUpdateMsg,
            TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button5 = button5;
        this.dashboard = dashboard;
        this.imvCross = imvCross;
        this.titleBar = titleBar;
        this.tvDiscover = tvDiscover;
        this.tvUpdateMsg = tvUpdateMsg;
        this.tvVersion = tvVersion;
    }

    public abstract void setVersion(String Version);

    public String getVersion() {
        return mVersion;
    }

    /**
     * Setting true hides imvCross in the implementing class, so the dialog then offers no dismiss
     * control.
     */
    public abstract void setIsForce(Boolean IsForce);

    public Boolean getIsForce() {
        return mIsForce;
    }

    public abstract void setUpdateMsg(String UpdateMsg);

    public String getUpdateMsg() {
        return mUpdateMsg;
    }

    public abstract void setOnClickUpdate(NoDoubleClickListener OnClickUpdate);

    public NoDoubleClickListener getOnClickUpdate() {
        return mOnClickUpdate;
    }

    public abstract void setOnClickDismiss(NoDoubleClickListener OnClickDismiss);

    public NoDoubleClickListener getOnClickDismiss() {
        return mOnClickDismiss;
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, null, false, component);
    }

    public static DialogUpdateVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view that is the root of dialog_update_version; the result is cast to this
        // type.
        return (DialogUpdateVersionBinding)bind(component, view, R.layout.dialog_update_version);
    }
}
