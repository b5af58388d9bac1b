/*
 * Base type for the site-position list row. It exposes six views of the item_site_position layout
 * as public final fields, holds one bindable SiteResultBean and offers static factories. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that same layout id. When the caller gives no component, DataBindingUtil's default component is
 * passed. A subclass supplies setItem, and getItem returns the stored field.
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

import com.bradevik.electInvoice.entity.site.SiteResultBean;

public abstract class ItemSitePositionBinding extends ViewDataBinding {

    public final ImageView imvCons;

    public final ImageView imvEarth;

    public final ImageView imvLocation;

    /**
     * This field is typed as a ConstraintLayout, unlike the three ImageView fields before it, so
     * only container and View methods apply to it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout imvType;

    public final TextView tvArea;

    public final TextView tvName;

    /**
     * Only a subclass writes this field, through setItem, and getItem reads it back.
     */
    @Bindable
    protected SiteResultBean mItem;

    /**
     * The local field count goes straight to ViewDataBinding. The view arguments are stored as
     * given, so the subclass decides which mapped view fills each field.
     */
    protected ItemSitePositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imvCons, ImageView imvEarth, ImageView imvLocation
        , androidx.constraintlayout.widget.ConstraintLayout imvType, TextView tvArea, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvCons = imvCons;
        this.imvEarth = imvEarth;
        this.imvLocation = imvLocation;
        this.imvType = imvType;
        this.tvArea = tvArea;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable SiteResultBean Item);

    @Nullable
    public SiteResultBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSitePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes whatever default component DataBindingUtil holds, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSitePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated row is
        // not added to it.
        return ViewDataBinding.<ItemSitePositionBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.item_site_position, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSitePositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSitePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemSitePositionBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.item_site_position, null, false, component);
    }
    public static ItemSitePositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSitePositionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_site_position layout, because the layout id passed here
        // selects the binding class that the cast expects.
        return (ItemSitePositionBinding)bind(component, view, com.bradevik.electInvoice.R.layout.item_site_position);
    }
}
