/*
 * Declares the home page binding: the bottom navigation, the container that holds the tab
 * fragments, and one variable for the navigation item listener. A caller gets it from inflate or
 * bind, then sets the listener, and the subclass passes it to bottomNav during its pass.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/**
 * Binding for the home page: the container of the three tab fragments and the bottom navigation,
 * whose item listener is a variable.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Comes from slot 1, found by its binding tag.
   */
  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Found only by its id; nothing in this binding writes to it, so the caller fills it with
   * fragments.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the last value given to the setter, which may be null.
   */
  @Bindable
  protected NavigationBarView.OnItemSelectedListener mNavItemSelectedListener;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setNavItemSelectedListener(@Nullable NavigationBarView.OnItemSelectedListener navItemSelectedListener);

  @Nullable
  public NavigationBarView.OnItemSelectedListener getNavItemSelectedListener() {
    return mNavItemSelectedListener;
  }

  /**
   * Every inflate overload ends in inflateInternal with the fragment_main layout, and those
   * without a component use the default one.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * The view passed in must be the root of the fragment_main layout.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
