/*
 * Declares the typed view handles and the view-model slot for the notifications layout, plus
 * static entry points that inflate that layout or bind an existing view to it. Every inflate and
 * bind call passes R.layout.fragment_notifications to the data binding library, using the default
 * component when none is given. The library returns an implementation whose constructor fills
 * these fields.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.notifications.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNotificationsContainer;

  @NonNull
  public final View include4;

  @NonNull
  public final TabLayout tbNotifications;

  @NonNull
  public final ViewPager vpNotifications;

  /**
   * Holds the model last passed to setViewModel. The implementation stores it here and then
   * announces the change.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the implementation may listen to at once. The views
   * arrive already found in the inflated tree.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNotificationsContainer, View include4, TabLayout tbNotifications,
      ViewPager vpNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNotificationsContainer = flNotificationsContainer;
    this.include4 = include4;
    this.tbNotifications = tbNotifications;
    this.vpNotifications = vpNotifications;
  }

  /**
   * The implementation stores the model, marks its bindings dirty and schedules a rebind rather
   * than updating views immediately.
   */
  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left unattached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
