/*
 * Declares the base binding for the item_profile_edit layout. It holds the avatar card, avatar
 * image and name text views and the three bindable variables that a subclass's setters fill in,
 * and its getters only return those fields. Each inflate and bind overload ends in a
 * component-taking form that inflates or binds R.layout.item_profile_edit through ViewDataBinding.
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

@SuppressWarnings("deprecation")
public abstract class ItemProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * In the shown subclass, setIsEditMode only stores this value: it sets no dirty bit and requests
   * no rebind.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected ProfileModel mItem;

  @Bindable
  protected IOnClickProfileListener mListener;

  /**
   * The views arrive already located and cast by the subclass, and _localFieldCount goes straight
   * to ViewDataBinding; the shown subclass passes 0.
   */
  protected ItemProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAvatar, AppCompatImageView ivAvatar, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setItem(@Nullable ProfileModel item);

  @Nullable
  public ProfileModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable IOnClickProfileListener listener);

  @Nullable
  public IOnClickProfileListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component from DataBindingUtil's default and forwards the parent and attach
    // choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileEditBinding>inflateInternal(inflater, R.layout.item_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemProfileEditBinding>inflateInternal(inflater, R.layout.item_profile_edit, null, false, component);
  }

  public static ItemProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_profile_edit, the layout id
    // handed to ViewDataBinding.bind.
    return (ItemProfileEditBinding)bind(component, view, R.layout.item_profile_edit);
  }
}
