/*
 * Declares the typed handle for the fragment_downloads layout: four public views (an avatar card
 * and image, the downloads list and a profile text), the bindable DownloadsViewModel, and inflate
 * and bind factories. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated component overloads. Those overloads inflate or bind
 * R.layout.fragment_downloads through ViewDataBinding. setViewModel is left to the subclass, which
 * also holds the root, the empty-state views and the included progress binding.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.velreren.android.flixify.R;

/**
 * Avoid direct instantiation.
 */
public abstract class FragmentDownloadsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDownloads;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProfile;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected com.velreren.android.flixify.screens.main.downloads.DownloadsViewModel mViewModel;

    /**
     * Avoid direct instantiation. Use {@link DataBindingUtil#inflate}
     * or {@link DataBindingUtil#bind}.
     */
    protected FragmentDownloadsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cvAvatar
            , androidx.appcompat.widget.AppCompatImageView ivAvatar
            , androidx.recyclerview.widget.RecyclerView rvDownloads
            , androidx.appcompat.widget.AppCompatTextView tvProfile
    ) {
        // _localFieldCount sizes the base class's registration table for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAvatar = cvAvatar;
        this.ivAvatar = ivAvatar;
        this.rvDownloads = rvDownloads;
        this.tvProfile = tvProfile;
    }

    public abstract void setViewModel(@Nullable com.velreren.android.flixify.screens.main.downloads.DownloadsViewModel viewModel);

    @Nullable
    public com.velreren.android.flixify.screens.main.downloads.DownloadsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root, attaching the result only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent.
     */
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
    }

    /**
     * A null root and false mean the view comes back detached.
     */
    @Deprecated
    @NonNull
    public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, null, false, component);
    }

    public static FragmentDownloadsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of a fragment_downloads layout.
     */
    @Deprecated
    public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDownloadsBinding) bind(component, view, R.layout.fragment_downloads);
    }
}
