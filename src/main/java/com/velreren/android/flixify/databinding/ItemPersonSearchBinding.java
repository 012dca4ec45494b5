/*
 * Base binding for the item_person_search layout. It holds a PersonX item and a
 * CastView.IOnCastItemClick listener under the name personListener, and exposes an image view and
 * one text view. The static inflate and bind methods create or attach an instance for that layout,
 * and subclasses supply the setters that store the inputs and trigger refreshes.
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
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel;
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView;

public abstract class ItemPersonSearchBinding extends ViewDataBinding {

    @Bindable
    protected MovieDetailsModel.PersonX mItem;
    @Bindable
    protected CastView.IOnCastItemClick mPersonListener;

    /**
     * The two view references are final and assigned only here. _localFieldCount is passed to the
     * parent.
     */
    protected ItemPersonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView5, AppCompatTextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView5 = imageView5;
        this.textView9 = textView9;
    }

    public abstract void setItem(@Nullable MovieDetailsModel.PersonX Item);

    @Nullable
    public MovieDetailsModel.PersonX getItem() {
        return mItem;
    }

    public abstract void setPersonListener(@Nullable CastView.IOnCastItemClick PersonListener);

    @Nullable
    public CastView.IOnCastItemClick getPersonListener() {
        return mPersonListener;
    }

    @NonNull
    public final AppCompatImageView imageView5;
    @NonNull
    public final AppCompatTextView textView9;

    @NonNull
    public static ItemPersonSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and attachToRoot decides whether the inflated view joins
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPersonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPersonSearchBinding>inflateInternal(inflater, R.layout.item_person_search, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the view is created detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPersonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPersonSearchBinding>inflateInternal(inflater, R.layout.item_person_search, null, false, component);
    }

    public static ItemPersonSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so a view from another layout does not produce a binding
        // of this type.
        return (ItemPersonSearchBinding)bind(component, view, R.layout.item_person_search);
    }
}
