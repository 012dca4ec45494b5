/*
 * Base binding for the item_person_movie layout. It holds an Actor item and an IOnItemCLicked
 * listener, and exposes the container FrameLayout and the image view. The static inflate and bind
 * methods build or attach an instance for that layout, and subclasses supply the setters that
 * store the inputs and refresh the views.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.person.PersonProfileModel;
import com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel;

public abstract class ItemPersonMovieBinding extends ViewDataBinding {

    @Bindable
    protected PersonProfileModel.Member.Actor mItem;
    @Bindable
    protected PersonItemViewModel.IOnItemCLicked mListener;

    /**
     * Final view fields are assigned here even though they are declared further down.
     * _localFieldCount is passed straight to the parent.
     */
    protected ItemPersonMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flItemHomeContainer, AppCompatImageView ivCalendarMovie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flItemHomeContainer = flItemHomeContainer;
        this.ivCalendarMovie = ivCalendarMovie;
    }

    public abstract void setItem(@Nullable PersonProfileModel.Member.Actor Item);

    @Nullable
    public PersonProfileModel.Member.Actor getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable PersonItemViewModel.IOnItemCLicked Listener);

    @Nullable
    public PersonItemViewModel.IOnItemCLicked getListener() {
        return mListener;
    }

    @NonNull
    public final FrameLayout flItemHomeContainer;
    @NonNull
    public final AppCompatImageView ivCalendarMovie;

    @NonNull
    public static ItemPersonMovieBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Whether the row is added to root depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPersonMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPersonMovieBinding>inflateInternal(inflater, R.layout.item_person_movie, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPersonMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the view is inflated with no root and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPersonMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemPersonMovieBinding>inflateInternal(inflater, R.layout.item_person_movie, null, false, component);
    }

    public static ItemPersonMovieBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPersonMovieBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so a view from a different layout does not produce a binding of this
        // type.
        return (ItemPersonMovieBinding)bind(component, view, R.layout.item_person_movie);
    }
}
