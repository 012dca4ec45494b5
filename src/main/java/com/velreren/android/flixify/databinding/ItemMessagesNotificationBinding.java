/*
 * Declares the binding for the item_messages_notification layout: three located views, a
 * MessagesModel.Message item and three listener slots typed as a home-item click, a watch-later
 * play click and an IMDb click. The setters are abstract, so the concrete binding decides which of
 * them cause a rebind. The getters hand back whatever was last stored, or null. Static inflate and
 * bind methods resolve the layout id and return the binding typed to this class.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.messages.MessagesModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel;
import com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter;

public abstract class ItemMessagesNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final AppCompatTextView textView41;

  @NonNull
  public final AppCompatTextView textView42;

  /**
   * The message shown by this row; null until setItem runs.
   */
  @Bindable
  protected MessagesModel.Message mItem;

  /**
   * Each listener slot holds null until its own setter is called.
   */
  @Bindable
  protected HomeItemViewModel.IOnItemCLicked mListener;

  @Bindable
  protected WatchLaterAdapter.IOnWatchLaterPlayClick mPlayListener;

  @Bindable
  protected WatchLaterViewModel.IOnImdbClickListener mImdbListener;

  /**
   * Receives the container frame and the two text views already located by the subclass; the
   * layout's other views are kept by the subclass itself.
   */
  protected ItemMessagesNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout3, AppCompatTextView textView41,
      AppCompatTextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout3 = frameLayout3;
    this.textView41 = textView41;
    this.textView42 = textView42;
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

  public abstract void setPlayListener(@Nullable WatchLaterAdapter.IOnWatchLaterPlayClick playListener);

  @Nullable
  public WatchLaterAdapter.IOnWatchLaterPlayClick getPlayListener() {
    return mPlayListener;
  }

  public abstract void setImdbListener(@Nullable WatchLaterViewModel.IOnImdbClickListener imdbListener);

  @Nullable
  public WatchLaterViewModel.IOnImdbClickListener getImdbListener() {
    return mImdbListener;
  }

  @NonNull
  public static ItemMessagesNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the parent and attaching follow the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessagesNotificationBinding>inflateInternal(inflater, R.layout.item_messages_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessagesNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessagesNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemMessagesNotificationBinding>inflateInternal(inflater, R.layout.item_messages_notification, null, false, component);
  }

  public static ItemMessagesNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessagesNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_messages_notification layout.
    return (ItemMessagesNotificationBinding)bind(component, view, R.layout.item_messages_notification);
  }
}
