/*
 * Shows the details screen for one movie, picked by the movieId navigation argument, and hands
 * each tap to a separate consumer or listener class. provideViewModel takes the shared view models
 * from the host activity and creates MediaViewModel and FilmViewModel. Members that read the
 * lateinit mediaViewModel therefore depend on it having run first. The movie details request is
 * issued in onCreate, and each successful result leads to updateMovieStatuses, which sets the
 * favourite, watch-later and watched views from the shared view model's answer. A successful media
 * result starts a download, while handleDownload maps the stored download entity onto the download
 * view's icon and its enabled and activated flags.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.model.media.MediaComplexModel
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.databinding.FragmentFilmProfileBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.common.media.MediaViewModel
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.movie.MovieRepository
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.DrawableSide
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.setDrawable
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class FilmFragment: BaseFragment<MainActivity, FragmentFilmProfileBinding, FilmViewModel>() {
    @LayoutRes
    override fun getLayoutRes() = R.layout.fragment_film_profile
    /**
     * Records whether the animated download icon has been started, so later DOWNLOADING emissions
     * don't start it again. Nothing in this class sets it back to false.
     */
    private var isDownloadAnimStarted: Boolean = false
    /**
     * Read from the navigation arguments on first access and then cached. A fragment created
     * without arguments throws IllegalStateException here, which also makes provideViewModel fail,
     * because it builds FilmViewModel with this id.
     */
    val movieId: String by lazy {
        arguments?.let {
            FilmFragmentArgs.fromBundle(it).movieId
        } ?: throw IllegalStateException("Movie id can't be null")
    }
    /**
     * Assigned in provideViewModel and scoped to this fragment. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaViewModel: MediaViewModel
    /**
     * Scoped to the host activity, so other fragments of the same activity share it. It is nulled
     * in onDestroy, which is why every use goes through a safe call.
     */
    var sharedCommonViewModel: MovieSharedViewModel? = null
    private var sharedViewModel: SharedExploreItemToFilmViewModel? = null
    /**
     * Rebuilt by createMedia just before FilmPlayConsumer is invoked. It is null while the movie
     * details are not loaded.
     */
    var mediaForVideo: MediaSourceWrapper? = null

    /**
     * Throws IllegalStateException when there is no host activity. The factory lambda runs only
     * when no FilmViewModel exists yet for this fragment, so a recreated fragment gets the
     * existing instance with the same movieId.
     */
    override fun provideViewModel(): FilmViewModel {
        host?.let {
            sharedCommonViewModel = ViewModelProviders.of(it).get(MovieSharedViewModel::class.java)
            sharedViewModel = ViewModelProviders.of(it).get(SharedExploreItemToFilmViewModel::class.java)
        } ?: throw IllegalStateException("Host can't be null")
        mediaViewModel = ViewModelProviders.of(this).get(MediaViewModel::class.java)
        return ViewModelProviders.of(
            this,
            BaseViewModelFactory { FilmViewModel(movieId) }
        ).get(FilmViewModel::class.java)
    }

    override fun onCreate(initial: Boolean) {
        // Details are requested only when initial is true, so a retained FilmViewModel keeps its
        // loaded result and does not refetch it.
        if (initial) {
            viewModel.getMovieInfo(MovieRepository.MovieRequest(movieId))
        }
    }

    override fun onViewCreated() {
        binding.setData(viewModel)
        // setupWithViewPager takes the tab titles from the pager. The extra page change listener
        // moves the tab indicator while the pager is swiped.
        requireView().findViewById<TabLayout>(R.id.tbMovieProfile)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vpMovieFragment))
        requireView().findViewById<ViewPager>(R.id.vpMovieFragment)
            .addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(requireView()
                .findViewById<TabLayout>(R.id.tbMovieProfile)))

        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // is not added twice when the view is created again.
        viewModel.movieInfoRequest.observe(
            viewLifecycleOwner,
            TaskObserver<MovieDetailsModel, TaskApiCall<MovieDetailsModel>> { result ->
                FilmFragmentViewCreatedCallback(this)(result)
                // updateMovieStatuses reads the movie id from movieInfoResponse and does nothing
                // while that is null, so statuses are asked for only after a successful details
                // result.
                if (result.status == TaskStatus.SUCCESS) {
                    updateMovieStatuses()
                }
            }
        )

        mediaViewModel.modelLiveData.observe(
            viewLifecycleOwner,
            TaskObserver<MediaComplexModel, TaskApiCall<MediaComplexModel>>(TaskStatus.ERROR, TaskStatus.SUCCESS) mediaResponse@{ result ->
                viewModel.progress.set(result.isLoading)
                when (result.status) {
                    TaskStatus.SUCCESS -> {
                        // When a media result arrives before the movie details are loaded, it is
                        // dropped and no download starts.
                        val movie = viewModel.movieInfoResponse.get() ?: return@mediaResponse
                        result.data?.let { media ->
                            startDownload(movie, media)
                        }
                    }
                    TaskStatus.ERROR -> {
                        // Falls back to the generic technical error text when the error or its
                        // message is null.
                        toast(result.error?.message ?: getString(R.string.error_technical))
                    }
                    else -> Unit
                }
            }
        )

        // Puts the blurred backdrop image passed from the explore screen into the header view.
        // Nothing happens when the shared view model is absent or the result has no data.
        sharedViewModel?.bitmap?.let { imageResult ->
            imageResult.observe(
                viewLifecycleOwner,
                TaskObserver<BitmapDrawable, Task<BitmapDrawable>>(TaskStatus.SUCCESS) {
                    it.data?.let { image ->
                        requireView().findViewById<AppCompatImageView>(R.id.ivBlurryFilmContainer)
                            ?.setImageBitmap(image.bitmap)
                    }
                }
            )
        }

        // The four shared-request observers below only clear the progress flag when a request
        // fails.
        sharedCommonViewModel?.markAsFavouriteRequest?.let { markAsFavouriteRequest ->
            markAsFavouriteRequest.observe(
                viewLifecycleOwner,
                TaskObserver { result: TaskApiCall<MovieDetailsModel.Item?> ->
                    if (result.isError) {
                        viewModel.progress.set(false)
                    }
                }
            )
        }

        sharedCommonViewModel?.movieDefaultRequest?.let { movieDefaultRequest ->
            movieDefaultRequest.observe(
                viewLifecycleOwner,
                TaskObserver { result: TaskApiCall<Void?> ->
                    if (result.isError) {
                        viewModel.progress.set(false)
                    }
                }
            )
        }

        sharedCommonViewModel?.seriesStatusesRequest?.let { seriesStatusesRequest ->
            seriesStatusesRequest.observe(
                viewLifecycleOwner,
                TaskObserver(TaskStatus.SUCCESS) { result: TaskApiCall<HashMap<String, MovieStatusesModel>> ->
                    if (result.isError) {
                        viewModel.progress.set(false)
                    }
                }
            )
        }

        sharedCommonViewModel?.watchLaterRequest?.let { watchLaterRequest ->
            watchLaterRequest.observe(
                viewLifecycleOwner,
                TaskObserver { result: TaskApiCall<WatchLaterModel> ->
                    if (result.isError) {
                        viewModel.progress.set(false)
                    }
                }
            )
        }

        // throttleFirst lets the first tap through and drops any further taps within 200 ms.
        // bindToLifecycle ties each subscription to its view, so it ends when the view is
        // detached. Stream errors are only printed.
        requireView().findViewById<MaterialButton>(R.id.btnTryAgain).let { button ->
            RxView.clicks(button)
                .bindToLifecycle(button)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        RetryConsumer<Any>(button, this).accept(it)
                    },
                    { error -> error.printStackTrace() }
                )
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvReport).let { clickView ->
            RxView.clicks(clickView)
                .bindToLifecycle(clickView)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe({
                    FilmReportConsumer(clickView, this).accept(it)
                }, { error -> error.printStackTrace() })
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvImdb).let { clickView ->
            RxView.clicks(clickView)
                .bindToLifecycle(clickView)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe({
                    FilmImdbConsumer(clickView, this).accept(it)
                }, { error -> error.printStackTrace() })
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvRating).let { clickView ->
            RxView.clicks(clickView)
                .bindToLifecycle(clickView)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe({
                    FilmImdbRxConsumer(clickView, this).accept(it)
                }, { error -> error.printStackTrace() })
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvWatched).let { clickView ->
            RxView.clicks(clickView)
                .bindToLifecycle(clickView)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe({
                    FilmWatchedConsumer(clickView, this).accept(it)
                }, { error -> error.printStackTrace() })
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvFavourite).let { clickView ->
            RxView.clicks(clickView)
                .bindToLifecycle(clickView)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe({
                    FavouriteToggleConsumer<Any>(clickView, this).accept(it)
                }, { error -> error.printStackTrace() })
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvWatchLater).let { clickView ->
            RxView.clicks(clickView)
                .bindToLifecycle(clickView)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe({
                    WatchLaterConsumer<Any>(clickView, this).accept(it)
                }, { error -> error.printStackTrace() })
        }

        // The back button uses a plain click listener, so repeated taps are not throttled.
        requireView().findViewById<FrameLayout>(R.id.btnBackFilm).setOnClickListener {
            FilmBackClickListener(it, this).onClick(it)
        }

        // Uses a longer 400 ms throttle. mediaForVideo is refreshed on every tap, so a tap before
        // the details arrive leaves it null.
        requireView().findViewById<AppCompatButton>(R.id.btnWatchNow)?.let { button ->
            RxView.clicks(button)
                .bindToLifecycle(button)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe({
                    mediaForVideo = createMedia()
                    FilmPlayConsumer(button, this@FilmFragment).accept(it)
                }, { error -> error.printStackTrace() })
        }

        // Runs after all other views are bound. It also starts the periodic status updates, which
        // onDestroyView stops.
        handleDownload()
    }

    /**
     * Stops the status updates started in handleDownload, so each new view starts them again and
     * no update outlives the view it would touch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopStatusUpdates()
    }

    /**
     * Drops the activity-scoped view models when the fragment goes away. Later safe calls on them
     * then do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedViewModel = null
        sharedCommonViewModel = null
    }

    /**
     * Wraps the loaded movie as a single-item MOVIE source and returns null until details exist.
     * watchedPosition is taken as seconds: 90 becomes a start position of 90000 ms, and null
     * becomes 0.
     */
    fun createMedia(): MediaSourceWrapper? {
        return viewModel.movieInfoResponse.get()?.let {
            MediaSourceWrapper(
                listOf(it),
                MediaType.MOVIE,
                it.mediaTitle.toString(),
                0,
                TimeUnit.SECONDS.toMillis(it.watchedPosition?.toLong() ?: 0L)
            )
        }
    }

    private fun startDownload(
        item: MovieDetailsModel,
        mediaComplexModel: MediaComplexModel
    ) {
        // Builds the quality-selection callback here, on the caller's thread, before the coroutine
        // starts.
        val downloadCallback = StartDownloadWithQuality(item, mediaComplexModel)
        coroutineScope.launch {
            // Inside launch this call takes four arguments, so it resolves to a different
            // startDownload and not to this two-argument method. It does not recurse.
            startDownload(
                this@FilmFragment,
                item,
                mediaComplexModel,
                downloadCallback
            )
        }
    }

    private fun handleDownload() {
        // The status updates run in the fragment's coroutineScope, so they share that scope's
        // lifetime as well as the explicit stop in onDestroyView.
        viewModel.startStatusesUpdate(coroutineScope)
        requireView().findViewById<AppCompatTextView>(R.id.tvDownload)?.let { clickView ->
            RxView.clicks(clickView)
                .bindToLifecycle(clickView)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe({
                    DownloadClickListener<Any>(clickView, this).accept(it)
                }, { error -> error.printStackTrace() })
        }

        // Maps the stored download entity onto the download view. With the statuses listed here,
        // DOWNLOADING or FINISHED make it activated and disabled. A missing entity, IDLE, CANCELED
        // or ERROR leave it enabled and not activated. The icon for each case follows below.
        viewModel.movieDownloadedItem.observe(
            viewLifecycleOwner,
            Observer<MovieEntity?> { result ->
                requireView().findViewById<AppCompatTextView>(R.id.tvDownload).isActivated =
                    result != null && result.status.oneShouldEquals(
                        DownloadStatus.DOWNLOADING, DownloadStatus.FINISHED
                    )
                requireView().findViewById<AppCompatTextView>(R.id.tvDownload).isEnabled =
                    result == null || result.status.oneShouldEquals(
                        DownloadStatus.IDLE, DownloadStatus.CANCELED, DownloadStatus.ERROR
                    )
                if (result == null) {
                    with(requireView().findViewById<AppCompatTextView>(R.id.tvDownload)) {
                        setDrawable(
                            R.drawable.ic_download, DrawableSide.TOP
                        )
                    }
                } else {
                    when (result.status) {
                        DownloadStatus.IDLE -> {
                            with(requireView().findViewById<AppCompatTextView>(R.id.tvDownload)) {
                                setDrawable(
                                    R.drawable.ic_pause_rounded_big, DrawableSide.TOP
                                )
                            }
                        }
                        DownloadStatus.DOWNLOADING -> {
                            // compoundDrawables returns four drawables, and index 1 is the top
                            // drawable. The animated drawable is installed only when the top slot
                            // holds something else, so repeated DOWNLOADING emissions do not
                            // replace and restart it.
                            if (requireView().findViewById<AppCompatTextView>(R.id.tvDownload).compoundDrawables[1]
                                !is AnimatedVectorDrawableCompat
                            ) {
                                // The relative setter places the drawable at the top and clears
                                // the other three sides. It is then read back and started, because
                                // create may return null, and the safe cast skips that case.
                                requireView().findViewById<AppCompatTextView>(R.id.tvDownload)
                                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        null, AnimatedVectorDrawableCompat.create(
                                            requireContext(),
                                            R.drawable.anim_download
                                        ), null, null
                                    )
                                (requireView().findViewById<AppCompatTextView>(R.id.tvDownload).compoundDrawables[1] as? AnimatedVectorDrawableCompat)?.start()
                                isDownloadAnimStarted = true
                            } else if (!isDownloadAnimStarted) {
                                (requireView().findViewById<AppCompatTextView>(R.id.tvDownload).compoundDrawables[1] as? AnimatedVectorDrawableCompat)?.start()
                                isDownloadAnimStarted = true
                            }
                        }
                        // FINISHED keeps the view activated and disabled and shows the accent
                        // icon.
                        DownloadStatus.FINISHED -> {
                            with(requireView().findViewById<AppCompatTextView>(R.id.tvDownload)) {
                                setDrawable(
                                    R.drawable.ic_download_accent, DrawableSide.TOP
                                )
                            }
                        }
                        // CANCELED and ERROR restore the plain icon, matching the state with no
                        // entity, so a new download can be started.
                        DownloadStatus.CANCELED, DownloadStatus.ERROR -> {
                            with(requireView().findViewById<AppCompatTextView>(R.id.tvDownload)) {
                                setDrawable(
                                    R.drawable.ic_download, DrawableSide.TOP
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        )
    }

    /**
     * Does nothing when the details, their id or the shared view model are missing. Both callbacks
     * clear the progress flag.
     */
    fun updateMovieStatuses() {
        viewModel.movieInfoResponse.get()?.id?.let { id ->
            sharedCommonViewModel?.getMovieStatuses(
                id,
                object : MovieSharedViewModel.IOnStatusResponse {
                    override fun onSeasonSelectedFailed() {
                        viewModel.progress.set(false)
                    }

                    override fun onStatusResponse(statusesModel: MovieStatusesModel) {
                        // Stores the statuses on the loaded details object so later readers of
                        // movieInfoResponse see them.
                        viewModel.movieInfoResponse.get()?.movieStatusesModel =
                            statusesModel ?: MovieStatusesModel()
                        // A null favourite value counts as not favourite.
                        requireView().findViewById<AppCompatTextView>(R.id.tvFavourite).isActivated =
                            statusesModel?.favourite ?: false
                        // The movie counts as "watch later" when that is the first list it belongs to
                        requireView().findViewById<AppCompatTextView>(R.id.tvWatchLater).isActivated =
                            !statusesModel?.movieLists.isNullOrEmpty() && statusesModel!!.movieLists!!.first() == "Watch Later"
                        // Watched is shown only when the resume position is exactly 0L. A null
                        // resume or position gives false.
                        requireView().findViewById<AppCompatTextView>(R.id.tvWatched).isActivated =
                            statusesModel?.resume?.position == 0L
                        viewModel.progress.set(false)
                    }
                })
        }
    }
}
