/*
 * Declares the binding type for the filters layout. It exposes typed references to twenty-eight
 * views and two bindable inputs, a FiltersViewModel and a FiltersSetting. The constructor only
 * stores views that the subclass has already located, so every view field is final and fixed for
 * the life of the binding. The setters for both inputs are abstract, leaving it to the concrete
 * subclass how changes reach the views. The getters return whatever was set last, which is null
 * before any set. The static inflate and bind overloads produce instances for
 * R.layout.layout_filters.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.filters.FiltersSetting;
import com.velreren.android.flixify.screens.common.filters.FiltersViewModel;

public abstract class LayoutFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final MaterialButton btnFiltersDone;

  @NonNull
  public final MaterialButton btnGenresSelectAll;

  /**
   * Typed as a plain View, so callers can use only View methods on it, such as a click listener,
   * without a cast.
   */
  @NonNull
  public final View btnReset;

  @NonNull
  public final ConstraintLayout clRatingContainer;

  @NonNull
  public final ConstraintLayout clYearContainer;

  @NonNull
  public final TextInputEditText etRatingFrom;

  @NonNull
  public final TextInputEditText etRatingTo;

  @NonNull
  public final TextInputEditText etYearFrom;

  @NonNull
  public final TextInputEditText etYearTo;

  @NonNull
  public final LinearLayout llFiltersContainer;

  @NonNull
  public final LinearLayout llFiltersRoot;

  @NonNull
  public final LinearLayout llSortTrigger;

  @NonNull
  public final RangeSeekBar rsbRating;

  @NonNull
  public final RangeSeekBar rsbYear;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextInputLayout tilRatingFrom;

  @NonNull
  public final TextInputLayout tilRatingTo;

  @NonNull
  public final TextInputLayout tilYearFrom;

  @NonNull
  public final TextInputLayout tilYearTo;

  @NonNull
  public final AppCompatTextView tvRatingSeparator;

  @NonNull
  public final AppCompatTextView tvSelectedGenres;

  @NonNull
  public final AppCompatTextView tvSelectedRating;

  @NonNull
  public final AppCompatTextView tvSelectedSort;

  @NonNull
  public final AppCompatTextView tvSelectedYear;

  @NonNull
  public final AppCompatTextView tvYearSeparator;

  /**
   * Protected so that the subclass can read it during binding. It changes only through
   * setViewModel.
   */
  @Bindable
  protected FiltersViewModel mViewModel;

  /**
   * Like mViewModel, it is null until setSetting is called, and it is read by the subclass when
   * binding.
   */
  @Bindable
  protected FiltersSetting mSetting;

  /**
   * The views arrive by position, so this parameter order must match the subclass's super call.
   * Swapping two parameters of the same type would compile and store each view in the wrong field.
   */
  protected LayoutFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
      MaterialButton btnFiltersDone, MaterialButton btnGenresSelectAll, View btnReset,
      ConstraintLayout clRatingContainer, ConstraintLayout clYearContainer,
      TextInputEditText etRatingFrom, TextInputEditText etRatingTo, TextInputEditText etYearFrom,
      TextInputEditText etYearTo, LinearLayout llFiltersContainer, LinearLayout llFiltersRoot,
      LinearLayout llSortTrigger, RangeSeekBar rsbRating, RangeSeekBar rsbYear,
      RecyclerView rvGenres, RecyclerView rvSort, TextInputLayout tilRatingFrom,
      TextInputLayout tilRatingTo, TextInputLayout tilYearFrom, TextInputLayout tilYearTo,
      AppCompatTextView tvRatingSeparator, AppCompatTextView tvSelectedGenres,
      AppCompatTextView tvSelectedRating, AppCompatTextView tvSelectedSort,
      AppCompatTextView tvSelectedYear, AppCompatTextView tvYearSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.btnFiltersDone = btnFiltersDone;
    this.btnGenresSelectAll = btnGenresSelectAll;
    this.btnReset = btnReset;
    this.clRatingContainer = clRatingContainer;
    this.clYearContainer = clYearContainer;
    this.etRatingFrom = etRatingFrom;
    this.etRatingTo = etRatingTo;
    this.etYearFrom = etYearFrom;
    this.etYearTo = etYearTo;
    this.llFiltersContainer = llFiltersContainer;
    this.llFiltersRoot = llFiltersRoot;
    this.llSortTrigger = llSortTrigger;
    this.rsbRating = rsbRating;
    this.rsbYear = rsbYear;
    this.rvGenres = rvGenres;
    this.rvSort = rvSort;
    this.tilRatingFrom = tilRatingFrom;
    this.tilRatingTo = tilRatingTo;
    this.tilYearFrom = tilYearFrom;
    this.tilYearTo = tilYearTo;
    this.tvRatingSeparator = tvRatingSeparator;
    this.tvSelectedGenres = tvSelectedGenres;
    this.tvSelectedRating = tvSelectedRating;
    this.tvSelectedSort = tvSelectedSort;
    this.tvSelectedYear = tvSelectedYear;
    this.tvYearSeparator = tvYearSeparator;
  }

  /**
   * Abstract, so the concrete subclass decides which dirty bits a new view model sets and which
   * views it refreshes.
   */
  public abstract void setViewModel(@Nullable FiltersViewModel viewModel);

  @Nullable
  public FiltersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel. The stored value is what getSetting returns.
   */
  public abstract void setSetting(@Nullable FiltersSetting setting);

  @Nullable
  public FiltersSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static LayoutFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated forms that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters. When attachToRoot is true, the inflated view is also
    // added to root.
    return ViewDataBinding.<LayoutFiltersBinding>inflateInternal(inflater, R.layout.layout_filters, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<LayoutFiltersBinding>inflateInternal(inflater, R.layout.layout_filters, null, false, component);
  }

  @NonNull
  public static LayoutFiltersBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the given view, and the result is
    // cast to this type.
    return (LayoutFiltersBinding)bind(component, view, R.layout.layout_filters);
  }
}
