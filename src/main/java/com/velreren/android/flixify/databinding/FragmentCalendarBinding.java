/*
 * Declares the typed binding for the calendar fragment layout. It exposes twelve views as fields
 * and holds two bindable models, a CalendarViewModel and a ProfileInfoSharedViewModel. The setters
 * for the models are abstract and left to subclasses. The getters return the protected fields,
 * which stay null until assigned. All the static inflate and bind overloads target the
 * fragment_calendar layout, and the versions without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel;
import com.velreren.android.flixify.screens.main.profile.items.calendar.CalendarViewModel;

public abstract class FragmentCalendarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton btnArrowLeft;

  @NonNull
  public final AppCompatImageButton btnArrowRight;

  @NonNull
  public final MaterialButton btnTryAgainCalendar;

  /**
   * Typed only as View, so callers get no layout-specific accessors through this field.
   */
  @NonNull
  public final View include4;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final RecyclerView rvItemsCalendar;

  @NonNull
  public final SwipeRefreshLayout srCalendar;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDayMonth;

  @NonNull
  public final AppCompatTextView tvErrorMessageCalendar;

  @NonNull
  public final View vvArrowBackground;

  @Bindable
  protected CalendarViewModel mViewModel;

  @Bindable
  protected ProfileInfoSharedViewModel mSharedViewModel;

  /**
   * Each view argument is assigned to the field of the same name, so a subclass must pass them in
   * this order.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnArrowLeft, AppCompatImageButton btnArrowRight,
      MaterialButton btnTryAgainCalendar, View include4, LinearLayout llError,
      ProgressBar progressBar5, RecyclerView rvItemsCalendar, SwipeRefreshLayout srCalendar,
      AppCompatTextView tvDay, AppCompatTextView tvDayMonth,
      AppCompatTextView tvErrorMessageCalendar, View vvArrowBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.btnTryAgainCalendar = btnTryAgainCalendar;
    this.include4 = include4;
    this.llError = llError;
    this.progressBar5 = progressBar5;
    this.rvItemsCalendar = rvItemsCalendar;
    this.srCalendar = srCalendar;
    this.tvDay = tvDay;
    this.tvDayMonth = tvDayMonth;
    this.tvErrorMessageCalendar = tvErrorMessageCalendar;
    this.vvArrowBackground = vvArrowBackground;
  }

  /**
   * The base class only keeps the field; the implementation decides how a new model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable ProfileInfoSharedViewModel sharedViewModel);

  @Nullable
  public ProfileInfoSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates a new fragment_calendar tree, with root supplying the parent and attachToRoot
    // deciding whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view tree comes back detached.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_calendar rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
