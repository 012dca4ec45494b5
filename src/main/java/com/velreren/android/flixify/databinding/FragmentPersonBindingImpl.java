/*
 * Binds a person view model to the person screen: two observable flags drive the visibility of two
 * included full-screen layouts, a profile field fills the headshot image and name text, and an
 * observable list with its item binding feeds a RecyclerView. Each observable, and the model
 * itself, sets one bit in mDirtyFlags when it changes, and a rebind is then scheduled.
 * executeBindings reads and clears the bits, re-reads only the model parts whose bits are set and
 * pushes them to the views. The constructor calls invalidateAll so that the first pass also
 * applies the fixed scrim colors and item spacing.
 */
package com.velreren.android.flixify.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.person.PersonProfileModel;
import com.velreren.android.flixify.helpers.binding.BindingAdaptersKt;
import com.velreren.android.flixify.screens.main.person.PersonViewModel;
import com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentPersonBindingImpl extends FragmentPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots in all: the root is slot 0, slots 4 and 5 hold the two included
        // layouts, slots 6 to 9 are views found by id, and slots 1 to 3 have no id entry and are
        // found through their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_progress_full_screen", "layout_error_full_screen"}, new int[]{4, 5}, new int[]{R.layout.layout_progress_full_screen, R.layout.layout_error_full_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ablMovie, 6);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 7);
        sViewsWithIds.put(R.id.btnBackPerson, 8);
        sViewsWithIds.put(R.id.imageView7, 9);
    }

    /**
     * The included bindings are owned by this one, which forwards invalidation, pending-binding
     * checks, the lifecycle owner and execution to them.
     */
    @NonNull
    private final LayoutProgressFullScreenBinding mboundView01;
    @NonNull
    private final LayoutErrorFullScreenBinding mboundView02;
    @NonNull
    private final RecyclerView mboundView3;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentPersonBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPersonBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 4 reserves observed-field slots 0 to 3, used by the items list, progress flag, error
        // flag and profile field registered in executeBindings.
        super(_bindingComponent, _root, 4
            , (AppBarLayout) _bindings[6]
            , (FrameLayout) _bindings[8]
            , (CoordinatorLayout) _bindings[0]
            , (CollapsingToolbarLayout) _bindings[7]
            , (AppCompatImageView) _bindings[1]
            , (AppCompatImageView) _bindings[9]
            , (AppCompatTextView) _bindings[2]
            );
        // These views were found through their tags during mapping; the tags are cleared once the
        // references are held.
        this.clMainContentMovie.setTag(null);
        this.imageView14.setTag(null);
        this.mboundView01 = (LayoutProgressFullScreenBinding) _bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (LayoutErrorFullScreenBinding) _bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView3 = (RecyclerView) _bindings[3];
        this.mboundView3.setTag(null);
        this.textView39.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 5 is set; every branch mask in
                // executeBindings contains 0x20, so this single bit forces every model read and
                // every view update.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts; any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        if (41 == variableId) {
            setViewModel((PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonViewModel ViewModel) {
        // Sets bit 4, which every model-reading mask in executeBindings contains, so a new model
        // has all four observables re-read and re-registered in place of the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layouts observe under the same lifecycle owner as this
        // binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result makes the base
        // class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsPersonMovies((ObservableArrayList<PersonItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInInitialProgress((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsError((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPersonResponse((ObservableField<PersonProfileModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0 by marking bit 0 for the items list; the three handlers below
     * follow the same pattern for bits 1 to 3.
     */
    private boolean onChangeViewModelItemsPersonMovies(ObservableArrayList<PersonItemViewModel> ViewModelItemsPersonMovies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInInitialProgress(ObservableField<Boolean> ViewModelIsInInitialProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(ObservableField<Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonResponse(ObservableField<PersonProfileModel> ViewModelPersonResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonViewModel viewModel = mViewModel;
        ItemBinding viewModelItem = null;
        ObservableArrayList viewModelItemsPersonMovies = null;
        Boolean viewModelIsInInitialProgressGet = null;
        Boolean viewModelIsErrorGet = null;
        String personViewModelPersonResponseName = null;
        String personViewModelPersonResponseHeadshot = null;

        // 0x3f is all six bits; each inner mask joins one observable's bit with the model bit 0x10
        // and the full-invalidation bit 0x20. For example, a change to only the error flag leaves
        // 0x4, so only the 0x34 branches run and only the error layout's visibility is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // A null model leaves both locals null, and registering null stops observing slot
                // 0, so the adapter call below receives a null item binding and a null list.
                if (viewModel != null) {
                    // read viewModel.getItem()
                    viewModelItem = viewModel.getItem();
                    // read viewModel.getItemsPersonMovies()
                    viewModelItemsPersonMovies = viewModel.getItemsPersonMovies();
                }
                updateRegistration(0, viewModelItemsPersonMovies);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> viewModelIsInInitialProgress = null;
                if (viewModel != null) {
                    // read viewModel.isInInitialProgress()
                    viewModelIsInInitialProgress = viewModel.isInInitialProgress();
                }
                // Registration comes before get(), so the field is observed even while its value
                // is null; a null field or value reaches setVisibilityValue as null.
                updateRegistration(1, viewModelIsInInitialProgress);
                if (viewModelIsInInitialProgress != null) {
                    // read viewModel.isInInitialProgress().get()
                    viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Boolean> viewModelIsError = null;
                if (viewModel != null) {
                    // read viewModel.isError()
                    viewModelIsError = viewModel.isError();
                }
                updateRegistration(2, viewModelIsError);
                if (viewModelIsError != null) {
                    // read viewModel.isError().get()
                    viewModelIsErrorGet = viewModelIsError.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<PersonProfileModel> viewModelPersonResponse = null;
                if (viewModel != null) {
                    // read viewModel.getPersonResponse()
                    viewModelPersonResponse = viewModel.getPersonResponse();
                }
                updateRegistration(3, viewModelPersonResponse);
                PersonProfileModel viewModelPersonResponseGet = null;
                if (viewModelPersonResponse != null) {
                    // read viewModel.getPersonResponse().get()
                    viewModelPersonResponseGet = viewModelPersonResponse.get();
                }
                // Each link of the model, profile and person chain is null-checked, so any missing
                // link leaves both name and headshot null, and those nulls are still pushed to the
                // views below.
                PersonProfileModel.Person personViewModelPersonResponse = null;
                if (viewModelPersonResponseGet != null) {
                    // read viewModel.getPersonResponse().get().getPerson()
                    personViewModelPersonResponse = viewModelPersonResponseGet.getPerson();
                }
                if (personViewModelPersonResponse != null) {
                    personViewModelPersonResponseHeadshot = personViewModelPersonResponse.getHeadshot();
                    personViewModelPersonResponseName = personViewModelPersonResponse.getName();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives the headshot URL and the placeholder drawable resource; the other arguments
            // are passed as null.
            BindingAdaptersKt.bindImageFromUrl(this.imageView14, personViewModelPersonResponseHeadshot, (Drawable) null, getDrawableFromResource(imageView14, R.drawable.ic_default_placeholder), (String) null, (Boolean) null);
            TextViewBindingAdapter.setText(this.textView39, personViewModelPersonResponseName);
        }
        // Only invalidateAll sets 0x20 and no observable or setViewModel does, so the scrim colors
        // and the item spacing of 4 are applied once per invalidation, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView01.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
            this.mboundView02.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
            BindingAdaptersKt.setItemDecoratorSize(this.mboundView3, 4);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView01.setVisibilityValue(viewModelIsInInitialProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView02.setVisibilityValue(viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Guarded by 0x31, so the item binding and the list are always handed over together;
            // the adapter, item ids and view holder factory arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItem, viewModelItemsPersonMovies, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // The included bindings execute within this pass, after their scrim and visibility values
        // were set above, so the new values reach their views now.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemsPersonMovies
        flag 1 (0x2L): viewModel.isInInitialProgress
        flag 2 (0x4L): viewModel.isError
        flag 3 (0x8L): viewModel.personResponse
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
