/*
 * Declares the binding for the settings title layout: one bindable title string kept in mTitle,
 * plus static factories that inflate that layout or attach to a view already inflated from it.
 * Subclasses implement setTitle so a new title is both stored and pushed to the view, while
 * getTitle returns the last stored value. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSettingsTitleBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setTitle and read back at bind time.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * The local field count is the number of observable fields the subclass tracks.
     */
    protected LayoutSettingsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }



    @NonNull
    public static LayoutSettingsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSettingsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_settings_title and returns its binding. The cast relies on that layout
        // mapping to this class.
        return (LayoutSettingsTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velreren.android.flixify.R.layout.layout_settings_title, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static LayoutSettingsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSettingsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false mean the view is created unattached, and the caller must add it
        // to a parent.
        return (LayoutSettingsTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velreren.android.flixify.R.layout.layout_settings_title, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutSettingsTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSettingsTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from layout_settings_title for the cast to hold.
        return (LayoutSettingsTitleBinding)bind(bindingComponent, view, com.velreren.android.flixify.R.layout.layout_settings_title);
    }
}
