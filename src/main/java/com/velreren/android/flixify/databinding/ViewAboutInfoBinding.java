/*
 * Gives typed access to the view_about_info layout and its AboutView variable. Callers get an
 * instance from inflate, which inflates the layout, or from bind, which wraps a view that is
 * already inflated. They then hand it an AboutView through setItem, and getItem returns whatever
 * was last stored in mItem.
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
import com.velreren.android.flixify.screens.main.movie.tabs.view.AboutView;

public abstract class ViewAboutInfoBinding extends ViewDataBinding {
  /**
   * Holds the current AboutView. The concrete subclass writes it in setItem and getItem reads it
   * back, so it stays null until setItem is called.
   */
  @Bindable
  protected AboutView mItem;

  protected ViewAboutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete binding stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable AboutView item);

  @Nullable
  public AboutView getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewAboutInfoBinding>inflateInternal(inflater, R.layout.view_about_info, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewAboutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ViewAboutInfoBinding>inflateInternal(inflater, R.layout.view_about_info, null, false, _bindingComponent);
  }

  public static ViewAboutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAboutInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from view_about_info; the layout id tells the base
    // class which binding to create.
    return (ViewAboutInfoBinding)bind(_bindingComponent, view, R.layout.view_about_info);
  }
}
