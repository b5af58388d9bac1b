/*
 * Binds the fragment_correct_plate_no_back layout, whose only exposed view is the LinearLayout
 * webCorrect and which declares no bindable variables. The static factories either inflate the
 * layout through the base class, with or without a parent, or wrap an existing view with bind.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent().
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;

public abstract class FragmentCorrectPlateNoBackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout webCorrect;
    /**
     * Receives webCorrect already found in the inflated layout;
     * FragmentCorrectPlateNoBackBindingImpl passes 0 observed fields, since there are no
     * variables.
     */
    protected FragmentCorrectPlateNoBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout webCorrect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webCorrect = webCorrect;
    }

    @NonNull
    public static FragmentCorrectPlateNoBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCorrectPlateNoBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root; when it is false, root
        // only informs the layout parameters.
        return ViewDataBinding.<FragmentCorrectPlateNoBackBinding>inflateInternal(inflater, R.layout.fragment_correct_plate_no_back, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCorrectPlateNoBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCorrectPlateNoBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller adds the returned root to a view tree itself.
        return ViewDataBinding.<FragmentCorrectPlateNoBackBinding>inflateInternal(inflater, R.layout.fragment_correct_plate_no_back, null, false, component);
    }

    public static FragmentCorrectPlateNoBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCorrectPlateNoBackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for view, and the cast relies
        // on it being this type.
        return (FragmentCorrectPlateNoBackBinding)bind(component, view, R.layout.fragment_correct_plate_no_back);
    }
}
