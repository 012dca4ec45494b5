/*
 * Exposes the views of the fragment_search layout as typed final fields and holds the
 * SearchViewModel that a subclass binds into them. Callers get an instance through the static
 * inflate or bind factories. Those factories hand the layout id to the ViewDataBinding machinery
 * and return whatever concrete binding it builds. setItem is abstract, so the subclass decides how
 * a new model is applied. The two not-found fields are nested bindings registered as contained, so
 * pending work and lifecycle set on this binding can be forwarded to them.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchRequests;

  @NonNull
  public final AppCompatImageView ivBlurrySearchContainer;

  @NonNull
  public final AppCompatImageView ivCloseSearch;

  /**
   * llNoMovies and llNoPeople are two separate instances of the same included layout, one for the
   * movie results and one for the people results.
   */
  @NonNull
  public final LayoutNotFoundBinding llNoMovies;

  @NonNull
  public final LayoutNotFoundBinding llNoPeople;

  @NonNull
  public final RecyclerView rvPeopleSearch;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * The current model, read back through getItem; only the subclass's setItem writes it.
   */
  @Bindable
  protected SearchViewModel mItem;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchRequests, AppCompatImageView ivBlurrySearchContainer,
      AppCompatImageView ivCloseSearch, LayoutNotFoundBinding llNoMovies,
      LayoutNotFoundBinding llNoPeople, RecyclerView rvPeopleSearch, RecyclerView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchRequests = etSearchRequests;
    this.ivBlurrySearchContainer = ivBlurrySearchContainer;
    this.ivCloseSearch = ivCloseSearch;
    this.llNoMovies = llNoMovies;
    // Marks this binding as the container of each included binding, so rebinds and lifecycle
    // owners set on this one can be passed down to them.
    setContainedBinding(this.llNoMovies);
    this.llNoPeople = llNoPeople;
    setContainedBinding(this.llNoPeople);
    this.rvPeopleSearch = rvPeopleSearch;
    this.rvSearch = rvSearch;
  }

  public abstract void setItem(@Nullable SearchViewModel item);

  @Nullable
  public SearchViewModel getItem() {
    return mItem;
  }

  /**
   * Falls back to the default binding component from DataBindingUtil; the overload that takes a
   * component performs the actual inflation.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search and returns the concrete binding created for it, attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if bind resolves the view to a binding of another class, so the view must
    // come from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
