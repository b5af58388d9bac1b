/*
 * Holds references to the item_pca layout's letter and name text views and the PcaBean shown in
 * them, and provides the static inflate and bind entry points for that layout. The overloads
 * without a component pass the default component on; the others inflate or bind item_pca through
 * ViewDataBinding. setItem is implemented by ItemPcaBindingImpl, which stores the bean and
 * schedules the rebind that fills the views.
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
import com.bradevik.electInvoice.entity.PcaBean;

public abstract class ItemPcaBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLetter;
    @NonNull
    public final TextView tvName;
    /**
     * Written by the subclass's setItem and read on rebind; null is allowed and shows the
     * unselected state.
     */
    @Bindable
    protected PcaBean mItem;

    /**
     * Only the two text views get public fields; the subclass keeps the other bound views itself.
     */
    protected ItemPcaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvLetter, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLetter = tvLetter;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable PcaBean item);

    @Nullable
    public PcaBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPcaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPcaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPcaBinding>inflateInternal(inflater, R.layout.item_pca, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPcaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPcaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemPcaBinding>inflateInternal(inflater, R.layout.item_pca, null, false, component);
    }

    public static ItemPcaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPcaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_pca.
        return (ItemPcaBinding)bind(component, view, R.layout.item_pca);
    }
}
