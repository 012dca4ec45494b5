/*
 * Declares the item_profile layout binding for one profile tile: a ProfileModel item, an
 * IOnClickProfileListener, and the avatar card, avatar image and name views. setItem and
 * setListener are abstract, so the implementing class decides which views each one updates. Every
 * static inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_profile.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.profile.ProfileModel;
import com.velreren.android.flixify.screens.main.profile.select.IOnClickProfileListener;

public abstract class ItemProfileBinding extends ViewDataBinding {
  @Bindable
  protected ProfileModel mItem;

  @Bindable
  protected IOnClickProfileListener mListener;

  public final CardView cvAvatar;

  public final AppCompatImageView ivAvatar;

  public final AppCompatTextView tvName;

  /**
   * The three views come from the implementing class's constructor and are assigned once here.
   */
  protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAvatar, AppCompatImageView ivAvatar, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public ProfileModel getItem() {
    return mItem;
  }

  public IOnClickProfileListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable ProfileModel item);

  public abstract void setListener(@Nullable IOnClickProfileListener listener);

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root's layout attributes are not resolved
    // against a container until the caller adds it.
    return ViewDataBinding.<ItemProfileBinding>inflateInternal(inflater, R.layout.item_profile, null, false, component);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_profile; the cast narrows the shared bind result to this
    // type.
    return (ItemProfileBinding)bind(component, view, R.layout.item_profile);
  }
}
