/*
 * Abstract binding for R.layout.header. It holds a public final reference to each view in the
 * header and a protected @Bindable field for each layout variable, such as the car number, role,
 * offline count and four NoDoubleClickListener handlers. A concrete subclass implements the
 * setters, while the getters here just read the fields back. The static inflate and bind methods
 * create or attach an instance for this one layout, and the shorter overloads fall back to
 * DataBindingUtil's default component.
 */
package com.bradevik.electInvoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradevik.electInvoice.R;
import com.bradevik.electInvoice.base.NoDoubleClickListener;
import com.bradevik.electInvoice.ui.home.TransportSignViewModel;

public abstract class HeaderBinding extends ViewDataBinding {

    /**
     * These fields are written only through the subclass setters and all start as null. The
     * Boolean and Integer values are boxed, so callers must null-check them before unboxing.
     */
    @Bindable
    protected String mDailyTitle;
    @Bindable
    protected TransportSignViewModel mVm;
    @Bindable
    protected Boolean mIsSigner;
    @Bindable
    protected Boolean mIsDriver;
    @Bindable
    protected Integer mRole;
    @Bindable
    protected NoDoubleClickListener mOnShowOfflineList;
    @Bindable
    protected NoDoubleClickListener mOnClickChangeCar;
    @Bindable
    protected NoDoubleClickListener mOnSubmitOffline;
    @Bindable
    protected NoDoubleClickListener mOnClickSignData;
    @Bindable
    protected Boolean mHasCar;
    @Bindable
    protected String mCarNo;
    @Bindable
    protected String mCarBadge;
    @Bindable
    protected Boolean mHasOfflineData;
    @Bindable
    protected Integer mOfflineCount;
    @Bindable
    protected Boolean mHasRole;

    /**
     * Every view field is assigned once in the constructor and stays fixed for the life of the
     * binding, so callers can use these views directly without looking them up.
     */
    public final Button btnChangeCar;

    public final TextView bubbleDriver;

    public final TextView bubbleFirst;

    public final ConstraintLayout cardView;

    public final ConstraintLayout constraintLayout2;

    public final ConstraintLayout constraintLayout4;

    public final ConstraintLayout constraintLayout7;

    public final ConstraintLayout constraintLayout8;

    public final ConstraintLayout container;

    public final FrameLayout frameLayout;

    public final Guideline guideline9;

    public final ImageView imageView3;

    public final ImageView imageView5;

    public final ImageButton ivOffline;

    public final TextView textView16;

    public final TextView textView17;

    public final TextView textView18;

    public final TextView textView19;

    public final TextView textView20;

    public final TextView tvCapacity;

    public final TextView tvCarBadge;

    public final TextView tvCarCapacity;

    public final TextView tvCarNo;

    public final TextView tvCarState;

    public final TextView tvCarType;

    public final TextView tvOfflineTitle;

    public final TextView tvPrint;

    public final TextView tvRole;

    public final TextView tvScene;

    public final TextView tvTransportCount;

    public final View view7;

