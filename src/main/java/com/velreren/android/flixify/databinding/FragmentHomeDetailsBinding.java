/*
 * Typed binding for the fragment_home_details layout. Final fields give direct access to its app
 * bar, toolbar, action buttons, delete and content frames, error and empty views, progress bar,
 * list and swipe-refresh container, and one bindable field holds the HomeDetailsViewModel. Every
 * inflate and bind method resolves against R.layout.fragment_home_details through ViewDataBinding,
 * and setData is left abstract.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.home.details.HomeDetailsViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * btnDelete is typed as AppCompatTextView rather than a button, so code using it gets only
   * TextView methods.
   */
  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnSelectAll;

  @NonNull
  public final MaterialButton btnTryAgainHome;

  @NonNull
  public final ConstraintLayout clDetailsContainer;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flExploreContent;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final RecyclerView rvItemsHomeDetails;

  @NonNull
  public final SwipeRefreshLayout srHomeDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvEmptyView;

  @NonNull
  public final AppCompatTextView tvErrorMessageHome;

  /**
   * Holds the last view model given to setData; getData returns it, and it is null before the
   * first call.
   */
  @Bindable
  protected HomeDetailsViewModel mData;

  protected FragmentHomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnCancel, AppCompatTextView btnDelete,
      MaterialButton btnEdit, MaterialButton btnSelectAll, MaterialButton btnTryAgainHome,
      ConstraintLayout clDetailsContainer, FrameLayout flDelete, FrameLayout flExploreContent,
      LinearLayout llError, ProgressBar progressBar6, RecyclerView rvItemsHomeDetails,
      SwipeRefreshLayout srHomeDetails, Toolbar toolbar, AppCompatTextView toolbarTitle,
      AppCompatTextView tvEmptyView, AppCompatTextView tvErrorMessageHome) {
    // _localFieldCount tells the base class how many observable slots to reserve for the
    // subclass's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    // No setContainedBinding call follows, so none of these fields is an included binding and each
    // is stored as passed.
    this.appBarLayout = appBarLayout;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnSelectAll = btnSelectAll;
    this.btnTryAgainHome = btnTryAgainHome;
    this.clDetailsContainer = clDetailsContainer;
    this.flDelete = flDelete;
    this.flExploreContent = flExploreContent;
    this.llError = llError;
    this.progressBar6 = progressBar6;
    this.rvItemsHomeDetails = rvItemsHomeDetails;
    this.srHomeDetails = srHomeDetails;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEmptyView = tvEmptyView;
    this.tvErrorMessageHome = tvErrorMessageHome;
  }

  /**
   * Recording the view model and rebinding the views is left to the subclass.
   */
  public abstract void setData(@Nullable HomeDetailsViewModel data);

  @Nullable
  public HomeDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds
    // getRoot() itself.
    return ViewDataBinding.<FragmentHomeDetailsBinding>inflateInternal(inflater, R.layout.fragment_home_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and no layout
    // parameters from one until it is added.
    return ViewDataBinding.<FragmentHomeDetailsBinding>inflateInternal(inflater, R.layout.fragment_home_details, null, false, component);
  }

  public static FragmentHomeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home_details for this cast to hold.
    return (FragmentHomeDetailsBinding)bind(component, view, R.layout.fragment_home_details);
  }
}
