/*
 * Declares the binding type for layout_home_new_episodes. It holds the bindable item view model
 * and offers static factories that either inflate the layout or attach to an existing view, each
 * returning the concrete binding chosen by the data binding runtime. Callers set the item through
 * the abstract setItem, which the implementing class turns into a rebind.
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
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemNewEpisodesViewModel;

public abstract class LayoutHomeNewEpisodesBinding extends ViewDataBinding {

    /**
     * Written only by setItem in the implementing class. getItem returns the last value set, which
     * may be null.
     */
    @Bindable
    protected HomeItemNewEpisodesViewModel mItem;

    // getter for item
    public HomeItemNewEpisodesViewModel getItem() {
        return mItem;
    }

    /**
     * localeFieldCount is the number of observable fields the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    protected LayoutHomeNewEpisodesBinding(@Nullable Object bindingComponent, @NonNull View root, int localeFieldCount) {
        super(bindingComponent, root, localeFieldCount);
    }

    public abstract void setItem(@Nullable HomeItemNewEpisodesViewModel Item);

    @NonNull
    public static LayoutHomeNewEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,  root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeNewEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take an explicit binding component; the plain ones supply
        // DataBindingUtil's default component.
        return (LayoutHomeNewEpisodesBinding) ViewDataBinding.inflateInternal(inflater,  R.layout.layout_home_new_episodes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeNewEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeNewEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (LayoutHomeNewEpisodesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_new_episodes, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutHomeNewEpisodesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeNewEpisodesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an already inflated view of this layout rather than inflating a new one.
        return (LayoutHomeNewEpisodesBinding)bind(bindingComponent, view, R.layout.layout_home_new_episodes);
    }
}