    /**
     * First sets up the ViewDataBinding base, where _localFieldCount tells it how many observable
     * fields the subclass tracks. Then it stores each view passed in by the subclass in its
     * matching final field.
     */
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnChangeCar, TextView bubbleDriver, TextView bubbleFirst,
        ConstraintLayout cardView, ConstraintLayout constraintLayout2,
        ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout7,
        ConstraintLayout constraintLayout8, ConstraintLayout container, FrameLayout frameLayout,
        Guideline guideline9, ImageView imageView3, ImageView imageView5, ImageButton ivOffline,
        TextView textView16, TextView textView17, TextView textView18, TextView textView19,
        TextView textView20, TextView tvCapacity, TextView tvCarBadge, TextView tvCarCapacity,
        TextView tvCarNo, TextView tvCarState, TextView tvCarType, TextView tvOfflineTitle,
        TextView tvPrint, TextView tvRole, TextView tvScene, TextView tvTransportCount,
        View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeCar = btnChangeCar;
        this.bubbleDriver = bubbleDriver;
        this.bubbleFirst = bubbleFirst;
        this.cardView = cardView;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.container = container;
        this.frameLayout = frameLayout;
        this.guideline9 = guideline9;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.ivOffline = ivOffline;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.tvCapacity = tvCapacity;
        this.tvCarBadge = tvCarBadge;
        this.tvCarCapacity = tvCarCapacity;
        this.tvCarNo = tvCarNo;
        this.tvCarState = tvCarState;
        this.tvCarType = tvCarType;
        this.tvOfflineTitle = tvOfflineTitle;
        this.tvPrint = tvPrint;
        this.tvRole = tvRole;
        this.tvScene = tvScene;
        this.tvTransportCount = tvTransportCount;
        this.view7 = view7;
    }

    /**
     * Each variable pairs an abstract setter, implemented by the concrete binding, with a getter
     * that returns the field directly. A getter neither triggers nor waits for a rebind, so it can
     * return a value that the views do not show yet.
     */
    public abstract void setDailyTitle(@Nullable String DailyTitle);

    @Nullable
    public String getDailyTitle() {
        // Returns null until a value has been set.
        return mDailyTitle;
    }

    public abstract void setVm(@Nullable TransportSignViewModel Vm);

    @Nullable
    public TransportSignViewModel getVm() {
        return mVm;
    }

    public abstract void setIsSigner(@Nullable Boolean IsSigner);

    @Nullable
    public Boolean getIsSigner() {
        return mIsSigner;
    }

    public abstract void setIsDriver(@Nullable Boolean IsDriver);

    @Nullable
    public Boolean getIsDriver() {
        return mIsDriver;
    }

    public abstract void setRole(@Nullable Integer Role);

    @Nullable
    public Integer getRole() {
        return mRole;
    }

    public abstract void setOnShowOfflineList(@Nullable NoDoubleClickListener OnShowOfflineList);

    @Nullable
    public NoDoubleClickListener getOnShowOfflineList() {
        return mOnShowOfflineList;
    }

    public abstract void setOnClickChangeCar(@Nullable NoDoubleClickListener OnClickChangeCar);

    @Nullable
    public NoDoubleClickListener getOnClickChangeCar() {
        return mOnClickChangeCar;
    }

    public abstract void setOnSubmitOffline(@Nullable NoDoubleClickListener OnSubmitOffline);

    @Nullable
    public NoDoubleClickListener getOnSubmitOffline() {
        return mOnSubmitOffline;
    }

    public abstract void setOnClickSignData(@Nullable NoDoubleClickListener OnClickSignData);

    @Nullable
    public NoDoubleClickListener getOnClickSignData() {
        return mOnClickSignData;
    }

    /**
     * HasCar, CarNo and CarBadge are separate variables, and nothing in this class derives one
     * from another.
     */
    public abstract void setHasCar(@Nullable Boolean HasCar);

    @Nullable
    public Boolean getHasCar() {
        return mHasCar;
    }

    public abstract void setCarNo(@Nullable String CarNo);

    @Nullable
    public String getCarNo() {
        return mCarNo;
    }

    public abstract void setCarBadge(@Nullable String CarBadge);

    @Nullable
    public String getCarBadge() {
        return mCarBadge;
    }

    public abstract void setHasOfflineData(@Nullable Boolean HasOfflineData);

    /**
     * HasOfflineData and OfflineCount are also set independently, and this class does not keep
     * them consistent with each other.
     */
    @Nullable
    public Boolean getHasOfflineData() {
        return mHasOfflineData;
    }

    public abstract void setOfflineCount(@Nullable Integer OfflineCount);

    @Nullable
    public Integer getOfflineCount() {
        return mOfflineCount;
    }

    public abstract void setHasRole(@Nullable Boolean HasRole);

    @Nullable
    public Boolean getHasRole() {
        return mHasRole;
    }

    /**
     * Uses the default component. root supplies layout parameters and, when attachToRoot is true,
     * also becomes the parent of the inflated header.
     */
    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.header and returns the binding created for it. The
        // component is passed untyped and may be null.
        return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
    }

    /**
     * Wraps a view already inflated from the header layout instead of inflating a new one, and
     * uses the default component.
     */
    public static HeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.header, which is the layout id
        // passed to the base bind.
        return (HeaderBinding)bind(component, view, R.layout.header);
    }
}
