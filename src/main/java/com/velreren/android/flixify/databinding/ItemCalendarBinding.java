/*
 * Declares the typed handle for the item_calendar layout. It exposes a container, two image views
 * and a text view, and holds a CalendarModel.Item and a HomeItemViewModel.IOnItemCLicked listener
 * as bindable variables. A subclass supplies the setters that store them and update the views. The
 * static inflate and bind methods either inflate item_calendar or attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default one.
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

import com.velreren.android.flixify.data.model.profile.calendar.CalendarModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;

public abstract class ItemCalendarBinding extends ViewDataBinding {

    /**
     * The four view fields are final and public, set once from the subclass's binding slots so
     * callers can reach the views directly.
     */
    @NonNull
    public final FrameLayout flItemCalendarContainer;
    @NonNull
    public final AppCompatImageView imageView13;
    @NonNull
    public final AppCompatImageView ivCalendarMovie;
    @NonNull
    public final AppCompatTextView textView21;

    /**
     * Written only through the abstract setItem; getItem returns it as stored, null until set.
     */
    @Bindable
    protected CalendarModel.Item mItem;
    /**
     * Written only through the abstract setListener; getListener returns it as stored, null until
     * set.
     */
    @Bindable
    protected HomeItemViewModel.IOnItemCLicked mListener;

    /**
     * Stores the four views as given, and _localFieldCount passes straight to ViewDataBinding.
     */
    protected ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flItemCalendarContainer, AppCompatImageView imageView13, AppCompatImageView ivCalendarMovie
        , AppCompatTextView textView21) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flItemCalendarContainer = flItemCalendarContainer;
        this.imageView13 = imageView13;
        this.ivCalendarMovie = ivCalendarMovie;
        this.textView21 = textView21;
    }

    public abstract void setItem(@Nullable CalendarModel.Item Item);

    @Nullable
    public CalendarModel.Item getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable HomeItemViewModel.IOnItemCLicked Listener);

    @Nullable
    public HomeItemViewModel.IOnItemCLicked getListener() {
        return mListener;
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is not added to root, which then only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_calendar, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false inflate the layout on its own, without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_calendar, null, false, component);
    }
    @NonNull
    public static ItemCalendarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from item_calendar, whose layout id selects the
        // binding class.
        return (ItemCalendarBinding)bind(component, view, com.velreren.android.flixify.R.layout.item_calendar);
    }
}
