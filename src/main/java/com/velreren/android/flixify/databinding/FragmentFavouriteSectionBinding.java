/*
 * Provides the typed binding for the fragment_favourite_section layout. It exposes seven of that
 * layout's views as final fields and holds one bindable SectionSharedViewModel variable. Static
 * inflate and bind factories return the concrete binding for that layout. Callers obtain a binding
 * from a factory and then attach the view model through setViewModel, which is implemented in the
 * subclass that updates the views.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.lists.item.section.SectionSharedViewModel;

public abstract class FragmentFavouriteSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final FrameLayout ivBlurryFilmContainer;

  @NonNull
  public final LinearLayout llErrorFavourite;

  @NonNull
  public final SwipeRefreshLayout srItemsFavourite;

  @NonNull
  public final TabLayout tbTabsFavouriteSection;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final ViewPager vpFavouriteSection;

  /**
   * Null until setViewModel runs; getViewModel returns this field directly.
   */
  @Bindable
  protected SectionSharedViewModel mViewModel;

  /**
   * Parameters follow field order, while the subclass decides which mapped view fills each one.
   * _localFieldCount sizes the base class's observable listener slots.
   */
  protected FragmentFavouriteSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTryAgain, FrameLayout ivBlurryFilmContainer,
      LinearLayout llErrorFavourite, SwipeRefreshLayout srItemsFavourite,
      TabLayout tbTabsFavouriteSection, AppCompatTextView tvErrorMessage,
      ViewPager vpFavouriteSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.ivBlurryFilmContainer = ivBlurryFilmContainer;
    this.llErrorFavourite = llErrorFavourite;
    this.srItemsFavourite = srItemsFavourite;
    this.tbTabsFavouriteSection = tbTabsFavouriteSection;
    this.tvErrorMessage = tvErrorMessage;
    this.vpFavouriteSection = vpFavouriteSection;
  }

  public abstract void setViewModel(@Nullable SectionSharedViewModel viewModel);

  @Nullable
  public SectionSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavouriteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated root is added to
    // root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteSectionBinding>inflateInternal(inflater, R.layout.fragment_favourite_section, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return ViewDataBinding.<FragmentFavouriteSectionBinding>inflateInternal(inflater, R.layout.fragment_favourite_section, null, false, component);
  }

  @NonNull
  public static FragmentFavouriteSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_favourite_section layout for this cast to
    // hold.
    return (FragmentFavouriteSectionBinding)bind(component, view, R.layout.fragment_favourite_section);
  }
}
