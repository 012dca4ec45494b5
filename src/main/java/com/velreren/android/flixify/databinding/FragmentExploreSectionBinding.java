/*
 * Exposes the explore section layout as a binding that holds a tab strip and its view pager, with
 * no bindable variables. The static inflate and bind helpers route to ViewDataBinding with the
 * fragment_explore_section layout id. The overloads without a component pass DataBindingUtil's
 * default component, and the concrete subclass supplies both views.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velreren.android.flixify.R;

public abstract class FragmentExploreSectionBinding extends ViewDataBinding {
  /**
   * Tab strip; this binding does not connect it to vpExploreSection, so the caller has to do that.
   */
  @NonNull
  public final TabLayout tbTabsDetailed;

  @NonNull
  public final ViewPager vpExploreSection;

  /**
   * Receives both views already located by the subclass; no bindable fields are declared here.
   */
  protected FragmentExploreSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tbTabsDetailed, ViewPager vpExploreSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTabsDetailed = tbTabsDetailed;
    this.vpExploreSection = vpExploreSection;
  }

  /**
   * With attachToRoot false the caller must add the view itself; root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentExploreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreSectionBinding>inflateInternal(inflater, R.layout.fragment_explore_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentExploreSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreSectionBinding>inflateInternal(inflater, R.layout.fragment_explore_section, null, false, component);
  }

  /**
   * Wraps an existing fragment_explore_section view instead of inflating a new one.
   */
  public static FragmentExploreSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExploreSectionBinding)bind(component, view, R.layout.fragment_explore_section);
  }
}
