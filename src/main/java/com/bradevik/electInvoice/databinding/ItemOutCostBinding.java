/*
 * Holds typed references to the item_out_cost layout's views and the ProjectCost shown in them,
 * and provides the static ways to obtain a binding for that layout. The inflate and bind overloads
 * without a component pass the default binding component to the overloads that take one. Those
 * overloads inflate item_out_cost, or attach to a view already inflated from it, through
 * ViewDataBinding. setData is implemented by ItemOutCostBindingImpl, which stores the value in
 * mData and schedules the view update; getData reads mData back unchanged.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.ProjectCost;

public abstract class ItemOutCostBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout consFlow;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow flow;
    @NonNull
    public final TextView tvCarUnit;
    @NonNull
    public final TextView tvCostCar;
    @NonNull
    public final TextView tvCostCarValue;
    @NonNull
    public final TextView tvCostTransport;
    @NonNull
    public final TextView tvCostTransportValue;
    @NonNull
    public final TextView tvTripUnit;
    /**
     * Written by the subclass setter and read when the views are rebuilt; null is allowed and
     * leaves both cost texts empty of data.
     */
    @Bindable
    protected ProjectCost mData;

    /**
     * Receives views the subclass has already located and keeps each in a public final field;
     * callers reach the layout's views through these fields rather than by id lookups.
     */
    protected ItemOutCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout consFlow, androidx.constraintlayout.helper.widget.Flow flow,
        TextView tvCarUnit, TextView tvCostCar, TextView tvCostCarValue, TextView tvCostTransport,
        TextView tvCostTransportValue, TextView tvTripUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consFlow = consFlow;
        this.flow = flow;
        this.tvCarUnit = tvCarUnit;
        this.tvCostCar = tvCostCar;
        this.tvCostCarValue = tvCostCarValue;
        this.tvCostTransport = tvCostTransport;
        this.tvCostTransportValue = tvCostTransportValue;
        this.tvTripUnit = tvTripUnit;
    }

    public abstract void setData(@Nullable ProjectCost data);

    @Nullable
    public ProjectCost getData() {
        return mData;
    }

    @NonNull
    public static ItemOutCostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; this is the overload to call, since the one taking a
        // component is marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOutCostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ItemOutCostBinding>inflateInternal(inflater, R.layout.item_out_cost, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOutCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOutCostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemOutCostBinding>inflateInternal(inflater, R.layout.item_out_cost, null, false, component);
    }

    /**
     * For a view already inflated from item_out_cost; the cast below relies on that layout being
     * the one bound.
     */
    public static ItemOutCostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOutCostBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOutCostBinding)bind(component, view, R.layout.item_out_cost);
    }
}
