/*
 * Declares the binding for the update layout: seven views exposed as final fields and one bindable
 * Boolean, mVisibilityValue, that the subclass applies to the root's visibility. The constructor
 * only stores the views it is handed. The static inflate and bind overloads create or attach the
 * binding for layout_update, with the short forms passing DataBindingUtil's default component.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUpdateBinding extends ViewDataBinding {
    /**
     * The binding attaches no click handler here, so the caller must set one on this button.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnUpdateApp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpdateLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView7;
    /**
     * Like the update button, this frame gets no handler from the binding and is only exposed for
     * the caller.
     */
    @NonNull
    public final android.widget.FrameLayout layoutUpdateBtnBack;
    /**
     * These text and image views are exposed for the caller. The binding never writes to them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView23;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView48;
    /**
     * Set through setVisibilityValue and applied to clUpdateLayout on the next binding pass.
     */
    @Bindable
    protected java.lang.Boolean mVisibilityValue;

    /**
     * Each view is stored unchanged, and the subclass is responsible for passing them in the right
     * order.
     */
    protected LayoutUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnUpdateApp, androidx.constraintlayout.widget.ConstraintLayout clUpdateLayout, androidx.appcompat.widget.AppCompatImageView imageView11, androidx.appcompat.widget.AppCompatImageView imageView7, android.widget.FrameLayout layoutUpdateBtnBack, androidx.appcompat.widget.AppCompatTextView textView23, androidx.appcompat.widget.AppCompatTextView textView48) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdateApp = btnUpdateApp;
        this.clUpdateLayout = clUpdateLayout;
        this.imageView11 = imageView11;
        this.imageView7 = imageView7;
        this.layoutUpdateBtnBack = layoutUpdateBtnBack;
        this.textView23 = textView23;
        this.textView48 = textView48;
    }
    /**
     * Implementations must store the value and schedule a rebind so that the root's visibility
     * follows it.
     */
    public abstract void setVisibilityValue(@Nullable java.lang.Boolean VisibilityValue);
    @Nullable
    public java.lang.Boolean getVisibilityValue() {
        return mVisibilityValue;
    }



    @NonNull
    public static LayoutUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on layout_update mapping to this binding class.
        return (LayoutUpdateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velreren.android.flixify.R.layout.layout_update, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static LayoutUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUpdateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false leave the inflated view unattached.
        return (LayoutUpdateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velreren.android.flixify.R.layout.layout_update, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutUpdateBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutUpdateBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from layout_update.
        return (LayoutUpdateBinding)bind(bindingComponent, view, com.velreren.android.flixify.R.layout.layout_update);
    }
}
