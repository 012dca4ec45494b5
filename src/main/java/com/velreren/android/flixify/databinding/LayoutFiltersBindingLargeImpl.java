/*
 * Binds a filter panel's views to a filters view model and a filters setting object. It keeps the
 * year and rating text fields, the genre and sort lists, the sort label and several visibility or
 * activation states in step with them. Setters and onFieldChange only record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views whose inputs are marked. Observable fields of the view model and the setting are
 * registered as local fields 0–8, so their changes arrive through onFieldChange, while clicks on
 * the sort trigger come back through _internalCallbackOnClick and go to the view model.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements the click-listener interface so that the one click callback created in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class LayoutFiltersBindingLargeImpl extends LayoutFiltersBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so sIncludes stays null when passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 12–26 in the bindings
     * array; slots 0–11 are located through the views' binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnFiltersDone, 12);
        sViewsWithIds.put(R.id.llFiltersContainer, 13);
        sViewsWithIds.put(R.id.appCompatTextView7, 14);
        sViewsWithIds.put(R.id.clYearContainer, 15);
        sViewsWithIds.put(R.id.tilYearFrom, 16);
        sViewsWithIds.put(R.id.tvYearSeparator, 17);
        sViewsWithIds.put(R.id.tilYearTo, 18);
        sViewsWithIds.put(R.id.rsbYear, 19);
        sViewsWithIds.put(R.id.appCompatTextView8, 20);
        sViewsWithIds.put(R.id.clRatingContainer, 21);
        sViewsWithIds.put(R.id.tilRatingFrom, 22);
        sViewsWithIds.put(R.id.tvRatingSeparator, 23);
        sViewsWithIds.put(R.id.tilRatingTo, 24);
        sViewsWithIds.put(R.id.rsbRating, 25);
        sViewsWithIds.put(R.id.btnReset, 26);
    }
    /**
     * Unnamed view at slot 11 whose visibility follows the setting's rating-expanded flag.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Unnamed image view at slot 3 whose activated state follows the setting's sort-expanded flag.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Click listener with source id 1, attached to llSortTrigger only during a full rebind; its
     * clicks end in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback36;

    public LayoutFiltersBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and fills a 27-slot array, indices 0–26, which the
        // private constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutFiltersBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 9 local observable fields, matching registration slots 0–8 used in
        // executeBindings; the three null arguments leave those view fields empty in this layout.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jaygoo.widget.RangeSeekBar) bindings[25]
            , (com.jaygoo.widget.RangeSeekBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.btnGenresSelectAll.setTag(null);
        this.etRatingFrom.setTag(null);
        this.etRatingTo.setTag(null);
        this.etYearFrom.setTag(null);
        this.etYearTo.setTag(null);
        this.llFiltersRoot.setTag(null);
        this.llSortTrigger.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvGenres.setTag(null);
        this.rvSort.setTag(null);
        this.tvSelectedSort.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback36 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view; the click callback
        // must already exist at this point because that pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 stands for a full refresh: every block mask in executeBindings
                // includes it, so all views are rebound. It replaces any pending bits instead of
                // adding to them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set; executeBindings clears them
            // all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable ids 13, the setting, and 41, the view model; any other id returns
        // false and changes nothing.
        if (13 == variableId) {
            setSetting((com.velreren.android.flixify.data.model.filters.FiltersSetting) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.common.filters.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.velreren.android.flixify.data.model.filters.FiltersSetting Setting) {
        // Moving registration slot 2 to the new setting removes the listener from the previous
        // one, so the old object's property changes no longer mark this binding.
        updateRegistration(2, Setting);
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 0x4 is part of both setting-driven masks, so the rating-expanded and the
            // sort-expanded views are both recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.common.filters.FiltersViewModel ViewModel) {
        // The view model itself is not observed; only its fields are, and they are fetched again
        // in executeBindings because bit 0x200 is part of every view-model block mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its handler; slot numbers must match the
        // updateRegistration calls in executeBindings, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenres((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Genre>) object, fieldId);
            case 1 :
                return onChangeViewModelSortLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSetting((com.velreren.android.flixify.data.model.filters.FiltersSetting) object, fieldId);
            case 3 :
                return onChangeViewModelYearFrom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelYearTo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAnyGenresSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRatingFrom((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelSorts((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Sort>) object, fieldId);
            case 8 :
                return onChangeViewModelRatingTo((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenres(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Genre> ViewModelGenres, int fieldId) {
        // Field id 0 is what a change of the whole list or field reports; any other id returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSortLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetting(com.velreren.android.flixify.data.model.filters.FiltersSetting Setting, int fieldId) {
        // A whole-object change sets 0x4 and refreshes both expanded flags; property 6 sets 0x400,
        // which only the sort-expanded mask tests; property 29 sets 0x800, which only the
        // rating-expanded mask tests. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearFrom(androidx.databinding.ObservableField<java.lang.Integer> ViewModelYearFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearTo(androidx.databinding.ObservableField<java.lang.Integer> ViewModelYearTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnyGenresSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAnyGenresSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingFrom(androidx.databinding.ObservableField<java.lang.Float> ViewModelRatingFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSorts(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Sort> ViewModelSorts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingTo(androidx.databinding.ObservableField<java.lang.Float> ViewModelRatingTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock, so a change that arrives while views are
        // updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every input starts as null, false or 0, and that is what the views receive when the view
        // model or the setting is null.
        int viewModelGenresGetColor = 0;
        java.lang.Integer viewModelYearFromGet = null;
        java.lang.String viewModelSortLabelGet = null;
        com.velreren.android.flixify.data.model.filters.FiltersSetting setting = mSetting;
        java.lang.Integer viewModelYearToGet = null;
        java.lang.Float viewModelRatingFromGet = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelRatingFrom = null;
        java.lang.Float viewModelRatingToGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAnyGenresSelected = null;
        boolean sortExpanded = false;
        boolean viewModelAnyGenresSelectedGet = false;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Genre> viewModelGenres = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSortLabel = null;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Sort> viewModelSorts = null;
        com.velreren.android.flixify.screens.common.filters.FiltersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Float> viewModelRatingTo = null;
        boolean shouldShowSort = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelYearFrom = null;
        ItemBinding viewModelSortsMergedItem = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelYearTo = null;
        ItemBinding viewModelGenresMergedItem = null;
        boolean ratingExpanded = false;

        // Runs on a full refresh, a new view model or a genre list change; genres and genreItem
        // are read together because setAdapter needs both.
        if ((dirtyFlags & 0x1201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.genres
                    viewModelGenres = viewModel.getGenres();
                    // read viewModel.genreItem
                    viewModelGenresMergedItem = viewModel.getGenreItem();
                }
            // Registering the value even when it is null detaches the listener from a previously
            // bound list, so an old view model's list no longer triggers rebinds.
            updateRegistration(0, viewModelGenres);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortLabel
                    viewModelSortLabel = viewModel.getSortLabel();
                }
            updateRegistration(1, viewModelSortLabel);


            // If the field is missing, the label stays null and that null is passed on to setText.
            if (viewModelSortLabel != null) {
                // read viewModel.sortLabel.get()
                viewModelSortLabelGet = viewModelSortLabel.get();
            }
        }
        // Example of how the masks split work: a change of yearFrom sets 0x8, which only the two
        // 0x1208 masks contain, so only yearFrom is reread and only etYearFrom gets new text.
        if ((dirtyFlags & 0x1208L) != 0) {
                if (viewModel != null) {
                    // read viewModel.yearFrom
                    viewModelYearFrom = viewModel.getYearFrom();
                }
            updateRegistration(3, viewModelYearFrom);


            if (viewModelYearFrom != null) {
                // read viewModel.yearFrom.get()
                viewModelYearFromGet = viewModelYearFrom.get();
            }
        }
        if ((dirtyFlags & 0x1280L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortItem
                    viewModelSortsMergedItem = viewModel.getSortItem();
                    // read viewModel.sorts
                    viewModelSorts = viewModel.getSorts();
                }
            updateRegistration(7, viewModelSorts);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
                if (viewModel != null) {
                    // read viewModel.yearTo
                    viewModelYearTo = viewModel.getYearTo();
                }
            updateRegistration(4, viewModelYearTo);


            if (viewModelYearTo != null) {
                // read viewModel.yearTo.get()
                viewModelYearToGet = viewModelYearTo.get();
            }
        }
        // The button color is resolved inside this mask, so it is recomputed only on a full
        // refresh, a new view model or a change of anyGenresSelected.
        if ((dirtyFlags & 0x1220L) != 0) {
                if (viewModel != null) {
                    // read viewModel.anyGenresSelected
                    viewModelAnyGenresSelected = viewModel.getAnyGenresSelected();
                }
            updateRegistration(5, viewModelAnyGenresSelected);


            // read viewModel.anyGenresSelected.get(), a missing value counts as false
            viewModelAnyGenresSelectedGet = ViewDataBinding.safeUnbox((viewModelAnyGenresSelected != null) ? viewModelAnyGenresSelected.get() : null);
        if((dirtyFlags & 0x1220L) != 0) {
            if(viewModelAnyGenresSelectedGet) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }


                // read viewModel.anyGenresSelected.get() ? @color/textAccent : @color/taupegray
                viewModelGenresGetColor = ((viewModelAnyGenresSelectedGet) ? (getColorFromResource(btnGenresSelectAll, R.color.textAccent)) : (getColorFromResource(btnGenresSelectAll, R.color.taupegray)));
        }
        if ((dirtyFlags & 0x1240L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ratingFrom
                    viewModelRatingFrom = viewModel.getRatingFrom();
                }
            updateRegistration(6, viewModelRatingFrom);


            if (viewModelRatingFrom != null) {
                // read viewModel.ratingFrom.get()
                viewModelRatingFromGet = viewModelRatingFrom.get();
            }
        }
        if ((dirtyFlags & 0x1300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ratingTo
                    viewModelRatingTo = viewModel.getRatingTo();
                }
            updateRegistration(8, viewModelRatingTo);


            if (viewModelRatingTo != null) {
                // read viewModel.ratingTo.get()
                viewModelRatingToGet = viewModelRatingTo.get();
            }
        }
        // Mask 0x1804 covers a full refresh, a whole setting change or setting property 29; a null
        // setting counts as not expanded.
        if ((dirtyFlags & 0x1804L) != 0) {

                // read setting.isRatingExpanded
                ratingExpanded = (setting != null) ? setting.isRatingExpanded() : false;
        }
        // Mask 0x1404 covers a full refresh, a whole setting change or setting property 6.
        // llSortTrigger's visibility is read at this moment and is not observed, so a change to
        // that visibility alone does not refresh rvSort.
        if ((dirtyFlags & 0x1404L) != 0) {

                // read setting.isSortExpanded
                sortExpanded = (setting != null) ? setting.isSortExpanded() : false;
                // read com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(com.velreren.android.flixify.utils.UiUtilsKt.isVisible(llSortTrigger), sortExpanded)
                shouldShowSort = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(com.velreren.android.flixify.utils.UiUtilsKt.isVisible(llSortTrigger), sortExpanded);
        }
        // Applies the color chosen above, using the same mask so both the color and the value it
        // depends on are computed in the same pass.
        if ((dirtyFlags & 0x1220L) != 0) {
                btnGenresSelectAll.setTextColor(viewModelGenresGetColor);
        }
        // Rating fields pass the "%.1f" format to setTextFirstAppend, while the year fields below
        // pass a null format.
        if ((dirtyFlags & 0x1240L) != 0) {
                // read com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(etRatingFrom, viewModel.ratingFrom.get(), %.1f)
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etRatingFrom, viewModelRatingFromGet, "%.1f");
        }
        if ((dirtyFlags & 0x1300L) != 0) {
                // read viewModel.ratingTo.get()
                // read com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(etRatingTo, viewModel.ratingTo.get(), %.1f)
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etRatingTo, viewModelRatingToGet, "%.1f");
        }
        if ((dirtyFlags & 0x1208L) != 0) {
                // read viewModel.yearFrom.get()
                // read com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(etYearFrom, viewModel.yearFrom.get(), null)
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etYearFrom, viewModelYearFromGet, (String) null);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
                // read viewModel.yearTo.get()
                // read com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(etYearTo, viewModel.yearTo.get(), null)
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etYearTo, viewModelYearToGet, (String) null);
        }
        // Only a full refresh attaches the sort-trigger click listener and sets the genre grid's
        // span count, computed from the root context and the value 112; later partial rebinds
        // leave both unchanged.
        if ((dirtyFlags & 0x1000L) != 0) {
                this.llSortTrigger.setOnClickListener(mCallback36);
                // read com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(context, 112)
                int rvGenresGetRootContextSpanCount = com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(getRoot().getContext(), 112);
                // read com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpanCount(rvGenres, com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(context, 112))
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpanCount(this.rvGenres, rvGenresGetRootContextSpanCount);
        }
        // Shows or hides the slot-11 view using the rating-expanded flag computed under the same
        // mask.
        if ((dirtyFlags & 0x1804L) != 0) {
                // read com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(mboundView11, ratingExpanded)
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView11, ratingExpanded);
        }
        // sortExpanded drives the slot-3 image's activated state and, combined with the trigger's
        // visibility, whether rvSort is shown.
        if ((dirtyFlags & 0x1404L) != 0) {
                // read com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsActivated(mboundView3, sortExpanded)
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsActivated(this.mboundView3, sortExpanded);
                // read com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(rvSort, com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(com.velreren.android.flixify.utils.UiUtilsKt.isVisible(llSortTrigger), sortExpanded))
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.rvSort, shouldShowSort);
        }
        // Only the item binding and the list vary; the adapter, item-id and view-holder-factory
        // arguments are always null here, and a null view model passes a null item binding and
        // list.
        if ((dirtyFlags & 0x1201L) != 0) {
                // read me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rvGenres, viewModel.genreItem, viewModel.genres)
                BindingRecyclerViewAdapters.setAdapter(this.rvGenres, viewModelGenresMergedItem, viewModelGenres, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
                // read me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(rvSort, viewModel.sortItem, viewModel.sorts)
                BindingRecyclerViewAdapters.setAdapter(this.rvSort, viewModelSortsMergedItem, viewModelSorts, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Uses the label value read under the same mask, so a replaced or changed label field both
        // lead here.
        if ((dirtyFlags & 0x1202L) != 0) {
                // read viewModel.sortLabel.get()
                // read androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSelectedSort, viewModel.sortLabel.get())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedSort, viewModelSortLabelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model once into a local so the null check and the call use the same
        // reference even if setViewModel runs in between.
        com.velreren.android.flixify.screens.common.filters.FiltersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback36 is the only callback created; a click with
        // no view model bound does nothing, and the section index passed is always 0.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleSection(0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
