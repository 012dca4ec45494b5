/*
 * Declares the abstract binding for the movie gallery layout, which holds a bindable FilmImageView
 * that the implementing class turns into view updates. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.view_movie_gallery. Once a binding
 * exists, data arrives through setItem.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.tabs.view.FilmImageView;

public abstract class ViewMovieGalleryBinding extends ViewDataBinding {
  @Bindable
  protected FilmImageView mItem;

  protected ViewMovieGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FilmImageView item);

  @Nullable
  public FilmImageView getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMovieGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMovieGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMovieGalleryBinding>inflateInternal(inflater, R.layout.view_movie_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMovieGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMovieGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMovieGalleryBinding>inflateInternal(inflater, R.layout.view_movie_gallery, null, false, component);
  }

  public static ViewMovieGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMovieGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_movie_gallery, whose layout id is
    // passed to the base bind.
    return (ViewMovieGalleryBinding)bind(component, view, R.layout.view_movie_gallery);
  }
}
