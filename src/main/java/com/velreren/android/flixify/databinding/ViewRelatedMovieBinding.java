/*
 * Declares the abstract binding for the related movies layout. It exposes the list as
 * rvRelatedMovies and holds a bindable RelatedView that the implementing class turns into view
 * updates. Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.view_related_movie, and data then arrives through setItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView;

public abstract class ViewRelatedMovieBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the list directly; the implementing class passes it in from
   * binding slot 2.
   */
  @NonNull
  public final RecyclerView rvRelatedMovies;

  @Bindable
  protected RelatedView mItem;

  protected ViewRelatedMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRelatedMovies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRelatedMovies = rvRelatedMovies;
  }

  public abstract void setItem(@Nullable RelatedView item);

  @Nullable
  public RelatedView getItem() {
    return mItem;
  }

  @NonNull
  public static ViewRelatedMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRelatedMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRelatedMovieBinding>inflateInternal(inflater, R.layout.view_related_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRelatedMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRelatedMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRelatedMovieBinding>inflateInternal(inflater, R.layout.view_related_movie, null, false, component);
  }

  public static ViewRelatedMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRelatedMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_related_movie, whose layout id is
    // passed to the base bind.
    return (ViewRelatedMovieBinding)bind(component, view, R.layout.view_related_movie);
  }
}
