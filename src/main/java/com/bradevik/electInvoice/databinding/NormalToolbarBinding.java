/*
 * Base type for the shared toolbar layout. It exposes the back and question ImageViews, the
 * Toolbar and the title TextView. It carries three bindable inputs: a nullable Boolean for the
 * question icon, a NoDoubleClickListener for the back button and the title string. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the normal_toolbar layout id, and they default the component to DataBindingUtil's. The
 * subclass implements the setters and turns these inputs into view state, while each getter
 * returns its stored field.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.base.NoDoubleClickListener;

public abstract class NormalToolbarBinding extends ViewDataBinding {

    public final ImageView imvBack;

    public final ImageView ivQuestion;

    public final Toolbar toolbar;

    public final TextView tvTitle;

    /**
     * This is a boxed Boolean, so null is possible and distinct from false. The subclass decides
     * how a null value is shown.
     */
    @Bindable
    protected Boolean mHasQuestion;

    /**
     * Each getOnBack call returns exactly this stored listener instance, whatever the subclass
     * does with it.
     */
    @Bindable
    protected NoDoubleClickListener mOnBack;

    @Bindable
    protected String mTitle;

    /**
     * View arguments are stored unchanged, and the subclass chooses which mapped view fills each
     * one, including the root.
     */
    protected NormalToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imvBack, ImageView ivQuestion, Toolbar toolbar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvBack = imvBack;
        this.ivQuestion = ivQuestion;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setHasQuestion(@Nullable Boolean HasQuestion);

    @Nullable
    public Boolean getHasQuestion() {
        return mHasQuestion;
    }

    public abstract void setOnBack(@Nullable NoDoubleClickListener OnBack);

    @Nullable
    public NoDoubleClickListener getOnBack() {
        return mOnBack;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with DataBindingUtil's default component. Passing attachToRoot as true
        // adds the inflated toolbar to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NormalToolbarBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.normal_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NormalToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the toolbar has no layout parameters until a caller places
        // it.
        return ViewDataBinding.<NormalToolbarBinding>inflateInternal(inflater, com.bradevik.electInvoice.R.layout.normal_toolbar, null, false, component);
    }
    public static NormalToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NormalToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // This is valid only for a view inflated from normal_toolbar, whose layout id selects the
        // binding class that the cast expects.
        return (NormalToolbarBinding)bind(component, view, com.bradevik.electInvoice.R.layout.normal_toolbar);
    }
}
