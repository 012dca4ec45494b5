/*
 * Binds a PIN login view model to its layout: an email field fills a description text through a
 * formatted string resource, and a loading flag drives the visibility of an included full-screen
 * progress layout. Observable changes set bits 0 and 1 of mDirtyFlags, a new model sets bit 2 and
 * invalidateAll sets bit 3. executeBindings clears the bits, updates only the views whose masks
 * match and then runs the included binding.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.pin.PinLoginViewModel;

public class FragmentPinBindingImpl extends FragmentPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: slot 0 is the root, slot 3 is the included progress layout, slots 2 and
        // 4 to 13 are views found by id, and slot 1, the description text view, is found through
        // its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"layout_progress_full_screen"}, new int[]{3}, new int[]{R.layout.layout_progress_full_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include6, 2);
        sViewsWithIds.put(R.id.view6, 4);
        sViewsWithIds.put(R.id.textView43, 5);
        sViewsWithIds.put(R.id.view5, 6);
        sViewsWithIds.put(R.id.textView44, 7);
        sViewsWithIds.put(R.id.etSearchRequests, 8);
        sViewsWithIds.put(R.id.mbAuthorizePin, 9);
        sViewsWithIds.put(R.id.textView47, 10);
        sViewsWithIds.put(R.id.textView46, 11);
        sViewsWithIds.put(R.id.imageView15, 12);
        sViewsWithIds.put(R.id.imageView16, 13);
    }

    /**
     * The root is held only so that its tag can be cleared; the included progress binding below is
     * owned by this one, which forwards invalidation, pending checks, the lifecycle owner and
     * execution to it.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LayoutProgressFullScreenBinding mboundView01;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentPinBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPinBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 2 reserves observed-field slot 0 for the email field and slot 1 for the loading
        // flag.
        super(_bindingComponent, _root, 2
            , (AppCompatEditText) _bindings[8]
            , (AppCompatImageView) _bindings[12]
            , (AppCompatImageView) _bindings[13]
            , (View) _bindings[2]
            , (MaterialButton) _bindings[9]
            , (AppCompatTextView) _bindings[5]
            , (AppCompatTextView) _bindings[7]
            , (AppCompatTextView) _bindings[1]
            , (AppCompatTextView) _bindings[11]
            , (AppCompatTextView) _bindings[10]
            , (View) _bindings[6]
            , (View) _bindings[4]
            );
        this.mboundView0 = (FrameLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutProgressFullScreenBinding) _bindings[3];
        setContainedBinding(this.mboundView01);
        this.textView45.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set; both output masks, 0xd and 0xe, contain it, so the first pass
                // after construction formats the description and sets the progress visibility.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id handled; any other id returns false.
        if (41 == variableId) {
            setViewModel((PinLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PinLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new model has both observables re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included progress layout on the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; each handler reacts only to fieldId 0,
        // and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableField<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock leaves a change that arrives during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pinDescription = null;
        PinLoginViewModel viewModel = mViewModel;
        Boolean viewModelIsLoadingGet = null;
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is bits 0, 2 and 3 (email, model, invalidation). For example, after only the
                // email changes the flags are 0x1, so the description is rebuilt and the 0xe
                // loading branch is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelEmail = null;
                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(0, viewModelEmail);
                    String viewModelEmailGet = viewModelEmail != null ? viewModelEmail.get() : null;
                    // Resolves the string through the root's context with the email as its format
                    // argument; with no model or a null field, null is passed as that argument and
                    // the text is still updated.
                    pinDescription = getRoot().getContext().getString(R.string.profile_device_pin_description, viewModelEmailGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null field or value is passed through as null.
            this.mboundView01.setVisibilityValue(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textView45, pinDescription);
        }
        // Runs the included binding in this same pass, so its new visibility value is applied now.
        executeBindingsOn(mboundView01);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
