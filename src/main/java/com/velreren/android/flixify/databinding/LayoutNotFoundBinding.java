/*
 * Declares the binding type for layout_not_found, with two nullable variables, isVisible and text,
 * each exposed through a getter and an abstract setter. Static inflate and bind factories obtain
 * the concrete binding from the data binding runtime, using the default component unless one is
 * passed in.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public abstract class LayoutNotFoundBinding extends ViewDataBinding {

    /**
     * Boxed, so null is possible besides true and false; it is written only through setIsVisible.
     */
    @Bindable
    protected Boolean mIsVisible;

    /**
     * getText returns the last value given to setText and is null until one is set.
     */
    @Bindable
    protected String mText;

    // getter for isVisible
    public Boolean getIsVisible() {
        return mIsVisible;
    }
    // getter for text
    public String getText() {
        return mText;
    }

    /**
     * localeFieldCount is passed through to ViewDataBinding as the subclass's number of observed
     * fields.
     */
    protected LayoutNotFoundBinding(@Nullable Object bindingComponent, @NonNull View root, int localeFieldCount) {
        super(bindingComponent, root, localeFieldCount);
    }

    public abstract void setIsVisible(@Nullable Boolean isVisible);

    public abstract void setText(@Nullable String text);

    @NonNull
    public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,  root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutNotFoundBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.layout_not_found, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Not attached to any parent, so the caller places the returned root.
        return (LayoutNotFoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_not_found, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutNotFoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNotFoundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses an already inflated layout_not_found view instead of inflating a new one.
        return (LayoutNotFoundBinding)bind(bindingComponent, view, R.layout.layout_not_found);
    }
}
