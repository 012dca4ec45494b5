/*
 * Connects a filters panel layout to two bound objects: a FiltersViewModel and a FiltersSetting.
 * The view model supplies observable labels, year and rating bounds, and the genre and sort lists
 * with their item bindings. The setting supplies four expansion flags for the sort, genre, year
 * and rating sections. Setters and change callbacks from registered observables OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock and updates only the views whose bits are set. Clicks on four header views reach
 * _internalCallbackOnClick with source ids 1 to 4 and become toggleSection calls on the current
 * view model.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.R;

/**
 * One _internalCallbackOnClick method serves all four click listeners because each OnClickListener
 * instance carries the source id it was built with.
 */
public class LayoutFiltersBindingImpl extends LayoutFiltersBinding  implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expressions to their slots in the
     * bindings array, so mapBindings can find them by id instead of by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only slots start at 24 because slots 0 to 23 hold the views located by binding tags,
        // which gives the 35 slots passed to mapBindings.
        sViewsWithIds.put(R.id.btnFiltersDone, 24);
        sViewsWithIds.put(R.id.llFiltersContainer, 25);
        sViewsWithIds.put(R.id.tilYearFrom, 26);
        sViewsWithIds.put(R.id.tvYearSeparator, 27);
        sViewsWithIds.put(R.id.tilYearTo, 28);
        sViewsWithIds.put(R.id.rsbYear, 29);
        sViewsWithIds.put(R.id.tilRatingFrom, 30);
        sViewsWithIds.put(R.id.tvRatingSeparator, 31);
        sViewsWithIds.put(R.id.tilRatingTo, 32);
        sViewsWithIds.put(R.id.rsbRating, 33);
        // R.id.btnReset lands in slot 34, and the private constructor hands that slot to the
        // superclass cast only to a plain View.
        sViewsWithIds.put(R.id.btnReset, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * mboundView10 through mboundView7 have expressions but no superclass field, so they are kept
     * here; mboundView12 is activated while the year section is expanded.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * Clicks on mboundView17 go through mCallback35 (source id 4), which becomes toggleSection(3).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * mboundView19 is activated, and mboundView23 below is made visible, from the same
     * ratingExpanded value as clRatingContainer.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    private final android.view.View mboundView23;
    /**
     * mboundView3 is activated from sortExpanded, alongside the rvSort visibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Clicks on mboundView4 go through mCallback33 (source id 2), which becomes toggleSection(1);
     * mboundView10 likewise uses mCallback34 (id 3, section 2).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView6 is activated, and mboundView7 is made visible, from genreExpanded.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The number in each field name differs from its source id; only the id given at construction
     * decides which switch case runs, e.g. mCallback32 is built with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public LayoutFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 35-slot array, placing tagged views
        // by their tag index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the superclass is the number of observable slots, matching the local field
     * ids 0 to 11 handled in onFieldChange.
     */
    private LayoutFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the two nulls are views that this layout configuration does not contain
        super(bindingComponent, root, 12
            , null
            , null
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.jaygoo.widget.RangeSeekBar) bindings[33]
            , (com.jaygoo.widget.RangeSeekBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Each view found through a binding tag has its tag reset to null once the view is
        // captured; id-only views are located by id and are not touched here.
        this.btnGenresSelectAll.setTag(null);
        this.clRatingContainer.setTag(null);
        this.clYearContainer.setTag(null);
        this.etRatingFrom.setTag(null);
        this.etRatingTo.setTag(null);
        this.etYearFrom.setTag(null);
        this.etYearTo.setTag(null);
        this.llFiltersRoot.setTag(null);
        this.llSortTrigger.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvGenres.setTag(null);
        this.rvSort.setTag(null);
        this.tvSelectedGenres.setTag(null);
        this.tvSelectedRating.setTag(null);
        this.tvSelectedSort.setTag(null);
        this.tvSelectedYear.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 4);
        // Listeners are built once and only attached during the first full bind, so they must
        // exist before invalidateAll below schedules that bind.
        mCallback32 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with the full-rebind bit, the only bit that attaches the click
        // listeners and sets the genre grid span count.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20000, which also replaces the field's initial -1L. Every mask
     * tested in executeBindings contains 0x20000, so this one bit already reruns every branch and
     * any other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; with sIncludes null there are no child
     * bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ids 13 (setting) and 41 (viewModel) belong to this layout; any other id leaves
     * state untouched and returns false so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: setting
        if (13 == variableId) {
            setSetting((com.velreren.android.flixify.data.model.filters.FiltersSetting) variable);
        }
        // 41: viewModel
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
        // Registering the setting in slot 2 routes its later property notifications into
        // onFieldChange case 2. Passing null swaps any earlier setting out of that slot.
        updateRegistration(2, Setting);
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 0x4 appears in all four setting masks, so a new setting re-reads every expansion
            // flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.common.filters.FiltersViewModel ViewModel) {
        // The view model object itself is not observed. Its observable fields are registered one
        // by one during executeBindings, and bit 0x1000 sits in every view-model mask, so a new
        // view model re-reads and re-registers all of them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, e.g. 2 for the setting and 5 for
        // yearsLabel. A true result means a dirty bit was set and a rebind is needed; unknown
        // slots return false.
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
                return onChangeViewModelYearsLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAnyGenresSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRatingLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGenresLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelRatingFrom((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeViewModelSorts((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Sort>) object, fieldId);
            case 11 :
                return onChangeViewModelRatingTo((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object (BR._all) notifications count. They set 0x1, which reruns just the genres
     * block and the rvGenres adapter.
     */
    private boolean onChangeViewModelGenres(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Genre> ViewModelGenres, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads sortLabel and rewrites tvSelectedSort.
     */
    private boolean onChangeViewModelSortLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelSortLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property ids each set their own bit, so one changed flag re-reads only its section. For
     * example, fieldId 14 sets 0x4000, which only the 0x24004 mask matches, so only genreExpanded
     * is re-read and only mboundView6 and mboundView7 update. Unlisted ids return false.
     */
    private boolean onChangeSetting(com.velreren.android.flixify.data.model.filters.FiltersSetting Setting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads yearFrom and refreshes etYearFrom.
     */
    private boolean onChangeViewModelYearFrom(androidx.databinding.ObservableField<java.lang.Integer> ViewModelYearFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads yearTo and refreshes etYearTo.
     */
    private boolean onChangeViewModelYearTo(androidx.databinding.ObservableField<java.lang.Integer> ViewModelYearTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads yearsLabel and rewrites tvSelectedYear.
     */
    private boolean onChangeViewModelYearsLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelYearsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes the text color of btnGenresSelectAll.
     */
    private boolean onChangeViewModelAnyGenresSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAnyGenresSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads ratingLabel and rewrites tvSelectedRating.
     */
    private boolean onChangeViewModelRatingLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelRatingLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads genresLabel and rewrites tvSelectedGenres.
     */
    private boolean onChangeViewModelGenresLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelGenresLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads ratingFrom and refreshes etRatingFrom.
     */
    private boolean onChangeViewModelRatingFrom(androidx.databinding.ObservableField<java.lang.Float> ViewModelRatingFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads sorts and sortItem and resets the rvSort adapter.
     */
    private boolean onChangeViewModelSorts(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Sort> ViewModelSorts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads ratingTo and refreshes etRatingTo.
     */
    private boolean onChangeViewModelRatingTo(androidx.databinding.ObservableField<java.lang.Float> ViewModelRatingTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first read every value whose mask matches the dirty bits, then write
     * only the matching views. For example, if only 0x200 is set, only the 0x21200 blocks run, so
     * ratingFrom is read and etRatingFrom is the only view touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step. A change arriving mid-pass sets a fresh
        // bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAnyGenresSelectedGet = false;
        // mSetting and mViewModel are each read once, so the whole pass works from one pair of
        // objects even if a setter runs meanwhile.
        com.velreren.android.flixify.data.model.filters.FiltersSetting setting = mSetting;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Genre> viewModelGenres = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSortLabel = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelYearFrom = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelYearTo = null;
        java.lang.Boolean viewModelAnyGenresSelectedGet = null;
        java.lang.String viewModelSortLabelGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAnyGenresSelectedGetViewTextViewCompatColorAttrTaupegrayViewTextViewCompatColorAttrTextAccent = 0;
        java.lang.Integer viewModelYearToGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRatingLabel = null;
        java.lang.String viewModelRatingLabelGet = null;
        boolean ratingExpanded = false;
        com.velreren.android.flixify.screens.common.filters.FiltersViewModel viewModel = mViewModel;
        java.lang.Float viewModelRatingToGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGenresLabel = null;
        java.lang.String viewModelGenresLabelGet = null;
        boolean yearExpanded = false;
        boolean viewVisibilityLlSortTriggerGetVisibilityVISIBLEViewModelEqualsSortExpandedBooleanTrueBooleanTrueBooleanFalse = false;
        java.lang.String yearsLabelGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSortItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAnyGenresSelected = null;
        java.lang.Float viewModelRatingFromGet = null;
        boolean sortExpanded = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelGenreItem = null;
        boolean genreExpanded = false;
        androidx.databinding.ObservableField<java.lang.Float> viewModelRatingFrom = null;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.filters.Sort> viewModelSorts = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelRatingTo = null;
        java.lang.Integer viewModelYearFromGet = null;
        androidx.databinding.ObservableField<java.lang.String> yearsLabel = null;

        // 0x3e004 is the union of the four setting masks. With a null setting every expansion flag
        // stays false and false is what gets bound.
        if ((dirtyFlags & 0x3e004L) != 0) {

            if ((dirtyFlags & 0x24004L) != 0 && setting != null) {
                // read setting.genreExpanded
                genreExpanded = setting.isGenreExpanded();
            }
            if ((dirtyFlags & 0x30004L) != 0 && setting != null) {
                // read setting.ratingExpanded
                ratingExpanded = setting.isRatingExpanded();
            }
            // llSortTrigger's visibility is read at bind time, not observed, so changing that
            // view's visibility alone does not rerun this. For example, a visible trigger with
            // sortExpanded true gives true; a hidden trigger gives false even while expanded.
            if ((dirtyFlags & 0x22004L) != 0) {
                if (setting != null) {
                    // read setting.sortExpanded
                    sortExpanded = setting.isSortExpanded();
                }
                // the sort list is shown only while its trigger is visible and the section is expanded
                viewVisibilityLlSortTriggerGetVisibilityVISIBLEViewModelEqualsSortExpandedBooleanTrueBooleanTrueBooleanFalse = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(com.velreren.android.flixify.utils.UiUtilsKt.isVisible(this.llSortTrigger), sortExpanded);
            }
            if ((dirtyFlags & 0x28004L) != 0 && setting != null) {
                // read setting.yearExpanded
                yearExpanded = setting.isYearExpanded();
            }
        }
        if ((dirtyFlags & 0x21001L) != 0) {

                // genres and genreItem are read together because both feed the single rvGenres
                // adapter call.
                if (viewModel != null) {
                    // read viewModel.genres
                    viewModelGenres = viewModel.getGenres();
                    // read viewModel.genreItem
                    viewModelGenreItem = viewModel.getGenreItem();
                }
                // Re-points slot 0 at the current list, or at null when there is no view model, so
                // changes in a replaced list stop arriving.
                updateRegistration(0, viewModelGenres);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortLabel
                    viewModelSortLabel = viewModel.getSortLabel();
                }
                updateRegistration(1, viewModelSortLabel);


                // A missing field leaves the text null, and null is what reaches setText.
                if (viewModelSortLabel != null) {
                    // read viewModel.sortLabel.get()
                    viewModelSortLabelGet = viewModelSortLabel.get();
                }
        }
        if ((dirtyFlags & 0x21008L) != 0) {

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
        if ((dirtyFlags & 0x21400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortItem
                    viewModelSortItem = viewModel.getSortItem();
                    // read viewModel.sorts
                    viewModelSorts = viewModel.getSorts();
                }
                updateRegistration(10, viewModelSorts);
        }
        if ((dirtyFlags & 0x21010L) != 0) {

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
        if ((dirtyFlags & 0x21020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.yearsLabel
                    yearsLabel = viewModel.getYearsLabel();
                }
                updateRegistration(5, yearsLabel);


                if (yearsLabel != null) {
                    // read viewModel.yearsLabel.get()
                    yearsLabelGet = yearsLabel.get();
                }
        }
        // safeUnbox turns a null Boolean into false. For example, true picks R.color.textAccent,
        // while false or null picks R.color.taupegray, both resolved through btnGenresSelectAll.
        if ((dirtyFlags & 0x21040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.anyGenresSelected
                    viewModelAnyGenresSelected = viewModel.getAnyGenresSelected();
                }
                updateRegistration(6, viewModelAnyGenresSelected);


                if (viewModelAnyGenresSelected != null) {
                    // read viewModel.anyGenresSelected.get()
                    viewModelAnyGenresSelectedGet = viewModelAnyGenresSelected.get();
                }
                // read safeUnbox(viewModel.anyGenresSelected.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAnyGenresSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnyGenresSelectedGet);
            if((dirtyFlags & 0x21040L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelAnyGenresSelectedGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read safeUnbox(viewModel.anyGenresSelected.get()) ? @color/textAccent : @color/taupegray
                androidxDatabindingViewDataBindingSafeUnboxViewModelAnyGenresSelectedGetViewTextViewCompatColorAttrTaupegrayViewTextViewCompatColorAttrTextAccent = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAnyGenresSelectedGet) ? (getColorFromResource(btnGenresSelectAll, R.color.textAccent)) : (getColorFromResource(btnGenresSelectAll, R.color.taupegray)));
        }
        if ((dirtyFlags & 0x21080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ratingLabel
                    viewModelRatingLabel = viewModel.getRatingLabel();
                }
                updateRegistration(7, viewModelRatingLabel);


                if (viewModelRatingLabel != null) {
                    // read viewModel.ratingLabel.get()
                    viewModelRatingLabelGet = viewModelRatingLabel.get();
                }
        }
        if ((dirtyFlags & 0x21100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.genresLabel
                    viewModelGenresLabel = viewModel.getGenresLabel();
                }
                updateRegistration(8, viewModelGenresLabel);


                if (viewModelGenresLabel != null) {
                    // read viewModel.genresLabel.get()
                    viewModelGenresLabelGet = viewModelGenresLabel.get();
                }
        }
        if ((dirtyFlags & 0x21200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ratingFrom
                    viewModelRatingFrom = viewModel.getRatingFrom();
                }
                updateRegistration(9, viewModelRatingFrom);


                if (viewModelRatingFrom != null) {
                    // read viewModel.ratingFrom.get()
                    viewModelRatingFromGet = viewModelRatingFrom.get();
                }
        }
        if ((dirtyFlags & 0x21800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ratingTo
                    viewModelRatingTo = viewModel.getRatingTo();
                }
                updateRegistration(11, viewModelRatingTo);


                if (viewModelRatingTo != null) {
                    // read viewModel.ratingTo.get()
                    viewModelRatingToGet = viewModelRatingTo.get();
                }
        }
        if ((dirtyFlags & 0x21040L) != 0) {
            this.btnGenresSelectAll.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelAnyGenresSelectedGetViewTextViewCompatColorAttrTaupegrayViewTextViewCompatColorAttrTextAccent);
        }
        // One ratingExpanded value drives the container's visibility, the activated state of
        // mboundView19 and the visibility of mboundView23, so the three always agree.
        if ((dirtyFlags & 0x30004L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.clRatingContainer, ratingExpanded);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsActivated(this.mboundView19, ratingExpanded);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView23, ratingExpanded);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.clYearContainer, yearExpanded);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsActivated(this.mboundView12, yearExpanded);
        }
        // Rating bounds pass the one-decimal pattern "%.1f" to setTextFirstAppend, while the year
        // bounds below pass null.
        if ((dirtyFlags & 0x21200L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etRatingFrom, viewModelRatingFromGet, "%.1f");
        }
        if ((dirtyFlags & 0x21800L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etRatingTo, viewModelRatingToGet, "%.1f");
        }
        if ((dirtyFlags & 0x21008L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etYearFrom, viewModelYearFromGet, null);
        }
        if ((dirtyFlags & 0x21010L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etYearTo, viewModelYearToGet, null);
        }
        // Only the full-rebind bit reaches here, and no observable sets it, so listeners are
        // attached once. A later view model swap needs no new listeners because clicks read
        // mViewModel at click time.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.llSortTrigger.setOnClickListener(mCallback32);
            this.mboundView10.setOnClickListener(mCallback34);
            this.mboundView17.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback33);
            // The span count comes from the root's context via getSpanCount and is set only on a
            // full rebind.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpanCount(this.rvGenres, com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(getRoot().getContext(), 112));
        }
        // sortExpanded and the combined trigger-and-expanded value are written together under the
        // mask that computed them.
        if ((dirtyFlags & 0x22004L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsActivated(this.mboundView3, sortExpanded);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.rvSort, viewVisibilityLlSortTriggerGetVisibilityVISIBLEViewModelEqualsSortExpandedBooleanTrueBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsActivated(this.mboundView6, genreExpanded);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView7, genreExpanded);
        }
        // Item binding and list are handed over together; the three trailing nulls leave the
        // adapter's remaining parameters unset.
        if ((dirtyFlags & 0x21001L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvGenres, viewModelGenreItem, viewModelGenres, null, null, null);
        }
        if ((dirtyFlags & 0x21400L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSort, viewModelSortItem, viewModelSorts, null, null, null);
        }
        // Each label view is written only under the mask of the field that produced its text.
        if ((dirtyFlags & 0x21100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedGenres, viewModelGenresLabelGet);
        }
        if ((dirtyFlags & 0x21080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedRating, viewModelRatingLabelGet);
        }
        if ((dirtyFlags & 0x21002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedSort, viewModelSortLabelGet);
        }
        if ((dirtyFlags & 0x21020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedYear, yearsLabelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velreren.android.flixify.screens.common.filters.FiltersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once per click, and every case checks it for null, so clicks before a
        // view model is set do nothing. Source 1 comes from llSortTrigger and becomes
        // toggleSection(0); ids outside 1 to 4 fall through with no action.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSection(0);
                }
                break;
            }
            // Source 2 comes from mboundView4 and becomes section 1.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSection(1);
                }
                break;
            }
            // Source 3 comes from mboundView10 and becomes section 2.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSection(2);
                }
                break;
            }
            // Source 4 comes from mboundView17 and becomes section 3.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSection(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
