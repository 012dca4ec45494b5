/*
 * Keeps three parts of the search screen in step with a SearchViewModel: the people not-found
 * panel, the movies not-found panel and a full-screen progress overlay. Changes arrive in two
 * ways. setItem reports a new model, and onFieldChange reports that one of the model's
 * ObservableField values fired. Both only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and re-reads only the values
 * behind the set bits. It pushes the results into the included bindings and then flushes each
 * included binding's own pending work.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velreren.android.flixify.screens.main.search.SearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in all. The root (slot 0) includes the progress layout as slot 6,
        // view slot 1 includes a not-found layout as slot 5, and view slot 2 includes another as
        // slot 4. The constructor hands slot 5 to llNoMovies and slot 4 to llNoPeople, so the
        // panel inside slot 1 is the movie one.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_full_screen"},
            new int[] {6},
            new int[] {com.velreren.android.flixify.R.layout.layout_progress_full_screen});
        sIncludes.setIncludes(1, 
            new String[] {"layout_not_found"},
            new int[] {5},
            new int[] {com.velreren.android.flixify.R.layout.layout_not_found});
        sIncludes.setIncludes(2, 
            new String[] {"layout_not_found"},
            new int[] {4},
            new int[] {com.velreren.android.flixify.R.layout.layout_not_found});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id fill slots 7 to 10. rvPeopleSearch sits in slot 3, is not
        // listed here, and has its tag cleared in the constructor like the other tagged views.
        sViewsWithIds.put(com.velreren.android.flixify.R.id.ivBlurrySearchContainer, 7);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.etSearchRequests, 8);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.ivCloseSearch, 9);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.rvSearch, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    /**
     * The included progress overlay from slot 6 has no public field, so only executeBindings
     * drives its visibility.
     */
    @NonNull
    private final LayoutProgressFullScreenBinding mboundView01;
    /* flag mapping
        flag 0 (0x1L): item.isInInitialProgressPeople
        flag 1 (0x2L): item.fullScreenProgress
        flag 2 (0x4L): llNoMovies
        flag 3 (0x8L): llNoPeople
        flag 4 (0x10L): item.isMoviesEmpty
        flag 5 (0x20L): item.isPeopleEmpty
        flag 6 (0x40L): item.isInInitialProgressMovie
        flag 7 (0x80L): item
        flag 8 (0x100L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into the 11-slot array described by sIncludes and
        // sViewsWithIds, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // The 7 is the count of observed local fields, matching ids 0 to 6 in onFieldChange. Casts
        // follow the superclass parameter order, not slot order. For example, slot 8 is the edit
        // text and slot 7 the blurred image.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.velreren.android.flixify.databinding.LayoutNotFoundBinding) bindings[5]
            , (com.velreren.android.flixify.databinding.LayoutNotFoundBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag this view was found by during mapping; the same is done for slots 1, 2
        // and 3 below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[6];
        // Registers the progress overlay as contained, the same way the superclass registers the
        // two not-found panels.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPeopleSearch.setTag(null);
        setRootTag(root);
        // Runs last, so every field above is assigned before the first rebind is requested. It
        // also replaces the all-ones initial flags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The full-rebind bit 0x100 is part of every mask
                // executeBindings tests, so any other bit would add nothing.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well; their pending work is flushed through
        // executeBindingsOn at the end of executeBindings.
        llNoPeople.invalidateAll();
        llNoMovies.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writes them; after that, each included
        // binding is asked in turn, and the first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoPeople.hasPendingBindings()) {
            return true;
        }
        if (llNoMovies.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and it goes to setItem. Any other id returns false. A
        // non-null value that is not a SearchViewModel makes the cast throw.
        if (27 == variableId) {
            setItem((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SearchViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x80 is in every mask except the full-rebind-only one. A new model therefore
            // re-reads and re-registers all four observables and refreshes both not-found texts.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 27 that setVariable accepts, so listeners on this binding hear that the
        // item changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three included bindings, so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llNoPeople.setLifecycleOwner(lifecycleOwner);
        llNoMovies.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // maps it to one dirty bit. For example, slot 4 is item.isMoviesEmpty and sets 0x10. An id
        // outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsInInitialProgressPeople((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemFullScreenProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLlNoMovies((com.velreren.android.flixify.databinding.LayoutNotFoundBinding) object, fieldId);
            case 3 :
                return onChangeLlNoPeople((com.velreren.android.flixify.databinding.LayoutNotFoundBinding) object, fieldId);
            case 4 :
                return onChangeItemIsMoviesEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemIsPeopleEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemIsInInitialProgressMovie((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler has this shape. For fieldId 0 it ORs in its own bit under the lock
     * and returns true, so a rebind follows. For any other fieldId it returns false and leaves the
     * flags alone.
     */
    private boolean onChangeItemIsInInitialProgressPeople(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsInInitialProgressPeople, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFullScreenProgress(androidx.databinding.ObservableField<java.lang.Boolean> ItemFullScreenProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoMovies(com.velreren.android.flixify.databinding.LayoutNotFoundBinding LlNoMovies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoPeople(com.velreren.android.flixify.databinding.LayoutNotFoundBinding LlNoPeople, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsMoviesEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsMoviesEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsPeopleEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsPeopleEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsInInitialProgressMovie(androidx.databinding.ObservableField<java.lang.Boolean> ItemIsInInitialProgressMovie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A change that lands while bindings
            // run then sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsInInitialProgressPeople = null;
        // The model is read once into a local, so this whole pass works on one instance even if
        // setItem runs meanwhile.
        com.velreren.android.flixify.screens.main.search.SearchViewModel item = mItem;
        java.lang.String noPeople = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemFullScreenProgress = null;
        java.lang.String noMovies = null;
        boolean llNoMoviesIsVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsMoviesEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsInInitialProgressMovie = null;
        java.lang.Boolean itemFullScreenProgressGet = null;
        java.lang.Boolean itemIsInInitialProgressPeopleGet = null;
        java.lang.Boolean itemIsPeopleEmptyGet = null;
        java.lang.Boolean itemIsMoviesEmptyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsInInitialProgressPeopleGet = false;
        boolean llNoPeopleIsVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsPeopleEmpty = null;
        boolean llNoMoviesIsVisibleItemIsInInitialProgressMovieGetItemIsMoviesEmpty = false;
        java.lang.Boolean itemIsInInitialProgressMovieGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsMoviesEmptyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsInInitialProgressMovieGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsPeopleEmptyGet = false;
        boolean llNoPeopleIsVisibleItemIsInInitialProgressPeopleGetItemIsPeopleEmpty = false;

        // 0x1f3 is the union of the three group masks tested inside it: 0x1a1, 0x182 and 0x1d0.
        if ((dirtyFlags & 0x1f3L) != 0) {


            // The people group runs when isInInitialProgressPeople (0x1), isPeopleEmpty (0x20),
            // item or full rebind is dirty. For example, if only isMoviesEmpty fired, the flags
            // are 0x10, and 0x10 & 0x1a1 is 0, so this block and the people panel update are
            // skipped.
            if ((dirtyFlags & 0x1a1L) != 0) {

                    if (item != null) {
                        // read item.isInInitialProgressPeople
                        itemIsInInitialProgressPeople = item.isInInitialProgressPeople();
                        // read item.isPeopleEmpty
                        itemIsPeopleEmpty = item.isPeopleEmpty();
                    }
                    // Registration happens even when item is null, with null observables. The slot
                    // numbers here must match the cases in onFieldChange.
                    updateRegistration(0, itemIsInInitialProgressPeople);
                    updateRegistration(5, itemIsPeopleEmpty);


                    if (itemIsInInitialProgressPeople != null) {
                        // read item.isInInitialProgressPeople.get()
                        itemIsInInitialProgressPeopleGet = itemIsInInitialProgressPeople.get();
                    }
                    if (itemIsPeopleEmpty != null) {
                        // read item.isPeopleEmpty.get()
                        itemIsPeopleEmptyGet = itemIsPeopleEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isInInitialProgressPeople.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemIsInInitialProgressPeopleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsInInitialProgressPeopleGet);
                    // read com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(rvPeopleSearch)
                    llNoPeopleIsVisible = com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(this.rvPeopleSearch);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isPeopleEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemIsPeopleEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsPeopleEmptyGet);
                // safeUnbox turns a null Boolean into false, so with no model the three inputs are
                // isEmpty(rvPeopleSearch), true and false. The panel's visibility is whatever
                // allShouldBeTrue returns for those three inputs.
                llNoPeopleIsVisibleItemIsInInitialProgressPeopleGetItemIsPeopleEmpty = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(llNoPeopleIsVisible, !androidxDatabindingViewDataBindingSafeUnboxItemIsInInitialProgressPeopleGet, androidxDatabindingViewDataBindingSafeUnboxItemIsPeopleEmptyGet);
            }
            // The progress group runs on 0x2, item or full rebind. The Boolean is kept as read,
            // possibly null, without unboxing.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (item != null) {
                        // read item.getFullScreenProgress()
                        itemFullScreenProgress = item.getFullScreenProgress();
                    }
                    updateRegistration(1, itemFullScreenProgress);


                    if (itemFullScreenProgress != null) {
                        // read item.getFullScreenProgress().get()
                        itemFullScreenProgressGet = itemFullScreenProgress.get();
                    }
            }
            // The movies group mirrors the people group, using bits 0x10 and 0x40 and the rvSearch
            // list.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (item != null) {
                        // read item.isMoviesEmpty
                        itemIsMoviesEmpty = item.isMoviesEmpty();
                        // read item.isInInitialProgressMovie
                        itemIsInInitialProgressMovie = item.isInInitialProgressMovie();
                    }
                    updateRegistration(4, itemIsMoviesEmpty);
                    updateRegistration(6, itemIsInInitialProgressMovie);


                    if (itemIsMoviesEmpty != null) {
                        // read item.isMoviesEmpty.get()
                        itemIsMoviesEmptyGet = itemIsMoviesEmpty.get();
                    }
                    if (itemIsInInitialProgressMovie != null) {
                        // read item.isInInitialProgressMovie.get()
                        itemIsInInitialProgressMovieGet = itemIsInInitialProgressMovie.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isMoviesEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemIsMoviesEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsMoviesEmptyGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isInInitialProgressMovie.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemIsInInitialProgressMovieGet = androidx.databinding.ViewDataBinding.safeUnbox(itemIsInInitialProgressMovieGet);
                    // read com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(rvSearch)
                    llNoMoviesIsVisible = com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(this.rvSearch);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(item.isInInitialProgressMovie.get())
                    androidxDatabindingViewDataBindingSafeUnboxItemIsInInitialProgressMovieGet = !androidxDatabindingViewDataBindingSafeUnboxItemIsInInitialProgressMovieGet;
                // The middle argument was negated in place just above, so it carries
                // not-in-initial-progress, matching the inline negation in the people group.
                llNoMoviesIsVisibleItemIsInInitialProgressMovieGetItemIsMoviesEmpty = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(llNoMoviesIsVisible, androidxDatabindingViewDataBindingSafeUnboxItemIsInInitialProgressMovieGet, androidxDatabindingViewDataBindingSafeUnboxItemIsMoviesEmptyGet);
            }
        }

        // Both texts depend only on the model object, so they refresh on item or full rebind and
        // become null when item is null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (item != null) {
                    // read item.noPeople
                    noPeople = item.getNoPeople();
                    // read item.noMovies
                    noMovies = item.getNoMovies();
                }


        }
        // Each setter runs under the same mask that computed its value. A local left at its
        // default is never written unless its group ran in this pass.
        if ((dirtyFlags & 0x1d0L) != 0) {

            this.llNoMovies.setIsVisible(llNoMoviesIsVisibleItemIsInInitialProgressMovieGetItemIsMoviesEmpty);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.llNoMovies.setText(noMovies);
            this.llNoPeople.setText(noPeople);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            this.llNoPeople.setIsVisible(llNoPeopleIsVisibleItemIsInInitialProgressPeopleGetItemIsPeopleEmpty);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Hands on the Boolean unchanged, so the overlay receives null when there is no model
            // or the field holds null.
            this.mboundView01.setVisibilityValue(itemFullScreenProgressGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // Decoration size 4 is applied only when 0x100 is set, which happens after
                // construction and after each invalidateAll.
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.rvPeopleSearch, 4);
        }
        // The included bindings run last, so they apply the visibility and text set above within
        // this same pass.
        executeBindingsOn(llNoPeople);
        executeBindingsOn(llNoMovies);
        executeBindingsOn(mboundView01);
    }
}
