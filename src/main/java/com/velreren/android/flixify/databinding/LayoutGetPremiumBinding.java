/*
 * Declares the typed binding for the get-premium layout, holding the two views found in it and the
 * nullable isLayoutVisible variable. Static factories inflate or bind layout_get_premium and
 * return a concrete subclass that implements the setter.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutGetPremiumBinding extends ViewDataBinding {

    /**
     * Nullable; the concrete binding stores it in the setter and reads it when rebinding.
     */
    @Bindable
    protected Boolean mIsLayoutVisible;
    @NonNull
    public final AppCompatImageView imageView11;
    @NonNull
    public final AppCompatTextView textView23;

    protected LayoutGetPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView11
        , AppCompatTextView textView23
) {
        // The local field count comes from the subclass; the two views are fixed here once and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView11 = imageView11;
        this.textView23 = textView23;
    }

    @Nullable
    public Boolean getIsLayoutVisible() {
        return mIsLayoutVisible;
    }


    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setIsLayoutVisible(@Nullable Boolean isLayoutVisible);



    @NonNull
    public static LayoutGetPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return (com.velreren.android.flixify.databinding.LayoutGetPremiumBinding) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutGetPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.<LayoutGetPremiumBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.layout_get_premium, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGetPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutGetPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutGetPremiumBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.layout_get_premium, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static LayoutGetPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutGetPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutGetPremiumBinding)bind(component, view, com.velreren.android.flixify.R.layout.layout_get_premium);
    }
}
