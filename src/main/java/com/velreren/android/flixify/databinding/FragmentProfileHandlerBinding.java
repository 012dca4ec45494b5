/*
 * Declares the public face of the binding for the profile handler layout: eleven non-null view
 * references, four bindable variables, and static factories that inflate or bind that layout. The
 * variable setters are abstract, so the concrete binding that inflation returns implements them
 * along with the binding logic, while the getters only return the stored fields. Every factory
 * goes through ViewDataBinding using R.layout.fragment_profile_handler, and the overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach views through the public final fields instead of calling findViewById.
 */
public abstract class FragmentProfileHandlerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnDelete;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChangeAvatarScrim;

    @NonNull
    public final androidx.cardview.widget.CardView cvAvatar;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etProfileName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;

    @NonNull
    public final com.velreren.android.flixify.helpers.widget.ClosableSpinner sProfileType;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilProfileName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChangeAvatarHint;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfileNameHint;

    /**
     * The four variables are protected so that the concrete binding can set them and mark them
     * dirty; until a setter is called, each getter returns null.
     */
    @Bindable
    protected com.velreren.android.flixify.helpers.binding.SelectableItem mSelectedType;

    @Bindable
    protected com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerViewModel mViewModel;

    @Bindable
    protected com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerSharedViewModel mSharedViewModel;

    @Bindable
    protected com.velreren.android.flixify.data.model.profile.ProfileModel mProfile;

    /**
     * _localFieldCount is the number of observable slots the concrete binding will register. The
     * views arrive in a fixed order and are stored unchanged.
     */
    protected FragmentProfileHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView appCompatTextView,
        com.google.android.material.button.MaterialButton btnDelete,
        androidx.appcompat.widget.AppCompatButton btnSave,
        androidx.constraintlayout.widget.ConstraintLayout clChangeAvatarScrim,
        androidx.cardview.widget.CardView cvAvatar,
        com.google.android.material.textfield.TextInputEditText etProfileName,
        androidx.appcompat.widget.AppCompatImageView ivAvatar,
        com.velreren.android.flixify.helpers.widget.ClosableSpinner sProfileType,
        com.google.android.material.textfield.TextInputLayout tilProfileName,
        androidx.appcompat.widget.AppCompatTextView tvChangeAvatarHint,
        androidx.appcompat.widget.AppCompatTextView tvProfileNameHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.clChangeAvatarScrim = clChangeAvatarScrim;
        this.cvAvatar = cvAvatar;
        this.etProfileName = etProfileName;
        this.ivAvatar = ivAvatar;
        this.sProfileType = sProfileType;
        this.tilProfileName = tilProfileName;
        this.tvChangeAvatarHint = tvChangeAvatarHint;
        this.tvProfileNameHint = tvProfileNameHint;
    }

    /**
     * Stores the selected item and schedules a rebind in the concrete binding; null is allowed, as
     * the annotation states.
     */
    public abstract void setSelectedType(@Nullable com.velreren.android.flixify.helpers.binding.SelectableItem selectedType);

    @Nullable
    public com.velreren.android.flixify.helpers.binding.SelectableItem getSelectedType() {
        return mSelectedType;
    }

    public abstract void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerViewModel ViewModel);

    @Nullable
    public com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setSharedViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerSharedViewModel SharedViewModel);

    @Nullable
    public com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerSharedViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    public abstract void setProfile(@Nullable com.velreren.android.flixify.data.model.profile.ProfileModel Profile);

    @Nullable
    public com.velreren.android.flixify.data.model.profile.ProfileModel getProfile() {
        return mProfile;
    }

    /**
     * Uses the same root and attachToRoot rules as LayoutInflater; with attachToRoot set to true,
     * the inflated view is added to root.
     */
    @NonNull
    public static FragmentProfileHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and returns its binding; the component can carry custom
        // binding adapters.
        return androidx.databinding.ViewDataBinding.<FragmentProfileHandlerBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.fragment_profile_handler, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileHandlerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy.
        return androidx.databinding.ViewDataBinding.<FragmentProfileHandlerBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.fragment_profile_handler, null, false, component);
    }

    /**
     * For a view that has already been inflated from fragment_profile_handler, this attaches a
     * binding to it rather than inflating a new one.
     */
    @NonNull
    public static FragmentProfileHandlerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileHandlerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is given the layout id, and its result is cast to this type.
        return (FragmentProfileHandlerBinding)bind(component, view, com.velreren.android.flixify.R.layout.fragment_profile_handler);
    }
}
