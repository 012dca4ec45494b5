/*
 * Shows the profile screen for a series or a single episode, with its tabs, status buttons,
 * download control and playback. The first creation starts one request through SeriesViewModel.
 * onViewCreated binds the layout and observes the request results as LiveData. The episodes result
 * goes to SeriesEpisodesResponseHandler. The loaded series model, the episodes model and the
 * selected episode are kept in the view model's observable fields, and createMedia, startPlayer,
 * the status updates and the download path all read them from there. Helper listener classes
 * receive the fragment itself, which is why handleDownload, startPlayer, createMedia and the
 * status methods are public.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.model.media.MediaComplexModel
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.data.model.player.SerialPayload
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.databinding.FragmentSeriesProfileBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.common.media.MediaViewModel
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.screens.main.videoplayer.VideoPlayerHelper
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.DrawableSide
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.onClick
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.setDrawable
import com.velreren.android.flixify.utils.toast

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class SeriesFragment :
    BaseFragment<MainActivity, FragmentSeriesProfileBinding, SeriesViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_series_profile
    }

    /**
     * Records whether the animated download icon has been started. Repeated DOWNLOADING updates
     * then do not restart it while the same drawable stays on the view.
     */
    private var isDownloadAnimStarted = false

    /**
     * Read lazily from the navigation arguments on first use, so the arguments must be set before
     * then. It is null when the fragment has no arguments, and provideViewModel turns that into ""
     * for the view model.
     */
    val movieId: String? by lazy {
        arguments?.let { SeriesFragmentArgs.fromBundle(it).movieId }
    }

    /**
     * Unlike movieId, a missing argument throws here instead of defaulting. The value picks the
     * request made in onCreate and decides whether createMedia honours the selected episode's
     * index.
     */
    val isEpisode: Boolean by lazy {
        arguments?.let { SeriesFragmentArgs.fromBundle(it).isEpisode }
            ?: throw IllegalStateException("IsEpisode can't be null")
    }

    /**
     * Used only as the second constructor argument of SeriesViewModel.
     */
    private val isIdSlug: Boolean by lazy {
        arguments?.let { SeriesFragmentArgs.fromBundle(it).isIdSlug }
            ?: throw IllegalStateException("isIdSlug can't be null")
    }

    /**
     * Scoped to the host activity, so it is shared with other screens of that activity. Its bitmap
     * result fills the blurred backdrop.
     */
    private var sharedViewModel: SharedExploreItemToFilmViewModel? = null
    /**
     * Scoped to the host activity. It owns the favourite, default and statuses requests and the
     * getMovieStatuses lookups used below.
     */
    var sharedCommonViewModel: MovieSharedViewModel? = null
    /**
     * Scoped to this fragment. A SUCCESS on its modelLiveData is the only path in this class that
     * reaches startDownload.
     */
    lateinit var mediaViewModel: MediaViewModel
    /**
     * startPlayer reuses this when it is non-null and reloadMedia is false, and otherwise builds
     * fresh media through createMedia.
     */
    var mediaForVideo: MediaSourceWrapper? = null

    /**
     * Besides returning SeriesViewModel, this fills the three other view model fields, so it must
     * run before any of them is read. If the host is missing it throws instead of leaving the
     * shared models null. Because ViewModelProviders returns the existing instance for the same
     * scope, the factory lambda runs only when no SeriesViewModel exists yet, which keeps loaded
     * data across view recreation.
     */
    override fun provideViewModel(): SeriesViewModel {
        sharedViewModel =
            host?.let { ViewModelProviders.of(it).get(SharedExploreItemToFilmViewModel::class.java) }
                ?: throw IllegalStateException("Host can't be null")
        sharedCommonViewModel =
            host?.let { ViewModelProviders.of(it).get(MovieSharedViewModel::class.java) }
                ?: throw IllegalStateException("Host can't be null")
        mediaViewModel = ViewModelProviders.of(this).get(MediaViewModel::class.java)
        return ViewModelProviders.of(
            this,
            BaseViewModelFactory { SeriesViewModel(movieId.orEmpty(), isIdSlug) })
            .get(SeriesViewModel::class.java)
    }

    override fun onCreate(initial: Boolean) {
        super.onCreate(initial)
        // The request is sent only on first creation, so a recreated fragment shows what the view
        // model already holds. For example, a movieId of "123" requests "/shows/123".
        if (initial) {
            if (isEpisode) {
                viewModel.makeSeriesNewEpisodeRequest("/shows/$movieId")
            } else viewModel.makeSeriesMainRequest("/shows/$movieId")
        }
    }

    override fun onViewCreated() {
        // Gives the layout's binding expressions access to the view model's observable fields.
        binding.data = viewModel

        // Copies the navigation flag into the view model so bound views can switch between series
        // and episode mode.
        viewModel.isEpisode.set(isEpisode)

        // The tabs take their titles and selection from the pager's adapter.
        requireView().findViewById<TabLayout>(R.id.tbMovieProfile)
            .setupWithViewPager(requireView().findViewById(R.id.vpMovieFragment))

        // This adds a listener so the tab indicator also follows the pager while it is being
        // swiped.
        requireView().findViewById<ViewPager>(R.id.vpMovieFragment)
            .addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    requireView().findViewById(
                        R.id.tbMovieProfile
                    )
                )
            )

        // SeriesEpisodesResponseHandler builds the pages, requests the statuses and sets up the
        // download handling.
        viewModel.seriesEpisodeInfoRequest.observe(viewLifecycleOwner, TaskObserver<SeriesEpisodesModel, TaskApiCall<SeriesEpisodesModel>> {
            // The spinner follows the loading state before the handler runs, for every event.
            viewModel.progress.set(it.isLoading)
            SeriesEpisodesResponseHandler(this)(it)
        })

        // This only reacts to ERROR and SUCCESS. On success a download starts only if the series
        // model, the episodes model, an episode id and the media data are all present and the id
        // matches an episode. Otherwise no download starts.
        mediaViewModel.modelLiveData.observe(viewLifecycleOwner,
            TaskObserver<MediaComplexModel, TaskApiCall<MediaComplexModel>>(
                TaskStatus.ERROR, TaskStatus.SUCCESS,
                onNewEvent = { call ->
                    viewModel.progress.set(call.isLoading)
                    when (call.status) {
                        TaskStatus.SUCCESS -> {
                            val seriesModel = viewModel.seriesInfoResponse.get()

                            if (seriesModel != null) {
                                viewModel.seriesEpisodesInfoResponse.get()?.let { model ->
                                    val itemId =
                                        viewModel.selectedActualEpisode.get()?.item?.id
                                            ?: (viewModel.selectedEpisodeItem)?.movieId
                                    itemId?.let { id ->
                                        call.data?.let { mediaComplexModel ->
                                            model.episodes
                                                .find { it.id == id }
                                                ?.let { episode ->
                                                    startDownload(
                                                        episode,
                                                        seriesModel,
                                                        mediaComplexModel
                                                    )
                                                }
                                        }
                                    }
                                }
                            }
                        }
                        TaskStatus.ERROR -> {
                            // Falls back to the generic technical error text when the error
                            // carries no message.
                            toast(call.error?.message ?: getString(R.string.error_technical))
                        }
                        else -> {
                        }
                    }
                })
        )

        viewModel.seriesInfoRequest.observe(viewLifecycleOwner, TaskObserver<SeriesModel, TaskApiCall<SeriesModel>>(TaskStatus.SUCCESS) {
            if (it.isError) {
                // On error the spinner is cleared and isError is raised for the bound layout.
                // btnTryAgain's RetryClickListener handles the retry.
                viewModel.progress.set(false)
                viewModel.isError.set(true)
            }
        })

        sharedCommonViewModel?.markAsFavouriteRequest?.observe(
            viewLifecycleOwner,
            TaskObserver<MovieDetailsModel.Item?, TaskApiCall<MovieDetailsModel.Item?>> {
                // Only failures are handled here. Clearing the spinner keeps it from staying on
                // after a failed favourite request.
                if (it.isError) viewModel.progress.set(false)
            }
        )

        sharedCommonViewModel?.movieDefaultRequest?.observe(
            viewLifecycleOwner,
            TaskObserver<Void?, TaskApiCall<Void?>> {
                // Same as the favourite request: a failed default request only hides the spinner.
                if (it.isError) viewModel.progress.set(false)
            }
        )

        sharedCommonViewModel?.seriesStatusesRequest?.observe(
            viewLifecycleOwner,
            TaskObserver<HashMap<String, MovieStatusesModel>, TaskApiCall<HashMap<String, MovieStatusesModel>>>(TaskStatus.SUCCESS) {
                if (it.isError) viewModel.progress.set(false)
            }
        )

        // Each click builds a new listener with the clicked view and this fragment and calls it at
        // once, so the listener keeps no state between clicks.
        requireView().findViewById<AppCompatTextView>(R.id.tvReport).onClick {
            ReportClickListener(it, this).onClick(it)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvImdb).onClick {
            OpenImdbClickListener(it, this).onClick(it)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvRating).onClick {
            RatingImdbClickListener(it, this).onClick(it)
        }

        // Only SUCCESS events with data reach the image. The nullable lookup skips layouts that
        // have no backdrop view.
        sharedViewModel?.bitmap?.observe(viewLifecycleOwner,
            TaskObserver<BitmapDrawable, Task<BitmapDrawable>>(TaskStatus.SUCCESS, onNewEvent = {
                it.data?.let { drawable -> requireView().findViewById<AppCompatImageView?>(R.id.ivBlurryFilmContainer)?.setImageBitmap(
                    drawable.bitmap
                ) }
            }))

        requireView().findViewById<AppCompatTextView>(R.id.tvFavourite).onClick {
            FavouriteClickListener(it, this).onClick(it)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvWatched).onClick {
            WatchedToggleClickListener(it, this).onClick(it)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvWatchLater).onClick {
            WatchLaterClickListener(it, this).onClick(it)
        }

        requireView().findViewById<MaterialButton>(R.id.btnTryAgain).onClick {
            RetryClickListener(it, this).onClick(it)
        }

        // The back control hands over to the activity's normal back handling.
        requireView().findViewById<FrameLayout>(R.id.btnBackFilm).onClick { requireActivity().onBackPressed() }

        // Uses cached media if there is any. Otherwise createMedia starts at the selected episode
        // on episode screens.
        requireView().findViewById<AppCompatButton?>(R.id.btnWatchNow)?.onClick(400L) {
            startPlayer(reloadMedia = false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both status update loops are stopped here so they do not keep running without a view to
        // update.
        viewModel.stopStatusUpdates()
        viewModel.stopStatusUpdatesInOptions()
    }

    /**
     * Starts the view model's status updates on the fragment's coroutineScope, wires the download
     * button and observes the downloaded item. Each call adds another observer, so it belongs once
     * per created view.
     */
    fun handleDownload() {
        viewModel.startStatusesUpdate(coroutineScope)

        val tvDownload = requireView().findViewById<AppCompatTextView?>(R.id.tvDownload)

        tvDownload?.onClick(400L) {
            // The button is activated while downloading or finished, and clicks in those states
            // are ignored.
            if (!it.isActivated) SeriesDownloadClickConsumer<Any>(it, this).accept(it)
        }

        viewModel.movieDownloadedItem.observe(viewLifecycleOwner,
            Observer {
                // The states map as follows: null means not activated, enabled, plain icon. IDLE
                // means enabled with the pause icon. DOWNLOADING means activated, disabled and
                // animated. FINISHED means activated, disabled, accent icon. CANCELED or ERROR
                // means enabled with the plain icon.
                requireView().findViewById<AppCompatTextView?>(R.id.tvDownload)?.isActivated = it != null && it.status.oneShouldEquals(
                        DownloadStatus.DOWNLOADING,
                        DownloadStatus.FINISHED
                )
                requireView().findViewById<AppCompatTextView?>(R.id.tvDownload)?.isEnabled = it == null || it.status.oneShouldEquals(
                    DownloadStatus.IDLE, DownloadStatus.CANCELED, DownloadStatus.ERROR
                )

                if (it == null) tvDownload?.setDrawable(R.drawable.ic_download, DrawableSide.TOP)
                else {
                    when (it.status) {
                        DownloadStatus.CANCELED, DownloadStatus.ERROR -> tvDownload?.setDrawable(
                            R.drawable.ic_download, DrawableSide.TOP
                        )
                        DownloadStatus.FINISHED -> tvDownload?.setDrawable(
                            R.drawable.ic_download_accent, DrawableSide.TOP
                        )
                        DownloadStatus.IDLE -> tvDownload?.setDrawable(
                            R.drawable.ic_pause_rounded_big, DrawableSide.TOP
                        )
                        DownloadStatus.DOWNLOADING -> {
                            // compoundDrawables index 1 is the top drawable. The animated icon is
                            // swapped in only when it is not already there, so progress updates do
                            // not recreate and restart it.
                            if (requireView().findViewById<AppCompatTextView?>(R.id.tvDownload)?.compoundDrawables?.get(
                                    1
                                ) !is AnimatedVectorDrawableCompat
                            ) {
                                requireView()
                                    .findViewById<AppCompatTextView?>(R.id.tvDownload)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        null,
                                        AnimatedVectorDrawableCompat.create(
                                            requireContext(),
                                            R.drawable.anim_download
                                        ), null, null
                                    )
                                (requireView().findViewById<AppCompatTextView?>(R.id.tvDownload)?.compoundDrawables?.get(
                                    1
                                ) as? AnimatedVectorDrawableCompat)?.start()
                                isDownloadAnimStarted = true
                            } else {
                                // The animated drawable is already in place but was not started by
                                // this fragment instance, so it is started once.
                                if (!isDownloadAnimStarted) {
                                    (requireView().findViewById<AppCompatTextView?>(R.id.tvDownload)?.compoundDrawables?.get(
                                        1
                                    ) as? AnimatedVectorDrawableCompat)?.start()
                                    isDownloadAnimStarted = true
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * When certainEpisodeId matches an episode, playback starts there. For episodes [a, b, c], an
     * id "b" with a watchedPosition of 90 seconds gives index 1 and 90000 ms. An unknown id gives
     * index 0 and position 0. Without an episodes model, the media's own start values stay. A
     * reused mediaForVideo is changed in place.
     */
    fun startPlayer(certainEpisodeId: String? = null, reloadMedia: Boolean) {
        if (isOnline()) {
            val media =
                if (reloadMedia || mediaForVideo == null) createMedia() else mediaForVideo

            certainEpisodeId?.let {
                val episodesModel = viewModel.seriesEpisodesInfoResponse.get()

                if (episodesModel != null) {
                    val episodes = episodesModel.episodes
                    val episode = episodes.find {
                        it.id == certainEpisodeId
                    }

                    media?.startMediaIndex =
                        episode?.let { episodes.indexOf(it) } ?: 0
                    media?.startMediaPosition =
                        TimeUnit.SECONDS.toMillis(if (episode == null) 0L else episode.watchedPosition)
                }
            }

            media?.let {
                // The media is handed to the player through VideoPlayerHelper.mediaToUse, and the
                // navigation action itself passes null. If media is null, nothing opens.
                VideoPlayerHelper.mediaToUse = it
                findNavController().navigate(
                    SeriesFragmentDirections.actionSeriesFragmentToVideoActivity(null)
                )
            }
        } else {
            // Uses the application context, so the toast does not depend on this fragment's state.
            Toast.makeText(
                App.instance,
                App.instance.getString(R.string.error_no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns null until both the episodes and the series responses are loaded. The playlist is
     * the whole episode list. On an episode screen the start index is the selected episode's
     * position in it, otherwise 0. For example, with a selected episode at index 2 that was
     * watched for 30 seconds, an episode screen starts at index 2 and 30000 ms.
     */
    fun createMedia(): MediaSourceWrapper? {
        val episodesModel = viewModel.seriesEpisodesInfoResponse.get()
        return if (episodesModel == null) null else {
            val seriesModel = viewModel.seriesInfoResponse.get()

            if (seriesModel == null) null
            else {
                val tracks = episodesModel.episodes
                val episode = tracks.find {
                    it.id == viewModel.selectedActualEpisode.get()?.item?.id
                }

                MediaSourceWrapper(
                    tracks,
                    MediaType.SERIAL,
                    viewModel.seriesInfoResponse.get()?.item?.title.orEmpty(),
                    startMediaIndex = if (isEpisode) episode?.let { tracks.indexOf(it) } ?: 0 else 0,
                    startMediaPosition = TimeUnit.SECONDS.toMillis(episode?.watchedPosition ?: 0L),
                    payload = SerialPayload(
                        episodesModel,
                        seriesModel
                    )
                )
            }
        }
    }

    /**
     * Runs in the fragment's coroutineScope. It builds the quality step for this episode and
     * series, and hands it with the media data to SeriesFragmentStartDownloadCoroutine, which runs
     * it.
     */
    private fun startDownload(
        item: SeriesEpisodesModel.Episode,
        serial: SeriesModel,
        mediaComplexModel: MediaComplexModel
    ) {
        coroutineScope.launch {
            SeriesFragmentStartDownloadCoroutine(
                this@SeriesFragment,
                item,
                mediaComplexModel,
                StartEpisodeDownloadWithQuality(item, serial, mediaComplexModel)
            ).run()
        }
    }

    /**
     * Mirrors updateMovieStatuses, but stores the result in seriesEpisodesStatusResponse and
     * updates views found under the given root instead of the fragment view. If root is null, only
     * the stored status changes.
     */
    fun updateMovieStatusesForDialog(movieId: String?, root: View?) {
        sharedCommonViewModel?.getMovieStatuses(
            movieId.orEmpty(),
            object : MovieSharedViewModel.IOnStatusResponse {
                // A failure hides the full-screen progress that was shown for the request.
                override fun onSeasonSelectedFailed() {
                    root?.findViewById<FrameLayout?>(R.id.flProgressFullScreen)?.visibility = View.GONE
                }
                override fun onStatusResponse(status: MovieStatusesModel) {
                    viewModel.seriesEpisodesStatusResponse.set(
                        status
                            ?: MovieStatusesModel()
                    )

                    root?.findViewById<AppCompatTextView?>(R.id.tvFavourite)?.isActivated =
                        status?.favourite ?: false
                    // Watch Later is active only when the first list name equals "Watch Later".
                    // Watched is active only when the resume position is exactly 0.
                    root?.findViewById<AppCompatTextView?>(R.id.tvWatchLater)?.isActivated =
                        status != null && !status.movieLists.isNullOrEmpty() && status.movieLists.first() == "Watch Later"
                    root?.findViewById<AppCompatTextView?>(R.id.tvWatched)?.isActivated =
                        status?.resume?.position == 0L

                    // The full-screen progress is hidden on success as well as on failure.
                    root?.findViewById<FrameLayout?>(R.id.flProgressFullScreen)?.visibility = View.GONE
                }
            })
    }


    /**
     * Episode screens ask about the selected episode's id, and series screens about the series id.
     * If the model is not loaded yet, the id is "".
     */
    fun updateMovieStatuses() {
        val id =
            if (isEpisode) viewModel.selectedActualEpisode.get()?.item?.id.orEmpty()
            else viewModel.seriesInfoResponse.get()?.item?.id.orEmpty()

        sharedCommonViewModel?.getMovieStatuses(id, object : MovieSharedViewModel.IOnStatusResponse {
            override fun onSeasonSelectedFailed() {
                viewModel.progress.set(false)
            }

            override fun onStatusResponse(status: MovieStatusesModel) {
                viewModel.seriesStatusesResponse.set(status ?: MovieStatusesModel())
                requireView().findViewById<AppCompatTextView?>(R.id.tvFavourite)?.isActivated =
                    status?.favourite ?: false
                requireView().findViewById<AppCompatTextView?>(R.id.tvWatchLater)?.isActivated =
                    status != null && !status.movieLists.isNullOrEmpty() && status.movieLists.first() == "Watch Later"
                requireView().findViewById<AppCompatTextView?>(R.id.tvWatched)?.isActivated =
                    status?.resume?.position == 0L

                // The spinner is cleared on both outcomes, after the buttons reflect the new
                // status.
                viewModel.progress.set(false)
            }
        })
    }
}
