/*
 * Declares the typed handle for the item_avatar layout. It exposes its card and image views and
 * holds an AvatarModel and an avatar click listener as bindable variables whose setters a subclass
 * supplies. The static inflate and bind methods either inflate item_avatar or attach to a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default one.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.data.model.profile.AvatarModel;
import com.velreren.android.flixify.screens.main.profile.handler.avatar.SelectAvatarViewModel;

public abstract class ItemAvatarBinding extends ViewDataBinding {

    /**
     * Public so callers can reach the card directly; the subclass supplies it from binding slot 0
     * and ivAvatar from slot 1.
     */
    @NonNull
    public final CardView cvAvatar;
    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * Written only through setItem; getItem returns it as stored, null until set.
     */
    @Bindable
    protected AvatarModel mItem;
    @Bindable
    protected SelectAvatarViewModel.OnAvatarClickListener mListener;

    /**
     * Both views are stored as given, and _localFieldCount passes straight to ViewDataBinding.
     */
    protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvAvatar, AppCompatImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAvatar = cvAvatar;
        this.ivAvatar = ivAvatar;
    }

    public abstract void setItem(@Nullable AvatarModel Item);

    @Nullable
    public AvatarModel getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable SelectAvatarViewModel.OnAvatarClickListener Listener);

    @Nullable
    public SelectAvatarViewModel.OnAvatarClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is not added to root, which then only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_avatar, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false inflate the layout on its own, without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, com.velreren.android.flixify.R.layout.item_avatar, null, false, component);
    }
    @NonNull
    public static ItemAvatarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from item_avatar, whose layout id selects the
        // binding class.
        return (ItemAvatarBinding)bind(component, view, com.velreren.android.flixify.R.layout.item_avatar);
    }
}
