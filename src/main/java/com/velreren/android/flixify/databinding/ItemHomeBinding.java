/*
 * Declares the typed view handles and bound variables for the item_home layout: a container frame,
 * a film image and a progress bar, plus a HomeModel.Set.Item and a click listener. The static
 * inflate and bind overloads go through ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home to produce a concrete binding. Subclasses implement the abstract setters to
 * store a value and schedule a rebind.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.home.HomeModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;

public abstract class ItemHomeBinding extends ViewDataBinding {

    /**
     * Written by the subclass setters. The getters below return the last value stored, which is
     * null until a setter runs.
     */
    @Bindable
    protected HomeModel.Set.Item mItem;
    @Bindable
    protected HomeItemViewModel.IOnItemCLicked mListener;
    public final FrameLayout flItemHomeContainer;
    public final AppCompatImageView ivFilm;
    public final ProgressBar progressBar2;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, and the view arguments are stored as
     * public handles. ItemHomeBindingImpl passes 0 for the count.
     */
    protected ItemHomeBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout flItemHomeContainer
        , AppCompatImageView ivFilm
        , ProgressBar progressBar2) {
        super(bindingComponent, root, localFieldCount);
        this.flItemHomeContainer = flItemHomeContainer;
        this.ivFilm = ivFilm;
        this.progressBar2 = progressBar2;
    }

    public abstract void setItem(@Nullable HomeModel.Set.Item Item);
    @Nullable
    public HomeModel.Set.Item getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable HomeItemViewModel.IOnItemCLicked Listener);
    @Nullable
    public HomeItemViewModel.IOnItemCLicked getListener() {
        return mListener;
    }

    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_home under root. It attaches to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, bindingComponent);
    }
    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. The cast assumes the view came from item_home.
        return (ItemHomeBinding) bind(bindingComponent, view, R.layout.item_home);
    }
}
