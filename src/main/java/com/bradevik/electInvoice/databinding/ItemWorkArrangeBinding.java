/*
 * Base type for the work-arrange row. It exposes the arrow image and four TextViews of
 * item_work_arrange as public final fields and holds one bindable WorkArrangeBean. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and they substitute DataBindingUtil's default
 * component when none is given. The subclass implements setData and fills the views from the bean,
 * while getData returns the stored field.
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

import com.bradevik.electInvoice.entity.WorkArrangeBean;

public abstract class ItemWorkArrangeBinding extends ViewDataBinding {

    public final ImageView imvArrow;

    public final TextView tvContent;

    public final TextView tvSignatureMethod;

    public final TextView tvSignatureMode;

    public final TextView tvTitle;

    @Bindable
    protected WorkArrangeBean mData;

    /**
     * Each view argument is stored in the field of the same name, and the subclass chooses which
     * mapped view arrives in each position.
     */
    protected ItemWorkArrangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imvArrow, TextView tvContent, TextView tvSignatureMethod
        , TextView tvSignatureMode, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvArrow = imvArrow;
        this.tvContent = tvContent;
        this.tvSignatureMethod = tvSignatureMethod;
        this.tvSignatureMode = tvSignatureMode;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable WorkArrangeBean Data);

    @Nullable
    public WorkArrangeBean getData() {
        return mData;
    }

    @NonNull
    public static ItemWorkArrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with DataBindingUtil's default component. Passing attachToRoot as true
        // adds the inflated row to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkArrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWorkArrangeBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.item_work_arrange, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWorkArrangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWorkArrangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated without a parent, so its root view receives no layout parameters
        // until a caller adds it somewhere.
        return ViewDataBinding.<ItemWorkArrangeBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.item_work_arrange, null, false, component);
    }
    public static ItemWorkArrangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWorkArrangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_work_arrange, because the layout id
        // passed here picks the binding class.
        return (ItemWorkArrangeBinding)bind(component, view, com.bradevik.electInvoice.R.layout.item_work_arrange);
    }
}
