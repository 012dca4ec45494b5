package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.ProfileViewModel;

/*
 * fragment_profile (tag of the root: layout/fragment_profile_0), as FragmentProfileBindingImpl maps it
 *   index 0: root, androidx.coordinatorlayout.widget.CoordinatorLayout, found by the root tag
 *   index 1: android.widget.FrameLayout, tag binding_1 (parent of the includes at 15 and 16)
 *   index 2: android.widget.LinearLayout, tag binding_2 (visible while the account is premium)
 *   index 3: tvProfileProgressTime, androidx.appcompat.widget.AppCompatTextView, tag binding_3
 *   index 4: progressBar, android.widget.ProgressBar, tag binding_4 (premium time left)
 *   index 5: tvProfileEmail, androidx.appcompat.widget.AppCompatTextView, tag binding_5
 *   index 6: tvProfileName, androidx.appcompat.widget.AppCompatTextView, tag binding_6
 *   index 7: premiumLayout, android.widget.FrameLayout, tag binding_7
 *   index 8: imageView6, androidx.appcompat.widget.AppCompatImageView, tag binding_8 (avatar)
 *   index 9: clMenuNotifications, androidx.constraintlayout.widget.ConstraintLayout, tag binding_9,
 *            plus android:id="@+id/clMenuNotifications" (ProfileFragment looks it up)
 *   index 10: frameLayout2, android.widget.FrameLayout, tag binding_10 (notification badge)
 *   index 11: textView11, androidx.appcompat.widget.AppCompatTextView, tag binding_11 (badge count)
 *   index 12: tvMenuRequests, androidx.appcompat.widget.AppCompatButton, tag binding_12, plus
 *             android:id="@+id/tvMenuRequests"
 *   index 13: tvMenuWatchHistory, androidx.appcompat.widget.AppCompatButton, tag binding_13, plus
 *             android:id="@+id/tvMenuWatchHistory"
 *   index 14: textView31, androidx.appcompat.widget.AppCompatTextView, tag binding_14 (app version)
 *   index 15: include of layout_progress_horizontal (parent index 1, include index 15), no id
 *   index 16: include of layout_error_full_screen (parent index 1, include index 16), no id
 *   index 17: nsProfile, androidx.core.widget.NestedScrollView, id R.id.nsProfile
 *   index 18: tvProfileSubscription, androidx.appcompat.widget.AppCompatTextView, id R.id.tvProfileSubscription
 *   index 19: ivPremium, androidx.appcompat.widget.AppCompatImageView, id R.id.ivPremium
 *   index 20: cardView, androidx.cardview.widget.CardView, id R.id.cardView
 *   index 21: tvMenuNotifications, androidx.appcompat.widget.AppCompatTextView, id R.id.tvMenuNotifications
 *   index 22: imageView9, androidx.appcompat.widget.AppCompatImageView, id R.id.imageView9
 *   index 23: tvMenuChangePassword, androidx.appcompat.widget.AppCompatButton, id R.id.tvMenuChangePassword
 *   index 24: tvMenuWallet, androidx.appcompat.widget.AppCompatButton, id R.id.tvMenuWallet
 *   index 25: tvMenuSessions, androidx.appcompat.widget.AppCompatButton, id R.id.tvMenuSessions
 *   index 26: tvMenuSettings, androidx.appcompat.widget.AppCompatButton, id R.id.tvMenuSettings
 *   index 27: tvMenuHelp, androidx.appcompat.widget.AppCompatButton, id R.id.tvMenuHelp
 * ProfileFragment also finds, outside the binding: R.id.toolbar (Toolbar), R.id.tvMenuCalendar and
 * R.id.tvMenuPinLogin (AppCompatButton, looked up without null check), R.id.tvChangeProfile
 * (AppCompatTextView, optional) and R.id.tvMenuLogout (AppCompatButton, optional).
 */

/**
 * Base binding for fragment_profile. It exposes the profile header, the premium block and the menu
 * entries, plus the bindable ProfileViewModel; FragmentProfileBindingImpl does the binding work.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clMenuNotifications;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final NestedScrollView nsProfile;

  @NonNull
  public final FrameLayout premiumLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView tvProfileSubscription;

  @NonNull
  public final AppCompatButton tvMenuChangePassword;

  @NonNull
  public final AppCompatButton tvMenuHelp;

  @NonNull
  public final AppCompatButton tvMenuSettings;

  @NonNull
  public final AppCompatTextView tvMenuNotifications;

  @NonNull
  public final AppCompatButton tvMenuSessions;

  @NonNull
  public final AppCompatButton tvMenuRequests;

  @NonNull
  public final AppCompatButton tvMenuWallet;

  @NonNull
  public final AppCompatButton tvMenuWatchHistory;

  @NonNull
  public final AppCompatTextView tvProfileEmail;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvProfileProgressTime;

  /**
   * Written through setViewModel, so dirty flags and change notification stay in step with it.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * View parameters are positional: FragmentProfileBindingImpl passes its bindings-array slots in
   * exactly this order (see the index table at the top of this file).
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clMenuNotifications, FrameLayout frameLayout2,
      AppCompatImageView imageView6, AppCompatImageView imageView9, AppCompatImageView ivPremium,
      NestedScrollView nsProfile, FrameLayout premiumLayout, ProgressBar progressBar,
      AppCompatTextView textView11, AppCompatTextView textView31,
      AppCompatTextView tvProfileSubscription, AppCompatButton tvMenuChangePassword,
      AppCompatButton tvMenuHelp, AppCompatButton tvMenuSettings,
      AppCompatTextView tvMenuNotifications, AppCompatButton tvMenuSessions,
      AppCompatButton tvMenuRequests, AppCompatButton tvMenuWallet,
      AppCompatButton tvMenuWatchHistory, AppCompatTextView tvProfileEmail,
      AppCompatTextView tvProfileName, AppCompatTextView tvProfileProgressTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clMenuNotifications = clMenuNotifications;
    this.frameLayout2 = frameLayout2;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.ivPremium = ivPremium;
    this.nsProfile = nsProfile;
    this.premiumLayout = premiumLayout;
    this.progressBar = progressBar;
    this.textView11 = textView11;
    this.textView31 = textView31;
    this.tvProfileSubscription = tvProfileSubscription;
    this.tvMenuChangePassword = tvMenuChangePassword;
    this.tvMenuHelp = tvMenuHelp;
    this.tvMenuSettings = tvMenuSettings;
    this.tvMenuNotifications = tvMenuNotifications;
    this.tvMenuSessions = tvMenuSessions;
    this.tvMenuRequests = tvMenuRequests;
    this.tvMenuWallet = tvMenuWallet;
    this.tvMenuWatchHistory = tvMenuWatchHistory;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.tvProfileProgressTime = tvProfileProgressTime;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_profile. The result is cast to this type.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
