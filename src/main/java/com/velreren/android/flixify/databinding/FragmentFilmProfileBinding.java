/*
 * Gives typed access to the views of the fragment_film_profile layout and holds one FilmViewModel
 * as its bindable variable. Callers get an instance from a static inflate overload, which builds a
 * new view tree from that layout, or from bind, which wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. The constructor stores each child view once in a final field, so the references stay
 * fixed for the binding's life. Writing the view model is left to a concrete subclass, while
 * getData only reads it back.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.film.FilmViewModel;

/**
 * Abstract, so instances come only from the static factories or from a subclass; a caller never
 * constructs one directly.
 */
public abstract class FragmentFilmProfileBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout ablMovie;

  @NonNull
  public final FrameLayout btnBackFilm;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final AppCompatButton btnWatchNow;

  @NonNull
  public final ConstraintLayout clAplContentMovie;

  @NonNull
  public final ConstraintLayout clContentMovie;

  @NonNull
  public final CoordinatorLayout clMainContentMovie;

  @NonNull
  public final FrameLayout flTabsMovie;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView ivBlurryFilmContainer;

  @NonNull
  public final AppCompatImageView ivMoviePoster;

  @NonNull
  public final ProgressBar pbProgressFilmProfile;

  /**
   * The four TabItem fields sit beside the TabLayout tbMovieProfile, and each holds its own
   * reference.
   */
  @NonNull
  public final TabItem tbAboutInfo;

  @NonNull
  public final TabItem tbCast;

  @NonNull
  public final TabItem tbGallery;

  @NonNull
  public final TabLayout tbMovieProfile;

  @NonNull
  public final TabItem tbRelatedMovies;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvFavourite;

  @NonNull
  public final AppCompatTextView tvFilmDuration;

  @NonNull
  public final AppCompatTextView tvFilmLables;

  @NonNull
  public final AppCompatTextView tvFilmName;

  @NonNull
  public final AppCompatTextView tvFilmReleaseDate;

  @NonNull
  public final AppCompatTextView tvImdb;

  @NonNull
  public final AppCompatTextView tvPeggi;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvWatchLater;

  @NonNull
  public final AppCompatTextView tvWatched;

  /**
   * The field is named view and has the plain View type, so it does not say which widget class it
   * holds.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager vpMovieFragment;

  @Bindable
  protected FilmViewModel mData;

  /**
   * Hands the binding component, the root view and the local field count to ViewDataBinding, then
   * copies every view argument into its matching final field. The arguments follow the fields in
   * alphabetical order, so a new view in the layout changes this signature and every call to it.
   */
  protected FragmentFilmProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablMovie, FrameLayout btnBackFilm, LinearLayout btnContainer,
      AppCompatButton btnWatchNow, ConstraintLayout clAplContentMovie,
      ConstraintLayout clContentMovie, CoordinatorLayout clMainContentMovie,
      FrameLayout flTabsMovie, CollapsingToolbarLayout htabCollapseToolbar,
      AppCompatImageView imageView7, AppCompatImageView ivBlurryFilmContainer,
      AppCompatImageView ivMoviePoster, ProgressBar pbProgressFilmProfile, TabItem tbAboutInfo,
      TabItem tbCast, TabItem tbGallery, TabLayout tbMovieProfile, TabItem tbRelatedMovies,
      AppCompatTextView tvDownload, AppCompatTextView tvFavourite,
      AppCompatTextView tvFilmDuration, AppCompatTextView tvFilmLables,
      AppCompatTextView tvFilmName, AppCompatTextView tvFilmReleaseDate,
      AppCompatTextView tvImdb, AppCompatTextView tvPeggi, AppCompatTextView tvRating,
      AppCompatTextView tvReport, AppCompatTextView tvWatchLater, AppCompatTextView tvWatched,
      View view, ViewPager vpMovieFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablMovie = ablMovie;
    this.btnBackFilm = btnBackFilm;
    this.btnContainer = btnContainer;
    this.btnWatchNow = btnWatchNow;
    this.clAplContentMovie = clAplContentMovie;
    this.clContentMovie = clContentMovie;
    this.clMainContentMovie = clMainContentMovie;
    this.flTabsMovie = flTabsMovie;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imageView7 = imageView7;
    this.ivBlurryFilmContainer = ivBlurryFilmContainer;
    this.ivMoviePoster = ivMoviePoster;
    this.pbProgressFilmProfile = pbProgressFilmProfile;
    this.tbAboutInfo = tbAboutInfo;
    this.tbCast = tbCast;
    this.tbGallery = tbGallery;
    this.tbMovieProfile = tbMovieProfile;
    this.tbRelatedMovies = tbRelatedMovies;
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

  public abstract void setData(@Nullable FilmViewModel Data);

  @Nullable
  public FilmViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentFilmProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilmProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new tree is not added to any
    // parent and the caller must place getRoot() itself.
    return ViewDataBinding.<FragmentFilmProfileBinding>inflateInternal(inflater, R.layout.fragment_film_profile, null, false, component);
  }

  @NonNull
  public static FragmentFilmProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated tree is added to root. When it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilmProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the layout id together with the caller's parent and attach flag to
    // ViewDataBinding.inflateInternal, which builds the views and returns the typed binding.
    return ViewDataBinding.<FragmentFilmProfileBinding>inflateInternal(inflater, R.layout.fragment_film_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilmProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component. The view should be the
    // root of a fragment_film_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilmProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding.bind for this layout id, then casts the result
    // to this class.
    return (FragmentFilmProfileBinding)bind(component, view, R.layout.fragment_film_profile);
  }
}
