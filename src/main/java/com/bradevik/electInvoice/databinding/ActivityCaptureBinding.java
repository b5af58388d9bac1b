/*
 * Declares the scan screen's binding contract. The preview surface, zoom bar and viewfinder arrive
 * as final fields, and three click listeners are held as bindable variables whose setters the
 * implementation supplies. Every static inflate and bind method resolves to activity_capture, and
 * the overloads without a component use the default component from DataBindingUtil.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.widget.scan.ViewfinderView;

/**
 * Binding for the scan screen. The layout is bound in its multi-root form, so the implementation
 * takes the root views as an array. The back, torch and album listeners go to their buttons.
 */
public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Read by the getters and by the implementation's executeBindings; changed only through the
   * abstract setters, which also mark the binding dirty.
   */
  @Bindable
  protected NoDoubleClickListener mBackClick;

  @Bindable
  protected NoDoubleClickListener mTorchClick;

  @Bindable
  protected NoDoubleClickListener mAlbumClick;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the implementation
   * passes 0.
   */
  protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView previewView, SeekBar seekBar, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.seekBar = seekBar;
    this.viewfinderView = viewfinderView;
  }

  public abstract void setBackClick(@Nullable NoDoubleClickListener backClick);

  @Nullable
  public NoDoubleClickListener getBackClick() {
    return mBackClick;
  }

  public abstract void setTorchClick(@Nullable NoDoubleClickListener torchClick);

  @Nullable
  public NoDoubleClickListener getTorchClick() {
    return mTorchClick;
  }

  public abstract void setAlbumClick(@Nullable NoDoubleClickListener albumClick);

  @Nullable
  public NoDoubleClickListener getAlbumClick() {
    return mAlbumClick;
  }

  /**
   * With attachToRoot false the new root is not added to root, which then only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_capture instead of inflating a new one.
   */
  public static ActivityCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
  }
}
