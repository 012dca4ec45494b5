/*
 * Declares the item_profile_add layout binding for an add-profile tile: a String item, an
 * IOnClickAddProfileListener, and the avatar card, image and name views. ItemProfileAddBindingImpl
 * supplies the setters and the click wiring. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.item_profile_add.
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
import com.velreren.android.flixify.screens.main.profile.select.IOnClickAddProfileListener;

public abstract class ItemProfileAddBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can write it from its setter; other code reads it
   * through getItem.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected IOnClickAddProfileListener mListener;

  public final CardView cvAvatar;

  public final AppCompatImageView ivAvatar;

  public final AppCompatTextView tvName;

  /**
   * ItemProfileAddBindingImpl supplies the three views from its mapBindings array and 0 for
   * _localFieldCount.
   */
  protected ItemProfileAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAvatar, AppCompatImageView ivAvatar, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public String getItem() {
    return mItem;
  }

  public IOnClickAddProfileListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable String item);

  public abstract void setListener(@Nullable IOnClickAddProfileListener listener);

  @NonNull
  public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tile is added to root at once; with false the caller
    // adds it later.
    return ViewDataBinding.<ItemProfileAddBinding>inflateInternal(inflater, R.layout.item_profile_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileAddBinding>inflateInternal(inflater, R.layout.item_profile_add, null, false, component);
  }

  @NonNull
  public static ItemProfileAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_profile_add; the cast narrows the shared bind result to
    // this type.
    return (ItemProfileAddBinding)bind(component, view, R.layout.item_profile_add);
  }
}
