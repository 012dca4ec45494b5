/*
 * Declares the typed base for the item_releases_notifications layout. It keeps four views located
 * by the binding and four bindable inputs: a message, plus home-item, IMDb and play listeners,
 * each with a getter and an abstract setter. The inflate overloads all funnel into inflateInternal
 * with the same layout resource, and the bind overloads into ViewDataBinding's bind. When no
 * component is given, both use DataBindingUtil's default component. A subclass implements the
 * setters and decides how each input reaches the views.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.messages.MessagesModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel;
import com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesViewModel;

public abstract class ItemReleasesNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnWatch;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView26;

  /**
   * Protected so the implementing subclass can assign it in setItem. getItem returns null until a
   * message is set.
   */
  @Bindable
  protected MessagesModel.Message mItem;

  @Bindable
  protected HomeItemViewModel.IOnItemCLicked mListener;

  @Bindable
  protected WatchLaterViewModel.IOnImdbClickListener mImdbListener;

  @Bindable
  protected ReleasesViewModel.IOnReleasePlayClick mPlayListener;

  /**
   * The views arrive already located by the subclass and are kept in final fields, so they cannot
   * be swapped after construction.
   */
  protected ItemReleasesNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnWatch, AppCompatImageView imageView10,
      AppCompatTextView textView22, AppCompatTextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatch = btnWatch;
    this.imageView10 = imageView10;
    this.textView22 = textView22;
    this.textView26 = textView26;
  }

  public abstract void setItem(@Nullable MessagesModel.Message item);

  @Nullable
  public MessagesModel.Message getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable HomeItemViewModel.IOnItemCLicked listener);

  @Nullable
  public HomeItemViewModel.IOnItemCLicked getListener() {
    return mListener;
  }

  public abstract void setImdbListener(
      @Nullable WatchLaterViewModel.IOnImdbClickListener imdbListener);

  @Nullable
  public WatchLaterViewModel.IOnImdbClickListener getImdbListener() {
    return mImdbListener;
  }

  public abstract void setPlayListener(@Nullable ReleasesViewModel.IOnReleasePlayClick playListener);

  @Nullable
  public ReleasesViewModel.IOnReleasePlayClick getPlayListener() {
    return mPlayListener;
  }

  @NonNull
  public static ItemReleasesNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleasesNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root as well as being measured against
    // its layout parameters.
    return ViewDataBinding.<ItemReleasesNotificationsBinding>inflateInternal(inflater, R.layout.item_releases_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReleasesNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleasesNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemReleasesNotificationsBinding>inflateInternal(inflater, R.layout.item_releases_notifications, null, false, component);
  }

  @NonNull
  public static ItemReleasesNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleasesNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_releases_notifications layout.
    return (ItemReleasesNotificationsBinding)bind(component, view, R.layout.item_releases_notifications);
  }
}
