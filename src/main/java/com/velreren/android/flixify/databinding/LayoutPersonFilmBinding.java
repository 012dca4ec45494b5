/*
 * Declares the typed view fields and the item variable for the layout_person_film layout. Its
 * static methods build that binding either by inflating the layout or by binding a view that is
 * already inflated. Every inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.layout_person_film, and the overloads without a component fill in DataBindingUtil's
 * default component. The concrete subclass supplies setItem and the view updates.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel;

public abstract class LayoutPersonFilmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView38;

  @NonNull
  public final View view4;

  /**
   * Holds the view model last passed to setItem, which getItem returns; it stays null until a
   * value is set.
   */
  @Bindable
  protected PersonItemViewModel mItem;

  /**
   * The subclass finds each view and hands it in here, along with the number of observable fields
   * it will watch.
   */
  protected LayoutPersonFilmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView38, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView38 = textView38;
    this.view4 = view4;
  }

  public abstract void setItem(@Nullable PersonItemViewModel item);

  @Nullable
  public PersonItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutPersonFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonFilmBinding>inflateInternal(inflater, R.layout.layout_person_film, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached.
    return ViewDataBinding.<LayoutPersonFilmBinding>inflateInternal(inflater, R.layout.layout_person_film, null, false, component);
  }

  public static LayoutPersonFilmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonFilmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_person_film.
    return (LayoutPersonFilmBinding)bind(component, view, R.layout.layout_person_film);
  }
}
