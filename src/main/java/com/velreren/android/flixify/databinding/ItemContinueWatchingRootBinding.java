/*
 * Declares the view fields, the bindable item and click-listener state, and the factory methods
 * for the item_continue_watching_root layout, leaving setItem and setListener to a concrete
 * subclass. Callers get an instance through inflate or bind, set an Item and an
 * IOnContinueWatchingClick, and read them back through the getters, which return the protected
 * fields that the subclass setters write.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.data.model.home.ContinueWatchingModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel;

public abstract class ItemContinueWatchingRootBinding extends ViewDataBinding {

    /**
     * In the subclass shown, this container receives the click listener that reports the current
     * item to mListener.
     */
    @NonNull
    public final FrameLayout flItemCalendarContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView12;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCalendarMovie;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final AppCompatTextView textView10;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView21;

    /**
     * Written by the subclass's setItem and returned by getItem; it is null until set.
     */
    @Bindable
    protected ContinueWatchingModel.Item mItem;
    /**
     * The subclass reads this at click time, so it can be set or replaced after the views are
     * bound.
     */
    @Bindable
    protected HomeItemContinueViewModel.IOnContinueWatchingClick mListener;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
     * ViewDataBinding; the view arguments are stored as given, with no null checks.
     */
    protected ItemContinueWatchingRootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flItemCalendarContainer
        , androidx.appcompat.widget.AppCompatImageView imageView12
        , androidx.appcompat.widget.AppCompatImageView ivCalendarMovie
        , ProgressBar progressBar2
        , AppCompatTextView textView10
        , androidx.appcompat.widget.AppCompatTextView textView21
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flItemCalendarContainer = flItemCalendarContainer;
        this.imageView12 = imageView12;
        this.ivCalendarMovie = ivCalendarMovie;
        this.progressBar2 = progressBar2;
        this.textView10 = textView10;
        this.textView21 = textView21;
    }
    public abstract void setItem(@Nullable ContinueWatchingModel.Item Item);
    @Nullable
    public ContinueWatchingModel.Item getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable HomeItemContinueViewModel.IOnContinueWatchingClick Listener);
    @Nullable
    public HomeItemContinueViewModel.IOnContinueWatchingClick getListener() {
        return mListener;
    }
    /**
     * Uses the default binding component from DataBindingUtil; when attachToRoot is true the
     * inflated view is added to root.
     */
    @NonNull
    public static ItemContinueWatchingRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or at the two-argument variant, and each names
     * item_continue_watching_root, so this type always pairs with that layout.
     */
    @NonNull
    @Deprecated
    public static ItemContinueWatchingRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemContinueWatchingRootBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_continue_watching_root, root, attachToRoot, component);
    }
    @NonNull
    public static ItemContinueWatchingRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContinueWatchingRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned view is detached and no
        // parent's layout params are applied to it.
        return androidx.databinding.ViewDataBinding.<ItemContinueWatchingRootBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_continue_watching_root, null, false, component);
    }
    @NonNull
    public static ItemContinueWatchingRootBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContinueWatchingRootBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this type's layout id and casts the result to
        // this type.
        return (ItemContinueWatchingRootBinding)bind(component, view, com.velreren.android.flixify.R.layout.item_continue_watching_root);
    }
}
