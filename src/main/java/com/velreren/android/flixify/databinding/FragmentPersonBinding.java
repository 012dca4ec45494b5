/*
 * Declares the binding for the person screen layout. It holds final references to seven views from
 * that layout and to the bindable person view model, and leaves the view-model setter and the
 * binding logic to the concrete subclass. Static inflate and bind methods build an instance from
 * the fragment_person resource, either by inflating it or by wrapping an already inflated root
 * view. The shorter overloads pass the default binding component on to the deprecated overloads
 * that take one explicitly.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.person.PersonViewModel;

public abstract class FragmentPersonBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout ablMovie;
    @NonNull
    public final FrameLayout btnBackPerson;
    @NonNull
    public final CoordinatorLayout clMainContentMovie;
    @NonNull
    public final CollapsingToolbarLayout htabCollapseToolbar;
    @NonNull
    public final AppCompatImageView imageView14;
    @NonNull
    public final AppCompatImageView imageView7;
    @NonNull
    public final AppCompatTextView textView39;
    /**
     * Stored by the subclass's setViewModel and read back by getViewModel, which returns null
     * until a model is set; the bindable annotation lets property-change listeners see updates to
     * it.
     */
    @Bindable
    protected PersonViewModel mViewModel;

    /**
     * The view arguments arrive already located in the inflated hierarchy by the subclass;
     * _localFieldCount sizes the base class's table of observed fields, which the subclass indexes
     * from zero.
     */
    protected FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout ablMovie,
                                    FrameLayout btnBackPerson, CoordinatorLayout clMainContentMovie,
                                    CollapsingToolbarLayout htabCollapseToolbar,
                                    AppCompatImageView imageView14,
                                    AppCompatImageView imageView7,
                                    AppCompatTextView textView39) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablMovie = ablMovie;
        this.btnBackPerson = btnBackPerson;
        this.clMainContentMovie = clMainContentMovie;
        this.htabCollapseToolbar = htabCollapseToolbar;
        this.imageView14 = imageView14;
        this.imageView7 = imageView7;
        this.textView39 = textView39;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty, announces the change
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PersonViewModel viewModel);

    @Nullable
    public PersonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created detached and without parent layout
        // params.
        return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
    }

    @NonNull
    public static FragmentPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view that is expected to be the root of a fragment_person
        // layout, then casts it to this type.
        return (FragmentPersonBinding) bind(component, view, R.layout.fragment_person);
    }
}
