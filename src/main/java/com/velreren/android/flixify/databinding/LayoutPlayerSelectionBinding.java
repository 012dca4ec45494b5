/*
 * Holds typed references to the close button, list and title of the player-selection layout, with
 * static factories that inflate or attach to R.layout.layout_player_selection. Factories without a
 * component use DataBindingUtil.getDefaultComponent(). It declares no bindable variables; inside
 * the playback-control layout its instance is linked as a contained binding and refreshed during
 * that parent's pass.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;

public abstract class LayoutPlayerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCloseSelection;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final AppCompatTextView tvSelectionTitle;

  /**
   * The subclass supplies the three views already cast from its slot array, in this parameter
   * order.
   */
  protected LayoutPlayerSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnCloseSelection, RecyclerView rvSelection,
      AppCompatTextView tvSelectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSelection = btnCloseSelection;
    this.rvSelection = rvSelection;
    this.tvSelectionTitle = tvSelectionTitle;
  }

  @NonNull
  public static LayoutPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutPlayerSelectionBinding>inflateInternal(inflater, R.layout.layout_player_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlayerSelectionBinding>inflateInternal(inflater, R.layout.layout_player_selection, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the view passed must be that layout's root.
   */
  public static LayoutPlayerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlayerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPlayerSelectionBinding)bind(component, view, R.layout.layout_player_selection);
  }
}
