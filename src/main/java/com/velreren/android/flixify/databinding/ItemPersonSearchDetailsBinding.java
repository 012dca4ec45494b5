/*
 * Base binding for the item_person_search_details layout. It holds a PersonX item and a
 * CastView.IOnCastItemClick listener under the name personListener, and exposes a container
 * FrameLayout, an image view and a text view. The static inflate and bind methods create or attach
 * an instance for that layout. The setters are left to subclasses, which decide how changes reach
 * the views.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel;
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView;

public abstract class ItemPersonSearchDetailsBinding extends ViewDataBinding {

    @Bindable
    protected MovieDetailsModel.PersonX mItem;
    @Bindable
    protected CastView.IOnCastItemClick mPersonListener;

    /**
     * All three view fields are final and assigned only here. _localFieldCount is forwarded to the
     * parent unchanged.
     */
    protected ItemPersonSearchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flItemHomeContainer, AppCompatImageView imageView5, AppCompatTextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flItemHomeContainer = flItemHomeContainer;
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
    public final FrameLayout flItemHomeContainer;
    @NonNull
    public final AppCompatImageView imageView5;
    @NonNull
    public final AppCompatTextView textView9;

    @NonNull
    public static ItemPersonSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPersonSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPersonSearchDetailsBinding>inflateInternal(inflater, R.layout.item_person_search_details, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPersonSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the result is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPersonSearchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPersonSearchDetailsBinding>inflateInternal(inflater, R.layout.item_person_search_details, null, false, component);
    }

    public static ItemPersonSearchDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonSearchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so a view from another layout does not produce a binding of this type.
        return (ItemPersonSearchDetailsBinding)bind(component, view, R.layout.item_person_search_details);
    }
}
