/*
 * Typed handle for the fragment_manage_profile layout. It exposes the done button, the root
 * ConstraintLayout and the profiles RecyclerView as final fields, and holds the
 * ManageProfilesViewModel that the layout's expressions read. The static inflate and bind
 * factories resolve against R.layout.fragment_manage_profile with the default or a given
 * DataBindingComponent. A concrete subclass implements setViewModel and the binding itself.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.select.manage.ManageProfilesViewModel;

public abstract class FragmentManageProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clManageProfileRoot;

  @NonNull
  public final RecyclerView rvProfiles;

  /**
   * Bound model returned by getViewModel; null until setViewModel is called.
   */
  @Bindable
  protected ManageProfilesViewModel mViewModel;

  /**
   * Stores the views resolved from the inflated tree; _localFieldCount sets the number of
   * observable slots available to the subclass.
   */
  protected FragmentManageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone,
      androidx.constraintlayout.widget.ConstraintLayout clManageProfileRoot,
      RecyclerView rvProfiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.clManageProfileRoot = clManageProfileRoot;
    this.rvProfiles = rvProfiles;
  }

  public abstract void setViewModel(@Nullable ManageProfilesViewModel viewModel);

  @Nullable
  public ManageProfilesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the result is added to root.
   */
  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageProfileBinding>inflateInternal(inflater, R.layout.fragment_manage_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, using the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManageProfileBinding>inflateInternal(inflater, R.layout.fragment_manage_profile, null, false, component);
  }

  public static FragmentManageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_manage_profile for the cast to hold.
   */
  @Deprecated
  public static FragmentManageProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManageProfileBinding)bind(component, view, R.layout.fragment_manage_profile);
  }
}
