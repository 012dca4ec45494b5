/*
 * Declares the views, the bindable movie entity and play listener, and the factory methods for the
 * item_download layout, leaving setItem and setPlayListener to a concrete subclass. Callers create
 * it with inflate or bind, hand it a MovieEntity and an IOnMoviePlayClickListener, and read them
 * back through the getters, which return the protected fields that the subclass setters fill.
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
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.data.model.db.MovieEntity;
import com.velreren.android.flixify.screens.main.downloads.DownloadsAdapter;

public abstract class ItemDownloadBinding extends ViewDataBinding {

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View clickBlocked;

    @NonNull
    public final FrameLayout flMovieImage;

    @NonNull
    public final AppCompatImageView ivMoviePoster;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMovieName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRating;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSize;

    /**
     * Written by the subclass's setItem and returned by getItem; it is null until set.
     */
    @Bindable
    protected MovieEntity mItem;
    /**
     * Returned by getPlayListener and written only through the subclass's setPlayListener.
     */
    @Bindable
    protected DownloadsAdapter.IOnMoviePlayClickListener mPlayListener;

    /**
     * Stores the eight views in the order given, with no null checks, and passes _localFieldCount
     * on to ViewDataBinding as the count of observable slots the subclass tracks.
     */
    protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clickBlocked
        , FrameLayout flMovieImage
        , AppCompatImageView ivMoviePoster
        , AppCompatImageView ivStatus
        , ProgressBar pbProgress
        , androidx.appcompat.widget.AppCompatTextView tvMovieName
        , androidx.appcompat.widget.AppCompatTextView tvRating
        , androidx.appcompat.widget.AppCompatTextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickBlocked = clickBlocked;
        this.flMovieImage = flMovieImage;
        this.ivMoviePoster = ivMoviePoster;
        this.ivStatus = ivStatus;
        this.pbProgress = pbProgress;
        this.tvMovieName = tvMovieName;
        this.tvRating = tvRating;
        this.tvSize = tvSize;
    }
    public abstract void setItem(@Nullable com.velreren.android.flixify.data.model.db.MovieEntity Item);
    @Nullable
    public com.velreren.android.flixify.data.model.db.MovieEntity getItem() {
        return mItem;
    }
    public abstract void setPlayListener(@Nullable com.velreren.android.flixify.screens.main.downloads.DownloadsAdapter.IOnMoviePlayClickListener PlayListener);
    @Nullable
    public DownloadsAdapter.IOnMoviePlayClickListener getPlayListener() {
        return mPlayListener;
    }
    /**
     * Inflates item_download with the default binding component; attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three- and four-argument routes both meet in inflateInternal with the item_download
        // layout id, so this type always pairs with that layout.
        return androidx.databinding.ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_download, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, and no parent's layout
        // params are applied to its root element.
        return androidx.databinding.ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_download, null, false, component);
    }
    @NonNull
    public static ItemDownloadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with item_download's layout id and casts the result to
        // this type.
        return (ItemDownloadBinding)bind(component, view, com.velreren.android.flixify.R.layout.item_download);
    }
}
