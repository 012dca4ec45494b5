/*
 * Declares the typed holder for the help screen layout. Its public final fields give direct access
 * to the layout's buttons, edit boxes, frames, document list and texts, and mViewModel holds the
 * bound HelpViewModel. A subclass supplies setViewModel and the binding logic; this class only
 * stores what its constructor receives. The static inflate and bind methods create an instance for
 * R.layout.fragment_help, either by inflating the layout or by wrapping an already inflated view.
 * When no component is given, they fall back to DataBindingUtil's default component.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.help.HelpViewModel;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatButton btnAttachFiles;

  @NonNull
  public final AppCompatButton btnCancelHelp;

  @NonNull
  public final AppCompatButton btnSendHelp;

  @NonNull
  public final AppCompatEditText etDescriptionHelp;

  @NonNull
  public final AppCompatEditText etEmailHelp;

  @NonNull
  public final AppCompatEditText etNameHelp;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flHelpSurname;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * This field is typed as a plain View, so no layout-specific binding is exposed for it.
   */
  @NonNull
  public final View include7;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final AppCompatTextView textView40;

  /**
   * Bindable property behind getViewModel; the subclass's setViewModel writes it and notifies the
   * change.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. Each view argument is
   * stored unchanged in the field of the same name.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
      AppCompatButton btnAttachFiles, AppCompatButton btnCancelHelp, AppCompatButton btnSendHelp,
      AppCompatEditText etDescriptionHelp, AppCompatEditText etEmailHelp,
      AppCompatEditText etNameHelp, FrameLayout flEmail, FrameLayout flHelpSurname,
      FrameLayout frameLayout5, View include7, RecyclerView rvDocuments,
      AppCompatTextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.btnAttachFiles = btnAttachFiles;
    this.btnCancelHelp = btnCancelHelp;
    this.btnSendHelp = btnSendHelp;
    this.etDescriptionHelp = etDescriptionHelp;
    this.etEmailHelp = etEmailHelp;
    this.etNameHelp = etNameHelp;
    this.flEmail = flEmail;
    this.flHelpSurname = flHelpSurname;
    this.frameLayout5 = frameLayout5;
    this.include7 = include7;
    this.rvDocuments = rvDocuments;
    this.textView40 = textView40;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new root stands alone.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
