package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.select.SelectProfileViewModel;

/*
 * fragment_select_profile (tag of the root: layout/fragment_select_profile_0), as
 * FragmentSelectProfileBindingImpl maps it
 *   index 0: root, androidx.coordinatorlayout.widget.CoordinatorLayout, found by the root tag
 *   index 1: android.widget.FrameLayout, tag binding_1 (parent of the includes at 4 and 5)
 *   index 2: rvProfiles, androidx.recyclerview.widget.RecyclerView, tag binding_2, plus
 *            android:id="@+id/rvProfiles" (the fragments look it up)
 *   index 3: btnManagerProfiles, androidx.appcompat.widget.AppCompatButton, tag binding_3, plus
 *            android:id="@+id/btnManagerProfiles"
 *   index 4: include of layout_error_full_screen (parent index 1, include index 4), no id
 *   index 5: include of layout_progress_full_screen (parent index 1, include index 5), no id
 *   index 6: clSelectProfileRoot, androidx.constraintlayout.widget.ConstraintLayout, id
 *            R.id.clSelectProfileRoot
 * The fragments also find R.id.toolbar (Toolbar, outside the binding), and R.id.btnTryAgain /
 * R.id.tvErrorMessage, which come from the layout_error_full_screen include.
 */

/**
 * Base binding for fragment_select_profile. It exposes the manage button, the content container
 * and the profile list, plus the bindable SelectProfileViewModel; a subclass does the binding work.
 */
public abstract class FragmentSelectProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnManagerProfiles;

  @NonNull
  public final ConstraintLayout clSelectProfileRoot;

  @NonNull
  public final RecyclerView rvProfiles;

  /**
   * Written through setViewModel, so dirty flags and change notification stay in step with it.
   */
  @Bindable
  protected SelectProfileViewModel mViewModel;

  /**
   * The view arguments arrive in this order from the subclass.
   */
  protected FragmentSelectProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnManagerProfiles, ConstraintLayout clSelectProfileRoot,
      RecyclerView rvProfiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManagerProfiles = btnManagerProfiles;
    this.clSelectProfileRoot = clSelectProfileRoot;
    this.rvProfiles = rvProfiles;
  }

  public abstract void setViewModel(@Nullable SelectProfileViewModel viewModel);

  @Nullable
  public SelectProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectProfileBinding>inflateInternal(inflater, R.layout.fragment_select_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectProfileBinding>inflateInternal(inflater, R.layout.fragment_select_profile, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_select_profile. The result is cast to this type.
   */
  public static FragmentSelectProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectProfileBinding)bind(component, view, R.layout.fragment_select_profile);
  }
}
