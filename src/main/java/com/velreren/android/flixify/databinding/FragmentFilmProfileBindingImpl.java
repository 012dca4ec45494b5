/*
 * Connects a film-details view model to the film profile screen's views. It looks up every view
 * once and keeps a bitmask of which observable inputs have changed. On each binding pass it copies
 * current values from the model into text, visibility, image, progress and pager views. Setting
 * the model or invalidating marks bits, and listeners attached through updateRegistration mark one
 * bit per observable field when that field changes. executeBindings then takes and clears the mask
 * and refreshes only the views whose inputs are marked. Two included layouts, a full-screen
 * progress overlay and an error overlay, are child bindings that are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.utils.CommonUtilsKt;
import com.velreren.android.flixify.utils.DateTimeUtilsKt;
import com.velreren.android.flixify.utils.TextUtilsKt;

/**
 * Concrete binding for the film profile layout; the superclass constructor receives the looked-up
 * views as its public fields, and this class adds the value logic.
 */
public class FragmentFilmProfileBindingImpl extends FragmentFilmProfileBinding {

    /**
     * Tells mapBindings which included layouts to bind as child bindings and in which slots to
     * store them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id rather than by a binding tag, each with the slot
     * that receives it; both tables are filled once in the static block.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 34 matches the slot count passed to mapBindings, so every slot index used in
        // this class, from 0 to 33, fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Both includes hang under slot 0, the root; the layout names, the slots 14 and 15 and the
        // layout ids are parallel arrays, so their orders must stay in step.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_full_screen", "layout_error_full_screen"},
            new int[] {14, 15},
            new int[] {com.velreren.android.flixify.R.layout.layout_progress_full_screen,
                com.velreren.android.flixify.R.layout.layout_error_full_screen});
        // Each key is a view id and each value a slot in the bindings array; slots here run from
        // 16 to 33 and must not collide with the tagged views in 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362272, 16);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.htab_collapse_toolbar, 17);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.clAplContentMovie, 18);
        sViewsWithIds.put(2131361968, 19);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.imageView7, 20);
        sViewsWithIds.put(2131362738, 21);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.btnContainer, 22);
        sViewsWithIds.put(2131362781, 23);
        sViewsWithIds.put(2131362762, 24);
        sViewsWithIds.put(2131362780, 25);
        sViewsWithIds.put(2131362732, 26);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.view, 27);
        sViewsWithIds.put(2131362599, 28);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tbRelatedMovies, 29);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tbAboutInfo, 30);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tbCast, 31);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tbGallery, 32);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.flTabsMovie, 33);
    }
    // included layouts
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mProgressFullScreen;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding mErrorFullScreen;

    /**
     * mapBindings walks the root view once and returns an array indexed by slot, which the private
     * constructor unpacks.
     */
    public FragmentFilmProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentFilmProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observables this binding can listen to, matching local field ids
        // 0 to 6 in updateRegistration and onFieldChange. The casts must follow the superclass
        // parameter order exactly; a slot given to a parameter of another view type fails with
        // ClassCastException when the layout is inflated.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[33]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.tabs.TabItem) bindings[30]
            , (com.google.android.material.tabs.TabItem) bindings[31]
            , (com.google.android.material.tabs.TabItem) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (com.google.android.material.tabs.TabItem) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Views that carry binding expressions were located through their tags; the tags are
        // cleared once those views are captured.
        this.ablMovie.setTag(null);
        this.btnWatchNow.setTag(null);
        this.clContentMovie.setTag(null);
        this.clMainContentMovie.setTag(null);
        this.ivMoviePoster.setTag(null);
        // Included layouts arrive as finished bindings in slots 14 and 15; setContainedBinding
        // registers each as a child of this binding.
        this.mProgressFullScreen = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[14];
        setContainedBinding(this.mProgressFullScreen);
        this.mErrorFullScreen = (com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding) bindings[15];
        setContainedBinding(this.mErrorFullScreen);
        this.pbProgressFilmProfile.setTag(null);
        this.tvDownload.setTag(null);
        this.tvFilmDuration.setTag(null);
        this.tvFilmLables.setTag(null);
        this.tvFilmName.setTag(null);
        this.tvFilmReleaseDate.setTag(null);
        this.tvPeggi.setTag(null);
        this.tvRating.setTag(null);
        this.vpMovieFragment.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 8 instead of OR-ing it in; every section mask in
                // executeBindings contains 0x100, so the next pass refreshes all views, and the
                // scrim-colour section runs only on such a pass.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so their own full pass happens when
        // executeBindingsOn runs them.
        mProgressFullScreen.invalidateAll();
        mErrorFullScreen.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row can end
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported for this binding or either included binding; the own flags are
        // read under the same lock that every writer uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mProgressFullScreen.hasPendingBindings()) {
            return true;
        }
        if (mErrorFullScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 5 is the only one accepted, the same id setData announces with
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false. A
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.movie.film.FilmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.movie.film.FilmViewModel Data) {
        // A null model is allowed: every read in executeBindings then yields null, and views
        // receive defaults such as false, 0 or null text.
        this.mData = Data;
        synchronized(this) {
            // Bit 7 (0x80) is part of every section mask, so the next pass re-reads each
            // observable from the new model and moves its listener registration there.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear that variable 5 changed before a pass is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mProgressFullScreen.setLifecycleOwner(lifecycleOwner);
        mErrorFullScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called through the listeners that updateRegistration attached; localFieldId is the slot
        // given there, and each case turns a change on that observable into its dirty bit. A true
        // result makes the caller schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsDownloadOrInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataHasProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataPages((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeDataMovieInfoResponse((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.MovieDetailsModel>) object, fieldId);
            case 5 :
                return onChangeDataCertificate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsDownloadOrInProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataIsDownloadOrInProgress, int fieldId) {
        // Only fieldId 0, the notice that the whole value changed, sets bit 0 (0x1); any other
        // property id returns false and schedules nothing. The six handlers below follow the same
        // rule, one bit each.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsError(androidx.databinding.ObservableField<java.lang.Boolean> DataIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHasProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataHasProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPages(androidx.databinding.ObservableArrayList<java.lang.Object> DataPages, int fieldId) {
        // Changes to the pages list come through this same path with fieldId 0, so an insert,
        // removal or replacement marks bit 3 (0x8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMovieInfoResponse(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.MovieDetailsModel> DataMovieInfoResponse, int fieldId) {
        // Bit 4 (0x10) drives every view filled from the details model: poster, title, genres,
        // release date, duration, certification, rating and watch progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCertificate(androidx.databinding.ObservableField<java.lang.Boolean> DataCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataProgress, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Boolean dataIsDownloadOrInProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsDownloadOrInProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsError = null;
        java.lang.Boolean dataIsErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsErrorGet = false;
        boolean notSafeUnboxDataIsErrorGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataHasProgress = null;
        java.lang.Boolean dataHasProgressGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHasProgressGet = false;
        java.lang.String watchButtonText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding dataMultipleItems = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> dataPages = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles dataPageTitles = null;
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.movie.MovieDetailsModel> dataMovieInfoResponse = null;
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel dataMovieInfoResponseGet = null;
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel.Item dataMovieInfoResponseGetItem = null;
        java.lang.Integer dataWatchedPosition = null;
        int safeUnboxDataWatchedPosition = 0;
        java.lang.String dataMovieInfoResponseGetItemGetCertification = null;
        java.util.Date dataMovieInfoResponseGetItemGetReleased = null;
        java.lang.String releaseDateRelyOnLocale = null;
        android.content.Context rootContext = null;
        long dataMovieInfoResponseGetItemGetDuration = 0;
        int dataMovieInfoResponseGetItemGetDurationToInteger = 0;
        java.lang.String dataMovieInfoResponseGetItemGetDurationConverted = null;
        boolean dataMovieInfoResponseGetItemGetDurationNotZero = false;
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel.Images dataMovieInfoResponseGetItemGetImages = null;
        java.lang.String imagesPoster = null;
        float dataMovieInfoResponseGetItemGetRating = 0f;
        java.lang.String javaLangStringRating = null;
        java.lang.String ratingText = null;
        java.util.List<java.lang.String> dataMovieInfoResponseGetItemGetGenres = null;
        java.lang.String convertedGenres = null;
        java.lang.String dataMovieInfoResponseGetItemGetTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataCertificate = null;
        java.lang.Boolean dataCertificateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataProgress = null;
        java.lang.Boolean dataProgressGet = null;
        // The model is read into a local once, so every section of this pass works with the same
        // instance.
        com.velreren.android.flixify.screens.main.movie.film.FilmViewModel data = mData;

        // 0x1ff covers bits 0 to 8; with none of them set, only the two executeBindingsOn calls at
        // the end do anything.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is bit 0, the model bit 0x80 or the full-refresh bit 0x100. Example: a
            // change on isDownloadOrInProgress sets 0x1, and 0x1 & 0x181 is nonzero, so this
            // section and the tvDownload write below both run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (data != null) {
                        // read data.isDownloadOrInProgress
                        dataIsDownloadOrInProgress = data.isDownloadOrInProgress();
                    }
                    // updateRegistration moves the slot 0 listener to the current observable and
                    // drops any earlier one; with a null model, null is passed and no listener
                    // remains.
                    updateRegistration(0, dataIsDownloadOrInProgress);


                    if (dataIsDownloadOrInProgress != null) {
                        // read data.isDownloadOrInProgress.get()
                        dataIsDownloadOrInProgressGet = dataIsDownloadOrInProgress.get();
                    }
            }
        }
        // Titles, item binding and pages are read together, but only pages is observed, so a
        // change to titles or item binding alone appears only after setData or invalidateAll.
        if ((dirtyFlags & 0x188L) != 0) {


                if (data != null) {
                    // read data.pageTitles
                    dataPageTitles = data.getPageTitles();
                    // read data.multipleItems
                    dataMultipleItems = data.getMultipleItems();
                    // read data.pages
                    dataPages = data.getPages();
                }
                updateRegistration(3, dataPages);
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (data != null) {
                    // read data.isError
                    dataIsError = data.isError();
                }
                updateRegistration(1, dataIsError);


                // safeUnbox turns a null Boolean into false; with no model or no value, the chain
                // is null, then false, then true after negation, so the app bar and content stay
                // visible.
                if (dataIsError != null) {
                    // read data.isError.get()
                    dataIsErrorGet = dataIsError.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isError.get())
                androidxDatabindingViewDataBindingSafeUnboxDataIsErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsErrorGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isError.get())
                notSafeUnboxDataIsErrorGet = !androidxDatabindingViewDataBindingSafeUnboxDataIsErrorGet;
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (data != null) {
                    // read data.hasProgress
                    dataHasProgress = data.getHasProgress();
                }
                updateRegistration(2, dataHasProgress);


                // A true hasProgress selects the movie_continue string, and false or null selects
                // movie_watch_now; both are read from the button's own resources.
                if (dataHasProgress != null) {
                    // read data.hasProgress.get()
                    dataHasProgressGet = dataHasProgress.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasProgress.get())
                androidxDatabindingViewDataBindingSafeUnboxDataHasProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(dataHasProgressGet);
            if((dirtyFlags & 0x184L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataHasProgressGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasProgress.get()) ? @string/movie_continue : @string/movie_watch_now
                watchButtonText = ((androidxDatabindingViewDataBindingSafeUnboxDataHasProgressGet) ? (btnWatchNow.getResources().getString(R.string.movie_continue)) : (btnWatchNow.getResources().getString(R.string.movie_watch_now)));
        }
        if ((dirtyFlags & 0x190L) != 0) {


                // The details chain stops at the first null: no model, an empty field or a missing
                // item leaves every derived value at its default.
                if (data != null) {
                    // read data.movieInfoResponse
                    dataMovieInfoResponse = data.getMovieInfoResponse();
                }
                updateRegistration(4, dataMovieInfoResponse);


                if (dataMovieInfoResponse != null) {
                    // read data.movieInfoResponse.get()
                    dataMovieInfoResponseGet = dataMovieInfoResponse.get();
                }
                // If get() returns null, the item and watched position stay null, so safeUnbox
                // later yields 0 for the position and the text views receive null.
                if (dataMovieInfoResponseGet != null) {
                    // read data.movieInfoResponse.get().getItem()
                    dataMovieInfoResponseGetItem = dataMovieInfoResponseGet.getItem();
                    // read data.movieInfoResponse.get().getWatchedPosition()
                    dataWatchedPosition = dataMovieInfoResponseGet.getWatchedPosition();
                }
                if (dataMovieInfoResponseGetItem != null) {
                    // read data.movieInfoResponse.get().getItem().getCertification()
                    dataMovieInfoResponseGetItemGetCertification = dataMovieInfoResponseGetItem.getCertification();
                    // read data.movieInfoResponse.get().getItem().getReleased()
                    dataMovieInfoResponseGetItemGetReleased = dataMovieInfoResponseGetItem.getReleased();
                    // read data.movieInfoResponse.get().getItem().getDuration()
                    dataMovieInfoResponseGetItemGetDuration = dataMovieInfoResponseGetItem.getDuration();
                    // read data.movieInfoResponse.get().getItem().getImages()
                    dataMovieInfoResponseGetItemGetImages = dataMovieInfoResponseGetItem.getImages();
                    // read data.movieInfoResponse.get().getItem().getRating()
                    dataMovieInfoResponseGetItemGetRating = dataMovieInfoResponseGetItem.getRating();
                    // read data.movieInfoResponse.get().getItem().getGenres()
                    dataMovieInfoResponseGetItemGetGenres = dataMovieInfoResponseGetItem.getGenres();
                    // read data.movieInfoResponse.get().getItem().getTitle()
                    dataMovieInfoResponseGetItemGetTitle = dataMovieInfoResponseGetItem.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.movieInfoResponse.get().getWatchedPosition())
                safeUnboxDataWatchedPosition = androidx.databinding.ViewDataBinding.safeUnbox(dataWatchedPosition);


                // The root view's context is passed with the release date to the locale-based
                // formatter. The duration feeds three values: the progress bar maximum through
                // toInteger, the display text through durationConverter, and visibility, where a
                // duration of 0 hides tvFilmDuration. The rating goes through Float.toString, so
                // 7.5f gives "7.5" and a missing item gives "0.0"; appending the empty string
                // leaves it unchanged.
                rootContext = getRoot().getContext();
                // read DateTimeUtils.formatDateRelyOnLocale(data.movieInfoResponse.get().getItem().getReleased(), context)
                releaseDateRelyOnLocale = DateTimeUtilsKt.formatDateRelyOnLocale(dataMovieInfoResponseGetItemGetReleased, rootContext);
                // read CommonUtils.toInteger(data.movieInfoResponse.get().getItem().getDuration())
                dataMovieInfoResponseGetItemGetDurationToInteger = (int) CommonUtilsKt.toInteger(dataMovieInfoResponseGetItemGetDuration);
                // read DateTimeUtils.durationConverter(data.movieInfoResponse.get().getItem().getDuration())
                dataMovieInfoResponseGetItemGetDurationConverted = DateTimeUtilsKt.durationConverter(dataMovieInfoResponseGetItemGetDuration);


                // read data.movieInfoResponse.get().getItem().getDuration() != 0
                dataMovieInfoResponseGetItemGetDurationNotZero = dataMovieInfoResponseGetItemGetDuration != 0;


                // read data.movieInfoResponse.get().getItem().getRating().toString()
                javaLangStringRating = java.lang.Float.toString(dataMovieInfoResponseGetItemGetRating);


                // read ("") + (data.movieInfoResponse.get().getItem().getRating())
                ratingText = javaLangStringRating + ("");


                // read TextUtils.convertGenres(data.movieInfoResponse.get().getItem().getGenres())
                convertedGenres = TextUtilsKt.convertGenres(dataMovieInfoResponseGetItemGetGenres);
            // The poster URL is read only when the item has an images object; otherwise null
            // reaches the image adapter.
            if (dataMovieInfoResponseGetItemGetImages != null) {
                // read data.movieInfoResponse.get().getItem().getImages().getPoster()
                imagesPoster = dataMovieInfoResponseGetItemGetImages.getPoster();
            }
        }
        // Mask 0x1a0 is the certificate bit 5 plus the model and full-refresh bits; the Boolean is
        // passed on as is, null included.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (data != null) {
                    // read data.certificate
                    dataCertificate = data.getCertificate();
                }
                updateRegistration(5, dataCertificate);


                if (dataCertificate != null) {
                    // read data.certificate.get()
                    dataCertificateGet = dataCertificate.get();
                }
        }
        // Mask 0x1c0 is the progress bit 6; its value only drives the visibility of the progress
        // overlay.
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (data != null) {
                    // read data.progress
                    dataProgress = data.getProgress();
                }
                updateRegistration(6, dataProgress);


                if (dataProgress != null) {
                    // read data.progress.get()
                    dataProgressGet = dataProgress.get();
                }
        }
        // Writes start here, each guarded by the same mask as the read section that produced its
        // values. Example: if only isError changed, the flags are 0x2, so this block runs and
        // every other write block is skipped.
        if ((dirtyFlags & 0x182L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.ablMovie, notSafeUnboxDataIsErrorGet);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.clContentMovie, notSafeUnboxDataIsErrorGet);
            // The error overlay gets the raw Boolean, null included, while the app bar and content
            // get its safe-unboxed negation.
            this.mErrorFullScreen.setVisibilityValue(dataIsErrorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnWatchNow, watchButtonText);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Only the poster URL is bound; the placeholder, error drawable and remaining adapter
            // options are passed as null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivMoviePoster, imagesPoster, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (java.lang.String)null, (java.lang.Boolean)null);
            // Max is set before progress, so the watched position is measured against the new
            // maximum; ProgressBar clamps a position outside its range.
            this.pbProgressFilmProfile.setMax((int) dataMovieInfoResponseGetItemGetDurationToInteger);
            this.pbProgressFilmProfile.setProgress((int) safeUnboxDataWatchedPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilmDuration, dataMovieInfoResponseGetItemGetDurationConverted);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvFilmDuration, dataMovieInfoResponseGetItemGetDurationNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilmLables, convertedGenres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilmName, dataMovieInfoResponseGetItemGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilmReleaseDate, releaseDateRelyOnLocale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeggi, dataMovieInfoResponseGetItemGetCertification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, ratingText);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The scrim colour is a fixed resource, so it is applied only on a full-refresh pass
            // (bit 8), such as the one the constructor triggers.
            this.mProgressFullScreen.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
            this.mErrorFullScreen.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mProgressFullScreen.setVisibilityValue(dataProgressGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The activated state of tvDownload follows the Boolean, which is passed on as is,
            // null included.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsActivated(this.tvDownload, dataIsDownloadOrInProgressGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvPeggi, dataCertificateGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null adapter argument lets the binding collection adapter library supply the pager
            // adapter, filled from the item binding, pages list and page titles.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.vpMovieFragment, dataMultipleItems, dataPages, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<java.lang.Object>) null, dataPageTitles);
        }
        // The included bindings run last, after their values were set above, so their pending
        // changes, including those values, are applied in this same pass.
        executeBindingsOn(mProgressFullScreen);
        executeBindingsOn(mErrorFullScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isDownloadOrInProgress
        flag 1 (0x2L): data.isError
        flag 2 (0x4L): data.hasProgress
        flag 3 (0x8L): data.pages
        flag 4 (0x10L): data.movieInfoResponse
        flag 5 (0x20L): data.certificate
        flag 6 (0x40L): data.progress
        flag 7 (0x80L): data
        flag 8 (0x100L): null
        flag 9 (0x200L): data.hasProgress.get() ? @string/movie_continue : @string/movie_watch_now
        flag 10 (0x400L): data.hasProgress.get() ? @string/movie_continue : @string/movie_watch_now
    flag mapping end*/
}
