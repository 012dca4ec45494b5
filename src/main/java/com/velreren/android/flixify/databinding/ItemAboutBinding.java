/*
 * Declares the typed handle for the item_about layout, holding an AboutItem and an AlsoLikeView
 * click listener as bindable variables whose setters a subclass supplies. The static inflate and
 * bind methods either inflate item_about or attach to a view that is already inflated. The
 * overloads without a component pass the default one from DataBindingUtil.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem;
import com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView;

public abstract class ItemAboutBinding extends ViewDataBinding {

    /**
     * Written only through setItem, which a subclass implements; getItem returns it as stored,
     * null until set.
     */
    @Bindable
    protected AboutItem mItem;
    @Bindable
    protected AlsoLikeView.IOnItemClickListener mListener;

    protected ItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable AboutItem Item);

    @Nullable
    public AboutItem getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable AlsoLikeView.IOnItemClickListener Listener);

    @Nullable
    public AlsoLikeView.IOnItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, which then only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemAboutBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_about, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false inflates the layout on its own, without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemAboutBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_about, null, false, component);
    }
    @NonNull
    public static ItemAboutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_about; the layout id lets the
        // library find the matching binding class.
        return (ItemAboutBinding)bind(component, view, com.velreren.android.flixify.R.layout.item_about);
    }
}
