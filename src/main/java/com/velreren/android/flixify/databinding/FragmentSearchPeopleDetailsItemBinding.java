/*
 * Declares the bound views and the SearchPeopleDetailsItemViewModel slot for the
 * fragment_search_people_details_item layout, and offers static inflate and bind helpers that
 * produce the binding for that layout. The constructor stores the views handed in by
 * FragmentSearchPeopleDetailsItemBindingImpl and registers the included not-found binding as a
 * child. Subclasses implement setData to carry the model to the views.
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
import com.velreren.android.flixify.screens.main.search.details.item.SearchPeopleDetailsItemViewModel;

public abstract class FragmentSearchPeopleDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgainSearch;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final LinearLayout llError;

  /**
   * Binding of the included not-found layout; its visibility and text are set from the parent's
   * model.
   */
  @NonNull
  public final LayoutNotFoundBinding llNoPeople;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvSearchDetails;

  @NonNull
  public final AppCompatTextView tvErrorMessageSearch;

  /**
   * Written only through setData in the subclass, which also sends the property-change notice for
   * it.
   */
  @Bindable
  protected SearchPeopleDetailsItemViewModel mData;

  protected FragmentSearchPeopleDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTryAgainSearch, ConstraintLayout clSearchContainer,
      LinearLayout llError, LayoutNotFoundBinding llNoPeople, ProgressBar progressBar3,
      RecyclerView rvSearchDetails, AppCompatTextView tvErrorMessageSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainSearch = btnTryAgainSearch;
    this.clSearchContainer = clSearchContainer;
    this.llError = llError;
    this.llNoPeople = llNoPeople;
    // Registers the included binding as a child so its changes reach
    // FragmentSearchPeopleDetailsItemBindingImpl.onFieldChange, where slot 2 handles them.
    setContainedBinding(this.llNoPeople);
    this.progressBar3 = progressBar3;
    this.rvSearchDetails = rvSearchDetails;
    this.tvErrorMessageSearch = tvErrorMessageSearch;
  }

  public abstract void setData(@Nullable SearchPeopleDetailsItemViewModel Data);

  @Nullable
  public SearchPeopleDetailsItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentSearchPeopleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation of
    // fragment_search_people_details_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPeopleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPeopleDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_search_people_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPeopleDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPeopleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPeopleDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_search_people_details_item, null, false, component);
  }

  public static FragmentSearchPeopleDetailsItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_search_people_details_item instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPeopleDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (FragmentSearchPeopleDetailsItemBinding)bind(component, view, R.layout.fragment_search_people_details_item);
  }
}
