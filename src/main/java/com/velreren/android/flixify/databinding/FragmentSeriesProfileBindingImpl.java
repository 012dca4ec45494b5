/*
 * Connects the series profile screen layout to a SeriesViewModel held in mData. The constructor
 * collects every view into a 37-slot array through mapBindings and hands them to the base class.
 * setData and the per-field change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, reads the view-model values each set bit
 * needs, and then writes text, visibility, images, progress and the pager adapter into the views.
 * The two included overlay layouts are child bindings that get the same invalidation, lifecycle
 * owner and execution pass as this one.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/**
 * Adds the four fields the base class does not expose (the two included overlay bindings and two
 * text views), plus all the change tracking for the view model's observable fields.
 */
public class FragmentSeriesProfileBindingImpl extends FragmentSeriesProfileBinding {

    /**
     * Slot 0 is the root CoordinatorLayout, and it hosts the two included layouts, whose bindings
     * are placed in slots 17 and 18 of the 37-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings stores each one at the slot
     * given here (19 to 36), so the base constructor can cast bindings[n] by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the total slot count: 0 to 16 for views with expressions, 17 and 18 for the
        // includes, 19 to 36 for the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_full_screen", "layout_error_full_screen"},
            new int[] {17, 18},
            new int[] {R.layout.layout_progress_full_screen, R.layout.layout_error_full_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBlurryFilmContainer, 19);
        sViewsWithIds.put(R.id.htab_collapse_toolbar, 20);
        sViewsWithIds.put(R.id.clAplSeries, 21);
        sViewsWithIds.put(R.id.llNameContainer, 22);
        sViewsWithIds.put(R.id.btnBackFilm, 23);
        sViewsWithIds.put(R.id.imageView7, 24);
        sViewsWithIds.put(R.id.tvImdb, 25);
        sViewsWithIds.put(R.id.btnContainer, 26);
        sViewsWithIds.put(R.id.tvWatched, 27);
        sViewsWithIds.put(R.id.tvReport, 28);
        sViewsWithIds.put(R.id.tvFavourite, 29);
        sViewsWithIds.put(R.id.appCompatTextView2, 30);
        sViewsWithIds.put(R.id.view, 31);
        sViewsWithIds.put(R.id.tbMovieProfile, 32);
        sViewsWithIds.put(R.id.tbEpisodes, 33);
        sViewsWithIds.put(R.id.tbAboutInfo, 34);
        sViewsWithIds.put(R.id.tbCast, 35);
        sViewsWithIds.put(R.id.flTabsSeries, 36);
    }
    /**
     * Binding of the included progress overlay; its visibility follows data.progress and its scrim
     * colour is set on full invalidation.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView0;
    /**
     * Binding of the included error overlay; its visibility follows data.isError.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding mboundView01;
    /**
     * Text view in slot 2 that shows the title; it is made visible by the same Boolean as the
     * other episode-only views.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Text view in slot 3 that shows data.spanSeries.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * mapBindings walks the inflated tree once and returns the view array that the private
     * constructor unpacks; 37 must match the slot count used in sIncludes.
     */
    public FragmentSeriesProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentSeriesProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 8 in onFieldChange and updateRegistration. The order of the casts must
        // match the base constructor's parameter order.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[36]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[34]
            , (com.google.android.material.tabs.TabItem) bindings[35]
            , (com.google.android.material.tabs.TabItem) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Clears the tags that mapBindings used to find views with expressions, so those views
        // keep no leftover binding tag.
        this.aplSeries.setTag(null);
        this.btnWatchNow.setTag(null);
        this.clSeriesContainer.setTag(null);
        this.clTabsContainer.setTag(null);
        this.ivMoviePoster.setTag(null);
        // Registering each include as a contained binding makes it a child of this one, so its
        // rebind requests go through this binding.
        this.mboundView0 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[17];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding) bindings[18];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pbProgressFilmProfile.setTag(null);
        this.tvDownload.setTag(null);
        this.tvFilmDuration.setTag(null);
        this.tvFilmLables.setTag(null);
        this.tvFilmName.setTag(null);
        this.tvFilmReleaseDate.setTag(null);
        this.tvPeggi.setTag(null);
        this.tvRating.setTag(null);
        this.tvWatchLater.setTag(null);
        this.vpMovieFragment.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Runs last because invalidateAll calls into mboundView0 and mboundView01, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView0.invalidateAll();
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
        if (mboundView0.hasPendingBindings()) {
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
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.movie.series.SeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.movie.series.SeriesViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Uses the same id 5 as setVariable, so observers of this binding see the data property
        // change.
        notifyPropertyChanged(5);
        // Only schedules executeBindings; no views change in this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsEpisode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataHasProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataSpanSeries((androidx.databinding.ObservableField<android.text.Spannable>) object, fieldId);
            case 4 :
                return onChangeDataSeriesInfoResponse((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.SeriesModel>) object, fieldId);
            case 5 :
                return onChangeDataPages((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeDataCertificate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDataSelectedActualEpisode((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel>) object, fieldId);
            case 8 :
                return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls under mask 0x601, so an isError change refreshes the app bar, tab container
     * and error overlay visibility.
     */
    private boolean onChangeDataIsError(androidx.databinding.ObservableField<java.lang.Boolean> DataIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls under masks 0x612 and 0x602, so an isEpisode change updates the episode-only
     * views and also picks the release date or year text again.
     */
    private boolean onChangeDataIsEpisode(androidx.databinding.ObservableField<java.lang.Boolean> DataIsEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0x604, which picks the watch button text.
     */
    private boolean onChangeDataHasProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataHasProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls under mask 0x608, which rewrites the text of mboundView3.
     */
    private boolean onChangeDataSpanSeries(androidx.databinding.ObservableField<android.text.Spannable> DataSpanSeries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls under masks 0x610 and 0x612, so a new series response refreshes poster,
     * title, genres, rating, certification and the release date or year text.
     */
    private boolean onChangeDataSeriesInfoResponse(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.SeriesModel> DataSeriesInfoResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls under mask 0x620, so a change to the pages list rebuilds the ViewPager
     * adapter binding.
     */
    private boolean onChangeDataPages(androidx.databinding.ObservableArrayList<java.lang.Object> DataPages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls under mask 0x640, which only toggles the certification label's visibility.
     */
    private boolean onChangeDataCertificate(androidx.databinding.ObservableField<java.lang.Boolean> DataCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls under mask 0x680, which updates the episode progress bar and duration text.
     */
    private boolean onChangeDataSelectedActualEpisode(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel> DataSelectedActualEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls under mask 0x700, which toggles the progress overlay.
     */
    private boolean onChangeDataProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataProgress, int fieldId) {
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
        // Copies and clears the flags under the lock. A field change during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so every section in this pass works on the same instance even
        // if setData runs meanwhile.
        com.velreren.android.flixify.screens.main.movie.series.SeriesViewModel data = mData;
        me.tatarka.bindingcollectionadapter2.ItemBinding multipleItems = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> dataPages = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles dataPageTitles = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsError = null;
        java.lang.Boolean dataIsErrorGet = null;
        boolean dataNotError = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsEpisode = null;
        java.lang.Boolean dataIsEpisodeGet = null;
        boolean dataIsEpisodeSafeUnbox = false;
        boolean dataNotEpisode = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataHasProgress = null;
        java.lang.String btnWatchNowText = null;
        androidx.databinding.ObservableField<android.text.Spannable> dataSpanSeries = null;
        android.text.Spannable dataSpanSeriesGet = null;
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.SeriesModel> dataSeriesInfoResponse = null;
        com.velreren.android.flixify.data.model.movie.SeriesModel dataSeriesInfoResponseGet = null;
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel.Item dataSeriesInfoResponseItem = null;
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel.Images dataSeriesInfoResponseItemImages = null;
        float dataSeriesInfoResponseItemRating = 0.0F;
        java.lang.String dataSeriesInfoResponseItemCertification = null;
        java.util.List<java.lang.String> dataSeriesInfoResponseItemGenres = null;
        java.lang.String dataSeriesInfoResponseItemTitle = null;
        java.lang.String dataSeriesInfoResponseItemImagesPoster = null;
        java.lang.String dataSeriesInfoResponseItemRatingString = null;
        java.lang.String dataSeriesInfoResponseItemGenresString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataCertificate = null;
        java.lang.Boolean dataCertificateGet = null;
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel> dataSelectedActualEpisode = null;
        com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel dataSelectedActualEpisodeGet = null;
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel.Item dataSelectedActualEpisodeItem = null;
        java.lang.Integer dataSelectedActualEpisodeItemWatchedPosition = null;
        long dataSelectedActualEpisodeItemDuration = 0L;
        int dataSelectedActualEpisodeItemWatchedPositionInt = 0;
        int dataSelectedActualEpisodeItemDurationInt = 0;
        java.lang.String dataSelectedActualEpisodeItemDurationString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataProgress = null;
        java.lang.Boolean dataProgressGet = null;
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.SeriesModel> dataSeriesInfoResponse1 = null;
        java.lang.String dataSeriesInfoResponseItemYearString = null;
        java.lang.String dataSeriesInfoResponseItemReleasedString = null;
        java.lang.String tvFilmReleaseDateText = null;

        // 0x7ff covers bits 0 to 10, the only bits ever stored in mDirtyFlags. Bits 11 to 14 exist
        // only in this local copy.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x620 is 0x400, 0x200 and 0x20. The item binding, the list and the titles are
            // read together because the adapter call needs all three at once.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (data != null) {
                        // read data.multipleItems
                        multipleItems = data.getMultipleItems();
                        // read data.pages
                        dataPages = data.getPages();
                        // read data.pageTitles
                        dataPageTitles = data.getPageTitles();
                    }
                // Moves the listener in slot 5 to the current pages list, so only the current view
                // model's list triggers rebinds. When data is null, a null is registered.
                updateRegistration(5, dataPages);
            }

            // safeUnbox turns a missing view model, field or value into false, so dataNotError is
            // true in those cases.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (data != null) {
                        // read data.isError
                        dataIsError = data.isError();
                    }
                updateRegistration(0, dataIsError);


                if (dataIsError != null) {
                    // read data.isError.get()
                    dataIsErrorGet = dataIsError.get();
                }


                // read !data.isError.get()
                dataNotError = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsErrorGet);
            }

            // Mask 0x612 includes the series response bit 0x10 because the release text depends on
            // both isEpisode and the response, not only on isEpisode.
            if ((dirtyFlags & 0x612L) != 0) {

                    if (data != null) {
                        // read data.isEpisode
                        dataIsEpisode = data.isEpisode();
                    }
                updateRegistration(1, dataIsEpisode);


                    if (dataIsEpisode != null) {
                        // read data.isEpisode.get()
                        dataIsEpisodeGet = dataIsEpisode.get();
                    }


                    // read Boolean.safeUnbox(data.isEpisode.get())
                    dataIsEpisodeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataIsEpisodeGet);
                    // Sets a derived bit in the local copy only: 0x4000 when isEpisode is true and
                    // 0x2000 when it is false. For example, flags 0x10 with isEpisode true become
                    // 0x4010, so the later section formats the release date and skips the year.
                    if((dirtyFlags & 0x612L) != 0) {
                        if(dataIsEpisodeSafeUnbox) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                // Narrower than the enclosing mask: the negation is only needed by the visibility
                // block guarded by the same 0x602, so a change to the series response alone does
                // not touch it.
                if ((dirtyFlags & 0x602L) != 0) {
                    // read !data.isEpisode.get()
                    dataNotEpisode = !dataIsEpisodeSafeUnbox;
                }
            }

            // A null or false hasProgress selects movie_watch_now, and true selects
            // movie_continue. The string is read through the button's own resources.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (data != null) {
                        // read data.hasProgress
                        dataHasProgress = data.getHasProgress();
                    }
                updateRegistration(2, dataHasProgress);


                    // read Boolean.safeUnbox(data.hasProgress.get())
                    boolean dataHasProgressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataHasProgress != null ? dataHasProgress.get() : null);


                    // Records the chosen branch in derived bits 0x1000 or 0x800 of the local copy.
                    if((dirtyFlags & 0x604L) != 0) {
                        if(dataHasProgressSafeUnbox) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read data.hasProgress.get() ? @string/movie_continue : @string/movie_watch_now
                    btnWatchNowText = ((dataHasProgressSafeUnbox) ? (btnWatchNow.getResources().getString(R.string.movie_continue)) : (btnWatchNow.getResources().getString(R.string.movie_watch_now)));
            }

                // Mask 0x608 covers only spanSeries plus data and invalidation.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (data != null) {
                            // read data.spanSeries
                            dataSpanSeries = data.getSpanSeries();
                        }
                    updateRegistration(3, dataSpanSeries);


                        if (dataSpanSeries != null) {
                            // read data.spanSeries.get()
                            dataSpanSeriesGet = dataSpanSeries.get();
                        }
                }

                // Each step down the chain from response to item to images is null-guarded. A
                // missing level leaves the deeper values null and the rating at 0.0F.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (data != null) {
                            // read data.seriesInfoResponse
                            dataSeriesInfoResponse = data.getSeriesInfoResponse();
                        }
                    updateRegistration(4, dataSeriesInfoResponse);


                        if (dataSeriesInfoResponse != null) {
                            // read data.seriesInfoResponse.get()
                            dataSeriesInfoResponseGet = dataSeriesInfoResponse.get();
                        }


                        if (dataSeriesInfoResponseGet != null) {
                            // read data.seriesInfoResponse.get().item
                            dataSeriesInfoResponseItem = dataSeriesInfoResponseGet.getItem();
                        }


                        if (dataSeriesInfoResponseItem != null) {
                            // read data.seriesInfoResponse.get().item.images
                            dataSeriesInfoResponseItemImages = dataSeriesInfoResponseItem.getImages();
                            // read data.seriesInfoResponse.get().item.rating
                            dataSeriesInfoResponseItemRating = dataSeriesInfoResponseItem.getRating();
                            // read data.seriesInfoResponse.get().item.certification
                            dataSeriesInfoResponseItemCertification = dataSeriesInfoResponseItem.getCertification();
                            // read data.seriesInfoResponse.get().item.genres
                            dataSeriesInfoResponseItemGenres = dataSeriesInfoResponseItem.getGenres();
                            // read data.seriesInfoResponse.get().item.title
                            dataSeriesInfoResponseItemTitle = dataSeriesInfoResponseItem.getTitle();
                        }


                        if (dataSeriesInfoResponseItemImages != null) {
                            // read data.seriesInfoResponse.get().item.images.poster
                            dataSeriesInfoResponseItemImagesPoster = dataSeriesInfoResponseItemImages.getPoster();
                        }


                        // read ("" + data.seriesInfoResponse.get().item.rating)
                        dataSeriesInfoResponseItemRatingString = ("" + (dataSeriesInfoResponseItemRating));
                        // read convertGenres(data.seriesInfoResponse.get().item.genres)
                        dataSeriesInfoResponseItemGenresString = com.velreren.android.flixify.utils.TextUtilsKt.convertGenres(dataSeriesInfoResponseItemGenres);
                }

                // The certificate Boolean is read as is, without safeUnbox, and is passed on to
                // bindIsVisible.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (data != null) {
                            // read data.certificate
                            dataCertificate = data.getCertificate();
                        }
                    updateRegistration(6, dataCertificate);


                        if (dataCertificate != null) {
                            // read data.certificate.get()
                            dataCertificateGet = dataCertificate.get();
                        }
                }

                // The duration and watched position of the selected episode feed both the progress
                // bar and the duration label.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (data != null) {
                            // read data.selectedActualEpisode
                            dataSelectedActualEpisode = data.getSelectedActualEpisode();
                        }
                    updateRegistration(7, dataSelectedActualEpisode);


                        if (dataSelectedActualEpisode != null) {
                            // read data.selectedActualEpisode.get()
                            dataSelectedActualEpisodeGet = dataSelectedActualEpisode.get();
                        }


                        if (dataSelectedActualEpisodeGet != null) {
                            // read data.selectedActualEpisode.get().item
                            dataSelectedActualEpisodeItem = dataSelectedActualEpisodeGet.getItem();
                        }


                        if (dataSelectedActualEpisodeItem != null) {
                            // read data.selectedActualEpisode.get().item.watchedPosition
                            dataSelectedActualEpisodeItemWatchedPosition = dataSelectedActualEpisodeItem.getWatchedPosition();
                            // read data.selectedActualEpisode.get().item.duration
                            dataSelectedActualEpisodeItemDuration = dataSelectedActualEpisodeItem.getDuration();
                        }


                        // read Integer.safeUnbox(item.getWatchedPosition())
                        dataSelectedActualEpisodeItemWatchedPositionInt = androidx.databinding.ViewDataBinding.safeUnbox(dataSelectedActualEpisodeItemWatchedPosition);
                        // read durationConverter(item.getDuration())
                        dataSelectedActualEpisodeItemDurationString = com.velreren.android.flixify.utils.DateTimeUtilsKt.durationConverter(dataSelectedActualEpisodeItemDuration);
                        // read toInteger(item.getDuration())
                        dataSelectedActualEpisodeItemDurationInt = com.velreren.android.flixify.utils.CommonUtilsKt.toInteger(dataSelectedActualEpisodeItemDuration);
                }

                // Mask 0x700 covers progress plus data and invalidation.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (data != null) {
                            // read data.progress
                            dataProgress = data.getProgress();
                        }
                    updateRegistration(8, dataProgress);


                        if (dataProgress != null) {
                            // read data.progress.get()
                            dataProgressGet = dataProgress.get();
                        }
                }
        }

            // Runs only after a derived bit was set by the isEpisode section, so that section must
            // come first. The response is read again here because the 0x610 section may not have
            // run; for example, flags 0x2 with isEpisode false become 0x2002 and reach here with
            // no response read yet.
            if ((dirtyFlags & 0x6000L) != 0) {


                    if (data != null) {
                        // read data.seriesInfoResponse
                        dataSeriesInfoResponse1 = data.getSeriesInfoResponse();
                    }
                    else {

                            // read data.seriesInfoResponse
                            dataSeriesInfoResponse1 = dataSeriesInfoResponse;
                    }
                // Registers slot 4 again for the same field, which keeps the listener in place
                // whichever section ran.
                updateRegistration(4, dataSeriesInfoResponse1);


                    if (dataSeriesInfoResponse1 != null) {
                        // read data.seriesInfoResponse.get()
                        dataSeriesInfoResponseGet = dataSeriesInfoResponse1.get();
                    }


                    if (dataSeriesInfoResponseGet != null) {
                        // read data.seriesInfoResponse.get().item
                        dataSeriesInfoResponseItem = dataSeriesInfoResponseGet.getItem();
                    }


                // Only computed on the false branch, so the year is read only when it will be
                // shown.
                if ((dirtyFlags & 0x2000L) != 0) {

                    // read ("" + data.seriesInfoResponse.get().item.year)
                    dataSeriesInfoResponseItemYearString = ("" + java.lang.String.valueOf(dataSeriesInfoResponseItem != null ? dataSeriesInfoResponseItem.getYear() : null));
                }


                // Formatting uses the root view's context, so the date follows that context's
                // locale.
                if ((dirtyFlags & 0x4000L) != 0) {

                    // read formatDateRelyOnLocale(item.getReleased(), getRoot().getContext())
                    dataSeriesInfoResponseItemReleasedString = com.velreren.android.flixify.utils.DateTimeUtilsKt.formatDateRelyOnLocale(dataSeriesInfoResponseItem != null ? dataSeriesInfoResponseItem.getReleased() : null, getRoot().getContext());
                }
            }

        // Shares mask 0x612 with the section that picked the derived bit, so the chosen text is
        // always freshly computed before it is written.
        if ((dirtyFlags & 0x612L) != 0) {

                // episodes show the formatted release date, otherwise only the year
                if(dataIsEpisodeSafeUnbox) {
                        tvFilmReleaseDateText = dataSeriesInfoResponseItemReleasedString;
                }
                else {
                        tvFilmReleaseDateText = dataSeriesInfoResponseItemYearString;
                }
        }

        // The app bar and tab container take the negated error flag, while the error overlay
        // receives the raw Boolean, which may be null.
        if ((dirtyFlags & 0x601L) != 0) {

                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.aplSeries, dataNotError);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.clTabsContainer, dataNotError);
                this.mboundView01.setVisibilityValue(dataIsErrorGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                // Written only when hasProgress, data or invalidation is dirty, so the button text
                // does not flicker on other changes.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWatchNow, btnWatchNowText);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                // Only the poster URL is bound; the remaining adapter arguments are passed as
                // null.
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivMoviePoster, dataSeriesInfoResponseItemImagesPoster, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (java.lang.String)null, (java.lang.Boolean)null);
                // The title goes to both mboundView2 and tvFilmName. Which of the two is shown is
                // decided by the isEpisode visibility block below.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSeriesInfoResponseItemTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilmLables, dataSeriesInfoResponseItemGenresString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilmName, dataSeriesInfoResponseItemTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeggi, dataSeriesInfoResponseItemCertification);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, dataSeriesInfoResponseItemRatingString);
        }
        // Runs only on full invalidation because the scrim colour is a constant resource that no
        // observable affects.
        if ((dirtyFlags & 0x400L) != 0) {

                this.mboundView0.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
                this.mboundView01.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
        }
        // The progress overlay receives the raw Boolean from data.progress, which may be null.
        if ((dirtyFlags & 0x700L) != 0) {

                this.mboundView0.setVisibilityValue(dataProgressGet);
        }
        // Five views follow the raw isEpisode Boolean, while tvFilmName receives its negation from
        // safeUnbox, so a null value counts as false there.
        if ((dirtyFlags & 0x602L) != 0) {

                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView2, dataIsEpisodeGet);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView3, dataIsEpisodeGet);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvDownload, dataIsEpisodeGet);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvFilmDuration, dataIsEpisodeGet);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvFilmName, dataNotEpisode);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvWatchLater, dataIsEpisodeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSpanSeriesGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // Max is set before progress because ProgressBar clamps progress to the current
                // max. For example, with an old max of 100, setting progress 1500 first would
                // store 100 before the max became 3000.
                this.pbProgressFilmProfile.setMax(dataSelectedActualEpisodeItemDurationInt);
                this.pbProgressFilmProfile.setProgress(dataSelectedActualEpisodeItemWatchedPositionInt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilmDuration, dataSelectedActualEpisodeItemDurationString);
        }
        // Written after the 0x6000 section filled the chosen string; a branch that was not taken
        // leaves its string null.
        if ((dirtyFlags & 0x612L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilmReleaseDate, tvFilmReleaseDateText);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvPeggi, dataCertificateGet);
        }
        // Passing a null adapter lets the library build the ViewPager adapter from the item
        // binding, the pages list and the titles.
        if ((dirtyFlags & 0x620L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vpMovieFragment, multipleItems, dataPages, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter) null, dataPageTitles);
        }
        // Included bindings execute at the end of the pass, after this pass has set their scrim
        // and visibility values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isError
        flag 1 (0x2L): data.isEpisode
        flag 2 (0x4L): data.hasProgress
        flag 3 (0x8L): data.spanSeries
        flag 4 (0x10L): data.seriesInfoResponse
        flag 5 (0x20L): data.pages
        flag 6 (0x40L): data.certificate
        flag 7 (0x80L): data.selectedActualEpisode
        flag 8 (0x100L): data.progress
        flag 9 (0x200L): data
        flag 10 (0x400L): null
        flag 11 (0x800L): safeUnbox(data.hasProgress.get()) is false
        flag 12 (0x1000L): safeUnbox(data.hasProgress.get()) is true
        flag 13 (0x2000L): safeUnbox(data.isEpisode.get()) is false: data.seriesInfoResponse.get().item.year
        flag 14 (0x4000L): safeUnbox(data.isEpisode.get()) is true: formatDateRelyOnLocale(data.seriesInfoResponse.get().item.released)
    flag mapping end*/
}
