/*
 * Abstract binding for the R.layout.item_file row. It exposes four views from that layout as final
 * fields and holds two bindable variables: a DocumentUploadModel item and a remove listener.
 * Callers get an instance from one of the inflate overloads or from bind, all of which resolve to
 * the same layout id, and then call setItem and setListener. The concrete subclass turns those
 * calls into view updates and click dispatch, and the getters return only what those setters last
 * stored.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.help.DocumentUploadModel;
import com.velreren.android.flixify.screens.main.profile.items.help.HelpViewModel;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final AppCompatImageView ivRemoveDoc;

  @NonNull
  public final AppCompatTextView textView49;

  @NonNull
  public final AppCompatTextView textView50;

  /**
   * Holds the document shown by the row and is written only by the subclass's setItem, so getItem
   * returns null until an item has been set.
   */
  @Bindable
  protected DocumentUploadModel mItem;

  /**
   * The subclass reads this when the remove icon is clicked, not when the views are bound, so a
   * replacement listener takes effect on the next click.
   */
  @Bindable
  protected HelpViewModel.IOnDocumentRemoveListener mListener;

  /**
   * The view arguments arrive already cast from the layout's bindings array; _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView17, AppCompatImageView ivRemoveDoc, AppCompatTextView textView49,
      AppCompatTextView textView50) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView17 = imageView17;
    this.ivRemoveDoc = ivRemoveDoc;
    this.textView49 = textView49;
    this.textView50 = textView50;
  }

  public abstract void setItem(@Nullable DocumentUploadModel item);

  @Nullable
  public DocumentUploadModel getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable HelpViewModel.IOnDocumentRemoveListener listener);

  @Nullable
  public HelpViewModel.IOnDocumentRemoveListener getListener() {
    return mListener;
  }

  /**
   * Convenience overload that passes the default component. With attachToRoot false, root supplies
   * the layout params but the row is not added to it, which lets a list adapter add the row
   * itself.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  /**
   * Binds a view that was already inflated from R.layout.item_file; the result is cast to this
   * type, so the view must come from that layout.
   */
  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
