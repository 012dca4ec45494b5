/*
 * Declares the binding type for layout_loading, which carries one nullable Boolean visibility
 * variable. The static inflate and bind methods create the binding through the data binding
 * runtime, and the subclass applies the visibility to the root view.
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

public abstract class LayoutLoadingBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null as well as true or false. Only setVisibility in the
     * subclass writes it.
     */
    @Bindable
    protected Boolean mVisibility;

    // getter for visibility
    public Boolean getVisibility() {
        return mVisibility;
    }

    /**
     * localeFieldCount is forwarded unchanged; the loading implementation passes 0 because it
     * observes no fields.
     */
    protected LayoutLoadingBinding(@Nullable Object bindingComponent, @NonNull View root, int localeFieldCount) {
        super(bindingComponent, root, localeFieldCount);
    }

    public abstract void setVisibility(@Nullable Boolean Visibility);

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated four-argument overload lets
        // callers pass their own.
        return inflate(inflater,  root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutLoadingBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.layout_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attach is false, so the returned root is not added to any view
        // group.
        return (LayoutLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from layout_loading instead of creating one.
        return (LayoutLoadingBinding)bind(bindingComponent, view, R.layout.layout_loading);
    }
}
