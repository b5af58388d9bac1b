/*
 * Holds references to the item_project_remark layout's title and content text views and the
 * ProjectRemark bound to them, and supplies the static inflate and bind methods for that layout.
 * Overloads without a component pass the default component to the ones that take it. Those go
 * through ViewDataBinding to inflate item_project_remark or to bind an existing view. setData is
 * abstract, so a concrete subclass must store the remark, and getData returns mData unchanged.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.ProjectRemark;

public abstract class ItemProjectRemarkBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Marked Bindable so changes to it can be reported as a property change; null is accepted by
     * the setter's annotation.
     */
    @Bindable
    protected ProjectRemark mData;

    /**
     * Keeps the views the subclass located in public final fields so callers need no id lookups.
     */
    protected ItemProjectRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable ProjectRemark data);

    @Nullable
    public ProjectRemark getData() {
        return mData;
    }

    @NonNull
    public static ItemProjectRemarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; this is the overload to call, since the one taking a
        // component is marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectRemarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProjectRemarkBinding>inflateInternal(inflater, R.layout.item_project_remark, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProjectRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProjectRemarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemProjectRemarkBinding>inflateInternal(inflater, R.layout.item_project_remark, null, false, component);
    }

    public static ItemProjectRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProjectRemarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_project_remark.
        return (ItemProjectRemarkBinding)bind(component, view, R.layout.item_project_remark);
    }
}
