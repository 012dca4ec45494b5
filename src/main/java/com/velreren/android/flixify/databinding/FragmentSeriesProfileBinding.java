/*
 * Declares typed fields for the views of the fragment_series_profile layout and a single bindable
 * SeriesViewModel variable. A subclass supplies the views to the constructor and implements
 * setData. Callers get an instance through inflate or bind, which hand the layout id to the data
 * binding library and cast the result to this type. The overloads without a component argument use
 * the default binding component from DataBindingUtil; the deprecated overloads accept one
 * explicitly.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

abstract public class FragmentSeriesProfileBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout aplSeries;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView2;
    @NonNull
    public final android.widget.FrameLayout btnBackFilm;
    @NonNull
    public final android.widget.LinearLayout btnContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnWatchNow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAplSeries;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clSeriesContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTabsContainer;
    @NonNull
    public final android.widget.FrameLayout flTabsSeries;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlurryFilmContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMoviePoster;
    @NonNull
    public final android.widget.LinearLayout llNameContainer;
    @NonNull
    public final android.widget.ProgressBar pbProgressFilmProfile;
    @NonNull
    public final com.google.android.material.tabs.TabItem tbAboutInfo;
    @NonNull
    public final com.google.android.material.tabs.TabItem tbCast;
    @NonNull
    public final com.google.android.material.tabs.TabItem tbEpisodes;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tbMovieProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFavourite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFilmDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFilmLables;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFilmName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFilmReleaseDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvImdb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPeggi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRating;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWatchLater;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWatched;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpMovieFragment;
    /**
     * getData returns this field as it is, so it reads null until a value has been stored.
     */
    @Bindable
    protected com.velreren.android.flixify.screens.main.movie.series.SeriesViewModel mData;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The view
     * arguments follow the alphabetical order of the fields, and many share a type, so reordering
     * them in a subclass call still compiles but stores views in the wrong fields.
     */
    protected FragmentSeriesProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout aplSeries
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView2
        , android.widget.FrameLayout btnBackFilm
        , android.widget.LinearLayout btnContainer
        , androidx.appcompat.widget.AppCompatButton btnWatchNow
        , androidx.constraintlayout.widget.ConstraintLayout clAplSeries
        , androidx.coordinatorlayout.widget.CoordinatorLayout clSeriesContainer
        , androidx.constraintlayout.widget.ConstraintLayout clTabsContainer
        , android.widget.FrameLayout flTabsSeries
        , com.google.android.material.appbar.CollapsingToolbarLayout htabCollapseToolbar
        , androidx.appcompat.widget.AppCompatImageView imageView7
        , androidx.appcompat.widget.AppCompatImageView ivBlurryFilmContainer
        , androidx.appcompat.widget.AppCompatImageView ivMoviePoster
        , android.widget.LinearLayout llNameContainer
        , android.widget.ProgressBar pbProgressFilmProfile
        , com.google.android.material.tabs.TabItem tbAboutInfo
        , com.google.android.material.tabs.TabItem tbCast
        , com.google.android.material.tabs.TabItem tbEpisodes
        , com.google.android.material.tabs.TabLayout tbMovieProfile
        , androidx.appcompat.widget.AppCompatTextView tvDownload
        , androidx.appcompat.widget.AppCompatTextView tvFavourite
        , androidx.appcompat.widget.AppCompatTextView tvFilmDuration
        , androidx.appcompat.widget.AppCompatTextView tvFilmLables
        , androidx.appcompat.widget.AppCompatTextView tvFilmName
        , androidx.appcompat.widget.AppCompatTextView tvFilmReleaseDate
        , androidx.appcompat.widget.AppCompatTextView tvImdb
        , androidx.appcompat.widget.AppCompatTextView tvPeggi
        , androidx.appcompat.widget.AppCompatTextView tvRating
        , androidx.appcompat.widget.AppCompatTextView tvReport
        , androidx.appcompat.widget.AppCompatTextView tvWatchLater
        , androidx.appcompat.widget.AppCompatTextView tvWatched
        , android.view.View view
        , androidx.viewpager.widget.ViewPager vpMovieFragment
    ) {
        // The superclass is set up before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.aplSeries = aplSeries;
        this.appCompatTextView2 = appCompatTextView2;
        this.btnBackFilm = btnBackFilm;
        this.btnContainer = btnContainer;
        this.btnWatchNow = btnWatchNow;
        this.clAplSeries = clAplSeries;
        this.clSeriesContainer = clSeriesContainer;
        this.clTabsContainer = clTabsContainer;
        this.flTabsSeries = flTabsSeries;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.imageView7 = imageView7;
        this.ivBlurryFilmContainer = ivBlurryFilmContainer;
        this.ivMoviePoster = ivMoviePoster;
        this.llNameContainer = llNameContainer;
        this.pbProgressFilmProfile = pbProgressFilmProfile;
        this.tbAboutInfo = tbAboutInfo;
        this.tbCast = tbCast;
        this.tbEpisodes = tbEpisodes;
        this.tbMovieProfile = tbMovieProfile;
        this.tvDownload = tvDownload;
        this.tvFavourite = tvFavourite;
        this.tvFilmDuration = tvFilmDuration;
        this.tvFilmLables = tvFilmLables;
        this.tvFilmName = tvFilmName;
        this.tvFilmReleaseDate = tvFilmReleaseDate;
        this.tvImdb = tvImdb;
        this.tvPeggi = tvPeggi;
        this.tvRating = tvRating;
        this.tvReport = tvReport;
        this.tvWatchLater = tvWatchLater;
        this.tvWatched = tvWatched;
        this.view = view;
        this.vpMovieFragment = vpMovieFragment;
    }
    /**
     * Implemented by the concrete binding; getData below only reads back mData.
     */
    public abstract void setData(@Nullable com.velreren.android.flixify.screens.main.movie.series.SeriesViewModel Data);
    @Nullable
    public com.velreren.android.flixify.screens.main.movie.series.SeriesViewModel getData() {
        return mData;
    }
    /**
     * Uses the default component. With attachToRoot true the inflated view is added to root; with
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSeriesProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding to build, and the result is cast to this
        // type.
        return (FragmentSeriesProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series_profile, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSeriesProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless variant that delegates to the overload below with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no parent layout parameters are created
        // for the inflated root view.
        return (FragmentSeriesProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_series_profile, null, false, component);
    }
    @NonNull
    public static FragmentSeriesProfileBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeriesProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds through ViewDataBinding with this layout's id and casts the result to this type.
        return (FragmentSeriesProfileBinding)bind(component, view, R.layout.fragment_series_profile);
    }
}
