/*
 * Declares the view references and three bindable inputs for a continue-watching row, plus static
 * factories that inflate or bind R.layout.item_continue_watching. A subclass supplies the setters
 * that store the item, the selection-mode flag and the selected flag and schedule rebinding. The
 * getters return whatever was last stored, or null before any set. Factories without a component
 * argument forward to the deprecated overloads with DataBindingUtil's default component, which
 * inflate through or bind with ViewDataBinding.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

/**
 * Each public view field is assigned once, in the constructor, and can be used directly by callers
 * such as adapters.
 */
public abstract class ItemContinueWatchingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemCWContainer;
    @NonNull
    public final android.widget.FrameLayout flItemCalendarContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCalendarMovie;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView21;
    @Bindable
    protected com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item mItem;
    /**
     * Both flags are boxed Booleans, so null is a third state, separate from false, until a setter
     * stores a value.
     */
    @Bindable
    protected Boolean mSelectionMode;
    @Bindable
    protected Boolean mSelected;

    /**
     * The seven views must arrive in this exact parameter order. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields this binding tracks.
     */
    protected ItemContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemCWContainer, android.widget.FrameLayout flItemCalendarContainer
        , androidx.appcompat.widget.AppCompatImageView imageView12, androidx.appcompat.widget.AppCompatImageView ivCalendarMovie
        , android.widget.ProgressBar progressBar2, androidx.appcompat.widget.AppCompatTextView textView10
        , androidx.appcompat.widget.AppCompatTextView textView21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemCWContainer = clItemCWContainer;
        this.flItemCalendarContainer = flItemCalendarContainer;
        this.imageView12 = imageView12;
        this.ivCalendarMovie = ivCalendarMovie;
        this.progressBar2 = progressBar2;
        this.textView10 = textView10;
        this.textView21 = textView21;
    }

    /**
     * getItem returns the value stored here, or null before any call.
     */
    public abstract void setItem(@Nullable com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item item);

    @Nullable
    public com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item getItem() {
        return mItem;
    }

    /**
     * Only declared here. getSelectionMode returns the stored value, which may be null.
     */
    public abstract void setSelectionMode(@Nullable java.lang.Boolean selectionMode);

    @Nullable
    public java.lang.Boolean getSelectionMode() {
        return mSelectionMode;
    }

    /**
     * Stores the selected state, read back through getSelected.
     */
    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static ItemContinueWatchingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The new view is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContinueWatchingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_continue_watching and returns its binding, which is then
        // cast to this type.
        return ((ItemContinueWatchingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_continue_watching, root, attachToRoot, component));
    }
    @NonNull
    public static ItemContinueWatchingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards to the overload below with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContinueWatchingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is created detached, without parent
        // layout params.
        return ((ItemContinueWatchingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_continue_watching, null, false, component));
    }
    @NonNull
    public static ItemContinueWatchingBinding bind(@NonNull android.view.View view) {
        // Wraps an already-inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemContinueWatchingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an item_continue_watching layout for the lookup and the
        // cast to produce this type.
        return (ItemContinueWatchingBinding)bind(component, view, R.layout.item_continue_watching);
    }
}
