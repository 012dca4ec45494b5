/*
 * Abstract binding for the R.layout.item_filters_genre row. It holds a Genre and a genre click
 * listener as bindable variables and has no view fields of its own. The inflate overloads and bind
 * all resolve to that layout id. The concrete subclass implements setGenre and setListener, and
 * the getters return what those setters last stored.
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
import com.velreren.android.flixify.data.model.filters.Genre;
import com.velreren.android.flixify.screens.common.filters.FiltersViewModel;

public abstract class ItemFiltersGenreBinding extends ViewDataBinding {
  /**
   * Stays null until setGenre is called; the subclass shows a null genre with no icon, no text and
   * the inactive color.
   */
  @Bindable
  protected Genre mGenre;

  /**
   * The subclass reads this at click time and passes it the current genre.
   */
  @Bindable
  protected FiltersViewModel.IOnGenreClickListener mListener;

  /**
   * Takes no view references; the subclass keeps its own private references to the layout's views.
   */
  protected ItemFiltersGenreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGenre(@Nullable Genre genre);

  @Nullable
  public Genre getGenre() {
    return mGenre;
  }

  public abstract void setListener(
      @Nullable FiltersViewModel.IOnGenreClickListener listener);

  @Nullable
  public FiltersViewModel.IOnGenreClickListener getListener() {
    return mListener;
  }

  /**
   * Passes the default component; attachToRoot false lets an adapter add the row itself while root
   * still supplies the layout params.
   */
  @NonNull
  public static ItemFiltersGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersGenreBinding>inflateInternal(inflater, R.layout.item_filters_genre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiltersGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersGenreBinding>inflateInternal(inflater, R.layout.item_filters_genre, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from R.layout.item_filters_genre.
   */
  public static ItemFiltersGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiltersGenreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFiltersGenreBinding)bind(component, view, R.layout.item_filters_genre);
  }
}
