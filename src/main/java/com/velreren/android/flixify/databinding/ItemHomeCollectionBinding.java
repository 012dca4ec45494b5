/*
 * Declares the typed view handles and bound variables for the item_home_collection layout: a
 * collection image, a size text and a title text, plus a HomeModel.Collection and a click
 * listener. The static inflate and bind overloads resolve R.layout.item_home_collection through
 * ViewDataBinding.inflateInternal or bind to a concrete binding. The abstract setters are where
 * subclasses store values and schedule a rebind. The getters return whatever was last set.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.home.HomeModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;

public abstract class ItemHomeCollectionBinding extends ViewDataBinding {

    /**
     * Subclass setters assign both fields, and both are null until a setter runs.
     */
    @Bindable
    protected HomeModel.Collection mItem;
    @Bindable
    protected HomeItemViewModel.IOnItemCLicked mListener;
    public final AppCompatImageView ivCollectionImage;
    public final AppCompatTextView tvCollectionSize;
    public final AppCompatTextView tvCollectionTitle;

    /**
     * The constructor stores the three views as public handles and passes localFieldCount
     * unchanged to ViewDataBinding. The root view has no public handle here.
     */
    protected ItemHomeCollectionBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivCollectionImage
        , AppCompatTextView tvCollectionSize
        , AppCompatTextView tvCollectionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCollectionImage = ivCollectionImage;
        this.tvCollectionSize = tvCollectionSize;
        this.tvCollectionTitle = tvCollectionTitle;
    }

    public abstract void setItem(@Nullable HomeModel.Collection Item);
    @Nullable
    public HomeModel.Collection getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable HomeItemViewModel.IOnItemCLicked Listener);
    @Nullable
    public HomeItemViewModel.IOnItemCLicked getListener() {
        return mListener;
    }

    @NonNull
    public static ItemHomeCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_home_collection under root and attaches it only when attachToRoot
        // is true.
        return ViewDataBinding.<ItemHomeCollectionBinding>inflateInternal(inflater, R.layout.item_home_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place the root view in a
        // container.
        return ViewDataBinding.<ItemHomeCollectionBinding>inflateInternal(inflater, R.layout.item_home_collection, null, false, bindingComponent);
    }
    public static ItemHomeCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // item_home_collection.
        return (ItemHomeCollectionBinding) bind(bindingComponent, view, R.layout.item_home_collection);
    }
}
