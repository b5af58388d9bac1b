/*
 * Declares the views and the bindable Project item for the card_item layout, plus static helpers
 * that inflate or bind that layout. Each inflate or bind helper that takes no component passes
 * DataBindingUtil's default component to its overload that does. Those overloads hand
 * R.layout.card_item to the ViewDataBinding entry points, which return the concrete binding. The
 * view fields are final and set once in the constructor. Subclasses implement setItem to store the
 * Project and refresh the views.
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

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLiked;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvConstructionState;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvEarthVolume;
    @NonNull
    public final android.widget.TextView tvLicenseNo;
    @NonNull
    public final android.widget.TextView tvProjectName;
    @NonNull
    public final android.widget.TextView tvSignMan;
    @NonNull
    public final android.widget.TextView tvSignMode;
    @NonNull
    public final android.widget.TextView tvSignState;
    @NonNull
    public final android.widget.TextView tvSignTime;
    @NonNull
    public final android.view.View view;
    /**
     * Holds the Project shown by the card. It is bindable, so changes are announced through
     * notifyPropertyChanged; getItem returns it as stored, possibly null.
     */
    @Bindable
    protected com.bradevik.electInvoice.entity.Project mItem;

    /**
     * The parameter order must match the order in which the concrete subclass passes its bindings
     * slots. _localFieldCount tells the base class how many observed fields to track.
     */
    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivLiked
            , android.widget.TextView textView5
            , android.widget.TextView tvAddress
            , android.widget.TextView tvConstructionState
            , android.widget.TextView tvCount
            , android.widget.TextView tvEarthVolume
            , android.widget.TextView tvLicenseNo
            , android.widget.TextView tvProjectName
            , android.widget.TextView tvSignMan
            , android.widget.TextView tvSignMode
            , android.widget.TextView tvSignState
            , android.widget.TextView tvSignTime
            , android.view.View view
    ) {
        // The base class must be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLiked = ivLiked;
        this.textView5 = textView5;
        this.tvAddress = tvAddress;
        this.tvConstructionState = tvConstructionState;
        this.tvCount = tvCount;
        this.tvEarthVolume = tvEarthVolume;
        this.tvLicenseNo = tvLicenseNo;
        this.tvProjectName = tvProjectName;
        this.tvSignMan = tvSignMan;
        this.tvSignMode = tvSignMode;
        this.tvSignState = tvSignState;
        this.tvSignTime = tvSignTime;
        this.view = view;
    }

    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; root can still supply
        // layout parameters when it is not attached.
        return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.card_item, root, attachToRoot, component);
    }

    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container.
        return ViewDataBinding.<CardItemBinding>inflateInternal(inflater, R.layout.card_item, null, false, component);
    }

    public static CardItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from card_item, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the expected layout id so the base class can check the view and build the
        // matching binding; the result is cast to this type.
        return (CardItemBinding) bind(component, view, R.layout.card_item);
    }

    public com.bradevik.electInvoice.entity.Project getItem() {
        return mItem;
    }

    /**
     * Implementations store the item and schedule a rebind; null is accepted and shows placeholder
     * text.
     */
    public abstract void setItem(@Nullable com.bradevik.electInvoice.entity.Project Item);
}
