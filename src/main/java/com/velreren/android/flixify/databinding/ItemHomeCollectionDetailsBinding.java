/*
 * Declares the typed view handles and bound variables for the item_home_collection_details layout:
 * a size text and a title text, plus a HomeModel.Collection and a click listener. The static
 * inflate and bind overloads resolve R.layout.item_home_collection_details through
 * ViewDataBinding.inflateInternal or bind to a concrete binding. Subclasses implement the abstract
 * setters to store values and schedule a rebind. The getters return the last value stored.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.home.HomeModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;

public abstract class ItemHomeCollectionDetailsBinding extends ViewDataBinding {

    /**
     * These fields are assigned only through the subclass setters and are null before that.
     */
    @Bindable
    protected HomeModel.Collection mItem;
    @Bindable
    protected HomeItemViewModel.IOnItemCLicked mListener;
    public final AppCompatTextView tvCollectionSize;
    public final AppCompatTextView tvCollectionTitle;

    /**
     * The constructor stores the two text views as public handles and passes localFieldCount
     * unchanged to ViewDataBinding. Unlike the collection item layout, it has no image handle.
     */
    protected ItemHomeCollectionDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView tvCollectionSize
        , AppCompatTextView tvCollectionTitle) {
        super(bindingComponent, root, localFieldCount);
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
    public static ItemHomeCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_home_collection_details under root and attaches it only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemHomeCollectionDetailsBinding>inflateInternal(inflater, R.layout.item_home_collection_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemHomeCollectionDetailsBinding>inflateInternal(inflater, R.layout.item_home_collection_details, null, false, bindingComponent);
    }
    public static ItemHomeCollectionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeCollectionDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast assumes it came from
        // item_home_collection_details.
        return (ItemHomeCollectionDetailsBinding) bind(bindingComponent, view, R.layout.item_home_collection_details);
    }
}
