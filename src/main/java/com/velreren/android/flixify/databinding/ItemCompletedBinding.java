/*
 * Declares the view references and bindable variables for a completed-request row, plus the static
 * factories that inflate or bind R.layout.item_completed. A subclass supplies the setters. The
 * getters here just return the stored fields, which are null until something is set. The factories
 * without a component argument forward to the deprecated overloads, passing DataBindingUtil's
 * default component. Those overloads call into ViewDataBinding to inflate a new view or to wrap an
 * existing one.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

/**
 * Each public view field is assigned once, in the constructor, and is declared non-null. Callers
 * can read it directly without a lookup.
 */
public abstract class ItemCompletedBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView button3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView24;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView25;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView35;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView36;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton tvWatched;
    @Bindable
    protected com.velreren.android.flixify.data.model.profile.requests.RequestedModel mItem;
    @Bindable
    protected com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked mOnClickListener;
    @Bindable
    protected com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel.IOnCompletePlayClick mPlayClickListener;
    @Bindable
    protected com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener mImdbListener;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields this
     * binding tracks. The eight views arrive in a fixed parameter order that callers must match.
     */
    protected ItemCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView button3, androidx.appcompat.widget.AppCompatImageView imageView10
        , androidx.appcompat.widget.AppCompatTextView textView22, androidx.appcompat.widget.AppCompatTextView textView24
        , androidx.appcompat.widget.AppCompatTextView textView25, androidx.appcompat.widget.AppCompatTextView textView35
        , androidx.appcompat.widget.AppCompatTextView textView36, androidx.appcompat.widget.AppCompatImageButton tvWatched
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
        this.imageView10 = imageView10;
        this.textView22 = textView22;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.tvWatched = tvWatched;
    }

    /**
     * The matching getter returns whatever this setter last stored.
     */
    public abstract void setItem(@Nullable com.velreren.android.flixify.data.model.profile.requests.RequestedModel item);

    @Nullable
    public com.velreren.android.flixify.data.model.profile.requests.RequestedModel getItem() {
        return mItem;
    }

    /**
     * Holds the listener for taps on the row as a whole. getOnClickListener returns it, or null if
     * none is set.
     */
    public abstract void setOnClickListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked onClickListener);

    @Nullable
    public com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Holds the listener for the play-style action. It is read back through getPlayClickListener.
     */
    public abstract void setPlayClickListener(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel.IOnCompletePlayClick playClickListener);

    @Nullable
    public com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel.IOnCompletePlayClick getPlayClickListener() {
        return mPlayClickListener;
    }

    /**
     * Holds the listener shared by the two taps that report an IMDb id.
     */
    public abstract void setImdbListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener);

    @Nullable
    public com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener getImdbListener() {
        return mImdbListener;
    }

    @NonNull
    public static ItemCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The new view is attached to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and returns its binding. The
        // cast relies on the layout id being item_completed.
        return ((ItemCompletedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_completed, root, attachToRoot, component));
    }
    @NonNull
    public static ItemCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is created detached, and no parent
        // layout params are applied.
        return ((ItemCompletedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_completed, null, false, component));
    }
    @NonNull
    public static ItemCompletedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCompletedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an item_completed layout for the lookup and the cast to
        // produce this type.
        return (ItemCompletedBinding)bind(component, view, R.layout.item_completed);
    }
}
