/*
 * Declares the binding for the try-again layout. It exposes a button and a text view and holds two
 * bindable values: a visibility flag and an EpisodesView that supplies the error text and the
 * retry listener. Subclasses implement the setters so that each value is stored and the view
 * updated, and the getters return the stored values. The static factories inflate layout_try_again
 * or bind an existing view, with the shorter overloads passing DataBindingUtil's default
 * component.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTryAgainBinding extends ViewDataBinding {
    /**
     * The subclass routes this button's clicks to the retry listener of mData.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button2;
    /**
     * The subclass fills this view with the text of mData's error field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView18;
    /**
     * The subclass applies this value to the visibility of the layout's root.
     */
    @Bindable
    protected java.lang.Boolean mVisibilityError;
    /**
     * Source of both the error text and the retry listener. While it is null, the text is null and
     * clicks do nothing.
     */
    @Bindable
    protected com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView mData;

    /**
     * The views arrive already cast from the bindings array, so the final fields are set before
     * any binding pass runs.
     */
    protected LayoutTryAgainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button2, androidx.appcompat.widget.AppCompatTextView textView18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.textView18 = textView18;
    }
    public abstract void setVisibilityError(@Nullable java.lang.Boolean VisibilityError);
    @Nullable
    public java.lang.Boolean getVisibilityError() {
        return mVisibilityError;
    }
    public abstract void setData(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView Data);
    @Nullable
    public com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView getData() {
        return mData;
    }



    @NonNull
    public static LayoutTryAgainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTryAgainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on layout_try_again mapping to this binding class.
        return (LayoutTryAgainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velreren.android.flixify.R.layout.layout_try_again, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static LayoutTryAgainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTryAgainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false leave the view unattached, so the caller adds it.
        return (LayoutTryAgainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velreren.android.flixify.R.layout.layout_try_again, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutTryAgainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutTryAgainBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from layout_try_again.
        return (LayoutTryAgainBinding)bind(bindingComponent, view, com.velreren.android.flixify.R.layout.layout_try_again);
    }
}
