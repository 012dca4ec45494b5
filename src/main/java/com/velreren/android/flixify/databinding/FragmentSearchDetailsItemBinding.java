/*
 * Gives typed access to the fragment_search_details_item layout: a results list, a progress bar,
 * an error block with a message text and a retry button, a container and an included not-found
 * panel. It also holds a slot for a SearchDetailsItemViewModel. The static inflate and bind
 * factories resolve R.layout.fragment_search_details_item through ViewDataBinding and return the
 * concrete binding it creates. setData is left to that subclass.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.search.details.item.SearchDetailsItemViewModel;

public abstract class FragmentSearchDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgainSearch;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final LinearLayout llError;

  /**
   * This is the only field that is itself a binding. The constructor registers it as contained, so
   * rebinds and lifecycle owners can reach it through this binding.
   */
  @NonNull
  public final LayoutNotFoundBinding llNoMovies;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvSearchDetails;

  @NonNull
  public final AppCompatTextView tvErrorMessageSearch;

  /**
   * The model returned by getData; only the subclass's setData writes it.
   */
  @Bindable
  protected SearchDetailsItemViewModel mData;

  protected FragmentSearchDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTryAgainSearch, ConstraintLayout clSearchContainer,
      LinearLayout llError, LayoutNotFoundBinding llNoMovies, ProgressBar progressBar3,
      RecyclerView rvSearchDetails, AppCompatTextView tvErrorMessageSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainSearch = btnTryAgainSearch;
    this.clSearchContainer = clSearchContainer;
    this.llError = llError;
    this.llNoMovies = llNoMovies;
    // Registration happens right after assignment, so the included panel is tied to this binding
    // before any subclass code runs.
    setContainedBinding(this.llNoMovies);
    this.progressBar3 = progressBar3;
    this.rvSearchDetails = rvSearchDetails;
    this.tvErrorMessageSearch = tvErrorMessageSearch;
  }

  public abstract void setData(@Nullable SearchDetailsItemViewModel data);

  @Nullable
  public SearchDetailsItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentSearchDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_details_item and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSearchDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_search_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentSearchDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_search_details_item, null, false, component);
  }

  public static FragmentSearchDetailsItemBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view must come from this layout for
    // the cast in the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchDetailsItemBinding)bind(component, view, R.layout.fragment_search_details_item);
  }
}
