/*
 * Declares the three text views and the bindable SiteBean item for the card_site_item layout, plus
 * static helpers that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to those that take one. Those hand R.layout.card_site_item
 * to ViewDataBinding, which returns the concrete binding. Subclasses implement setItem to store
 * the item and refresh the views.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public abstract class CardSiteItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvExternal;
    @NonNull
    public final android.widget.TextView tvSiteName;
    /**
     * Holds the SiteBean shown by the card. It is bindable, so changes are announced through
     * notifyPropertyChanged.
     */
    @Bindable
    protected com.bradevik.electInvoice.entity.SiteBean mItem;

    /**
     * The parameter order must match the slots the concrete subclass passes in.
     */
    protected CardSiteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvAddress
            , android.widget.TextView tvExternal
            , android.widget.TextView tvSiteName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvExternal = tvExternal;
        this.tvSiteName = tvSiteName;
    }

    public static CardSiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardSiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return ViewDataBinding.<CardSiteItemBinding>inflateInternal(inflater, R.layout.card_site_item, root, attachToRoot, component);
    }

    public static CardSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardSiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view.
        return ViewDataBinding.<CardSiteItemBinding>inflateInternal(inflater, R.layout.card_site_item, null, false, component);
    }

    public static CardSiteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSiteItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class check the view before the result is cast to this type.
        return (CardSiteItemBinding) bind(component, view, R.layout.card_site_item);
    }

    public com.bradevik.electInvoice.entity.SiteBean getItem() {
        return mItem;
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted.
     */
    public abstract void setItem(@Nullable com.bradevik.electInvoice.entity.SiteBean Item);
}
