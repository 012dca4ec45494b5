/*
 * Shows the user's own requested titles in a paged RecyclerView and handles pull-to-refresh,
 * retry, downvote, IMDb, open and play actions on them. In onViewCreated the fragment observes
 * LiveData from MyRequestsViewModel: the list feeds the adapter, the network and refresh states
 * drive the swipe spinner, the initial-progress and error flags and the error text, and two fetch
 * results open the video player. An item click first blurs the visible container and passes the
 * bitmap to a ViewModel scoped to the host, then navigates to the film or series screen. The
 * adapter is built when the fragment is constructed, and its callbacks read viewModel only when
 * they fire.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment

import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.databinding.FragmentMyRequestsBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.home.HomeViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsFragment
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsFragmentDirections
import com.velreren.android.flixify.screens.main.profile.items.requests.adapter.MyRequestsAdapter
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.onClick
import com.velreren.android.flixify.utils.postSelf
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import com.xmartlabs.fountain.NetworkState
import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask
import kotlinx.coroutines.launch

class MyRequestsFragment :
    BaseFragment<MainActivity, FragmentMyRequestsBinding, MyRequestsViewModel>() {

    /**
     * Assigned in provideViewModel from the host's ViewModelProvider, so other fragments of the
     * same host see the same instance; onNewBitmap reads it and throws if provideViewModel has not
     * run yet.
     */
    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel
    /**
     * Set by the swipe listener and cleared by the next submitList commit callback, so only the
     * first list applied after a pull-to-refresh scrolls back to the top.
     */
    var afterRefresh = false

    companion object {
        /**
         * A getter, so every read builds a new fragment rather than returning a cached one.
         */
        val newInstance: MyRequestsFragment
            get() {
                return MyRequestsFragment()
            }
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel
        // The adapter is a field that outlives the view, so it is attached again to each newly
        // created RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rvRequested).adapter = adapter
        // Cleared here so a recreated view does not carry over a scroll request from a refresh
        // started on the old view.
        afterRefresh = false
        viewModel.myRequests.observe(viewLifecycleOwner) {
            adapter.submitList(it) {
                // Scroll back to the top once a pull-to-refresh result is applied
                if (afterRefresh) {
                    afterRefresh = false
                    requireView().findViewById<RecyclerView>(R.id.rvRequested)?.postSelf {
                        it.layoutManager?.scrollToPosition(0)
                        it.scrollToPosition(0)
                    }
                }

            }
        }
        viewModel.networkStateRequest.observe(viewLifecycleOwner) { networkState ->
            onNetworkState(networkState)
        }
        viewModel.refreshStateRequests.observe(
            viewLifecycleOwner,
            TaskObserver(TaskStatus.SUCCESS) { onRefreshState(it) })
        viewModel.upvoteDownvoteRequest.observe(
            viewLifecycleOwner,
            TaskObserver {
            })
        requireView().findViewById<MaterialButton>(R.id.btnTryAgainRequestsProfile)
            .onClick {
                // The error flag is cleared right after retrying so the error state is dropped
                // before the next network state arrives.
                viewModel.retryRequestsItems()
                viewModel.isError.set(false)
            }
        requireView().findViewById<SwipeRefreshLayout>(R.id.srRequests)
            .setOnRefreshListener {
                afterRefresh = true
                viewModel.refreshRequestsItems()
            }
        context?.getColorCompat(R.color.colorAccent)?.let {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srRequests)
                ?.setColorSchemeColors(it)
        }
        handleSerialPlay()
        handleMoviePlay()
    }

    /**
     * Arguments in order: the retry action, the open-item handler, the downvote listener, the IMDb
     * handler and the play handler.
     */
    val adapter = MyRequestsAdapter(coroutineScope, {
        viewModel.retryRequestsItems()
    }, object : HomeItemViewModel.IOnItemCLicked {
        override fun onItemClicked(id: String, title: String, slug: String) {
            // An empty id is ignored completely: no blur and no navigation.
            if (id != "") {
                // Blurring starts while the list is still on screen, so the shared ViewModel gets
                // an image of this screen before navigation replaces it.
                onNewBitmap()
                // The destination comes from the slug, and the route prefix is removed from id,
                // e.g. "/movies/abc" becomes "abc"; the show and episode cases use the same route
                // and differ only in the boolean argument.
                val type = FavouriteFragment.MovieType.getType(slug)
                val action = when (type) {
                    FavouriteFragment.MovieType.MOVIE -> {
                        RequestsFragmentDirections.actionRequestsFragmentToFilmFragment(
                            id.replace("/movies/", "")
                        )
                    }
                    FavouriteFragment.MovieType.TV_SHOW -> {
                        RequestsFragmentDirections.actionRequestsFragmentToSeriesFragment(
                            id.replace("/shows/", ""), false
                        )
                    }
                    FavouriteFragment.MovieType.TV_EPISODE -> {
                        RequestsFragmentDirections.actionRequestsFragmentToSeriesFragment(
                            id.replace("/shows/", ""), true
                        )
                    }
                    else -> {
                        // Types outside the three handled cases give no action, so the click only
                        // blurs and does not navigate.
                        null
                    }
                }
                coroutineScope.launch {
                    if (action != null) {
                        findNavController().navigate(action)
                    }
                }

            }
        }
    }, object : MyRequestsAdapter.UpvoteDownvoteClickListener {
        // Only the id is forwarded; the position is not used.
        override fun downvote(id: String, position: Int) {
            downvoteMovie(id)
        }
    }, object : WatchLaterViewModel.IOnImdbClickListener {
        override fun onImdbClick(id: String) {
            CommonMovieActions.openImdbSite(requireContext(), id)
        }
    }, object : MyRequestsViewModel.IOnMyRequestsPlayClick {
        override fun onItemClick(item: RequestedModel) {
            // The play path picks the type from item.type, not from the slug; anything that is not
            // MOVIE, including unknown types, goes to fetchEpisodeAllInfo with "/shows/" removed.
            // Results come back through the LiveData observed in handleMoviePlay and
            // handleSerialPlay.
            val type = HomeViewModel.MovieType.getMovieType(item.type)
            when (type) {
                HomeViewModel.MovieType.MOVIE -> {
                    viewModel.fetchMovie(
                        item.url.replace("/movies/", "")
                    )
                }
                else -> {
                    viewModel.fetchEpisodeAllInfo(
                        item.url.replace("/shows/", "")
                    )
                }
            }
        }

    })

    fun downvoteMovie(id: String) {
        viewModel.downvoteMovie(id, adapter)
    }

    override fun provideViewModel(): MyRequestsViewModel {
        // A null host fails here with IllegalStateException instead of creating a ViewModel from
        // nothing.
        val host = host ?: error("Host can't be null")
        sharedViewModel = ViewModelProviders.of(host)
            .get(SharedExploreItemToFilmViewModel::class.java)
        return ViewModelProviders.of(this)
            .get(MyRequestsViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_my_requests
    }

    private fun onRefreshState(task: Task<NetworkState>) {
        val data = task.data
        // The spinner is shown only while the refresh task holds NetworkState.Loading; any other
        // state hides it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srRequests)?.isRefreshing =
            data is NetworkState.Loading
        if (data is NetworkState.Error) {
            val msg = data.exception.getErrorMessage()
            // A first-page refresh error replaces the list with the error view and its message; a
            // later-page error only shows a toast and clears the flag, so the items already loaded
            // stay visible.
            if (data.isFirstPage()) {
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsProfile)?.text = msg
                viewModel.isError.set(true)
            } else {
                toast(msg)
                viewModel.isError.set(false)
            }
        }
    }

    private fun onNetworkState(networkState: NetworkState) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srRequests)
            ?.isEnabled = networkState !is NetworkState.Loading || !networkState.isFirstPage()
        viewModel.isInInitialProgress.set(
            networkState is NetworkState.Loading
                    && networkState.isFirstPage()
        )
        // Only later-page states are handed to the adapter; first-page states are shown through
        // the fragment's own views and flags.
        if (!networkState.isFirstPage()) {
            adapter.setNetworkState(networkState)
        }
        // Any state other than a first-page error clears isError, including errors on later pages.
        if ((networkState as? NetworkState.Error)?.isFirstPage() == true) {
            requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsProfile)?.text =
                (networkState as NetworkState.Error).exception.getErrorMessage()
            viewModel.isError.set(true)
        } else {
            viewModel.isError.set(false)
        }
    }

    internal fun onNewBitmap() {
        with(requireView().findViewById<ConstraintLayout>(R.id.clMyRequestsContainer)) {
            if (this != null) {
                // The blur covers the container's measured size, and a sampling of 4 scales the
                // capture down before blurring.
                val blurFactor = BlurFactor()
                blurFactor.width = measuredWidth
                blurFactor.height = measuredHeight
                blurFactor.sampling = 4
                BlurTask(this, blurFactor, object : BlurTask.Callback {
                    override fun done(result: BitmapDrawable?) {
                        // The result may be null, and it is forwarded as it is.
                        sharedViewModel.onNewBitmap(result)
                    }
                }).execute()
            }
        }
    }

    private fun handleSerialPlay() {
        val handler: (TaskApiCall<EpisodeFullInfoWrapper>) -> Unit =
            { task ->
                (parentFragment as? RequestsFragment)?.run {
                    // Full-screen progress follows task.isLoading on every delivered event, and
                    // only when the parent is a RequestsFragment.
                    this.toggleFullScreenProgress(task.isLoading)
                }
                if (task.isSuccess) {
                    task.data?.let {
                        // A successful task whose data cannot build media ends in a generic toast,
                        // while a success with null data does nothing.
                        it.createMedia()?.let { media ->
                            val action =
                                RequestsFragmentDirections.
                                actionRequestsFragmentToVideoActivity(media)
                            // An exception from navigate is printed, not thrown, so a failed
                            // navigation does not end the handler with a crash.
                            try {
                                findNavController()
                                    .navigate(action)
                            } catch (e: Exception) {
                                e.print()
                            }
                        } ?: kotlin.run {
                            toast(
                                getString(R.string.error_sorry_something_went_wrong)
                            )
                        }
                    }
                } else if (task.isError) {
                    // The task's own error message is preferred, with the generic string used when
                    // it is null.
                    toast(
                        task.error?.message
                            ?: getString(R.string.error_sorry_something_went_wrong)

                    )
                }
            }
        // Bound to the view lifecycle, so each view creation registers a fresh observer and the
        // old one is dropped when its view is destroyed.
        viewModel.fetchEpisodeAllInfoLiveData.observe(
            this.viewLifecycleOwner,
            TaskObserver(TaskStatus.SUCCESS, TaskStatus.ERROR, onNewEvent = handler)
        )
    }

    private fun handleMoviePlay() {
        val handler: (TaskApiCall<MovieDetailsModel>) -> Unit =
            { task ->
                (parentFragment as? RequestsFragment)?.run {
                    this.toggleFullScreenProgress(task.isLoading)
                }
                if (task.isSuccess) {
                    task.data?.let {
                        // A movie is wrapped as a single-item list with the MOVIE type and its
                        // title turned into a string.
                        val action =
                            RequestsFragmentDirections.
                            actionRequestsFragmentToVideoActivity(
                                MediaSourceWrapper(
                                    listOf(it),
                                    MediaType.MOVIE,
                                    it.mediaTitle.toString()
                                )
                            )
                        try {

                            findNavController()
                                .navigate(action)
                        } catch (e: Exception) {
                            e.print()
                        }
                    }
                } else if (task.isError) {
                    toast(
                        task.error?.message
                            ?: getString(R.string.error_sorry_something_went_wrong)
                    )
                }
            }
        // Only SUCCESS and ERROR statuses are passed to TaskObserver here, as in handleSerialPlay.
        viewModel.fetchMovieLiveData.observe(
            viewLifecycleOwner,
            TaskObserver(TaskStatus.SUCCESS, TaskStatus.ERROR, onNewEvent = handler)
        )
    }
}
