/*
 * Holds typed references to the item_out_dump layout's views and the four values bound into it: a
 * CostAdapter for the cost list, a divider flag, the ProjectItem and its index. The static inflate
 * and bind methods produce a binding for item_out_dump, and the overloads without a component
 * supply the default one. ItemOutDumpBindingImpl implements the four setters: each stores its
 * value and schedules a view update, and the getters here return the stored field unchanged. The
 * values are independent, so they may be set in any order before the rebind runs.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.entity.ProjectItem;
import com.bradevik.electInvoice.ui.addProject.CostAdapter;

public abstract class ItemOutDumpBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout consDumpData;
    @NonNull
    public final ConstraintLayout consNoData;
    @NonNull
    public final RecyclerView rcvCost;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDumpName;
    @NonNull
    public final TextView tvFillDump;
    @NonNull
    public final View view2;
    /**
     * Each of these four fields is written by the matching setter in the subclass and read there
     * when the views are rebuilt; each accepts null.
     */
    @Bindable
    protected CostAdapter mCostAdapter;
    @Bindable
    protected Boolean mIsDividerShow;
    @Bindable
    protected ProjectItem mData;
    @Bindable
    protected Integer mIndex;

    /**
     * Receives views the subclass has already located and keeps each in a public final field, so
     * callers need no id lookups.
     */
    protected ItemOutDumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout consDumpData, ConstraintLayout consNoData, RecyclerView rcvCost,
        TextView tvDistance, TextView tvDumpName, TextView tvFillDump, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consDumpData = consDumpData;
        this.consNoData = consNoData;
        this.rcvCost = rcvCost;
        this.tvDistance = tvDistance;
        this.tvDumpName = tvDumpName;
        this.tvFillDump = tvFillDump;
        this.view2 = view2;
    }

    /**
     * Setting a new adapter marks only the cost list as changed; the texts and the divider are not
     * recomputed for it.
     */
    public abstract void setCostAdapter(@Nullable CostAdapter costAdapter);

    /**
     * A null flag is treated as false by the subclass, so the divider is hidden.
     */
    public abstract void setIsDividerShow(@Nullable Boolean isDividerShow);

    public abstract void setData(@Nullable ProjectItem data);

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public ProjectItem getData() {
        return mData;
    }

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @Nullable
    public CostAdapter getCostAdapter() {
        return mCostAdapter;
    }

    @Nullable
    public Boolean getIsDividerShow() {
        return mIsDividerShow;
    }

    @NonNull
    public static ItemOutDumpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; this is the overload to call, since the one taking a
        // component is marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOutDumpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOutDumpBinding>inflateInternal(inflater, R.layout.item_out_dump, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOutDumpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOutDumpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemOutDumpBinding>inflateInternal(inflater, R.layout.item_out_dump, null, false, component);
    }

    /**
     * For a view already inflated from item_out_dump; the cast below relies on that layout being
     * the one bound.
     */
    public static ItemOutDumpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOutDumpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOutDumpBinding)bind(component, view, R.layout.item_out_dump);
    }
}
