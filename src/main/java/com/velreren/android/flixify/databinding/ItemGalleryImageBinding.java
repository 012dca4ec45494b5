/*
 * Abstract binding for the R.layout.item_gallery_image row, whose only bindable variable is a
 * String item. Callers inflate or bind it through the static methods, all of which resolve to that
 * layout id, and then call setItem; getItem returns the last stored value, which is null before
 * that.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public abstract class ItemGalleryImageBinding extends ViewDataBinding {
  /**
   * Written by the concrete setItem; this class only exposes it through getItem.
   */
  @Bindable
  protected String mItem;

  protected ItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Convenience overload that passes the default component; attachToRoot false uses root only for
   * the layout params.
   */
  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryImageBinding>inflateInternal(inflater, R.layout.item_gallery_image, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from R.layout.item_gallery_image.
   */
  public static ItemGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGalleryImageBinding)bind(component, view, R.layout.item_gallery_image);
  }
}
