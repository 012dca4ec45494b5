/*
 * Shows the user's completed requests in a paged list, turns the view model's loading and error
 * states into a progress flag, an error flag and an error message, and starts playback or
 * navigation when an item is tapped. Taps on an item first blur the visible container and pass the
 * bitmap to a view model shared with the host activity, then navigate to a film or series screen.
 * Taps on play ask the view model to fetch movie or episode data; the matching observer then opens
 * the video activity. The isError and isInInitialProgress flags are written by several handlers
 * here.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment

import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.databinding.FragmentCompletedRequestsBinding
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
import com.velreren.android.flixify.screens.main.profile.items.requests.adapter.CompletedAdapter
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask
import kotlinx.coroutines.launch

class CompletedFragment :
    BaseFragment<MainActivity, FragmentCompletedRequestsBinding, CompletedViewModel>() {

    companion object {
        /**
         * The getter builds a new fragment on every access, so two reads never return the same
         * instance.
         */
        val newInstance: CompletedFragment
            get() = CompletedFragment()
    }

    override fun getLayoutRes() = R.layout.fragment_completed_requests

    override fun provideViewModel(): CompletedViewModel {
        // Scoped to the host activity, so other fragments of that activity asking for the same
        // class get the same instance; a null host throws instead.
        sharedViewModel = ViewModelProviders.of(host ?: throw IllegalStateException("Host can't be null")).get(
            SharedExploreItemToFilmViewModel::class.java
        )
        return ViewModelProviders.of(this).get(CompletedViewModel::class.java)
    }

    /**
     * Assigned only in provideViewModel, so onNewBitmap fails on this lateinit if it runs before
     * that call.
     */
    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel

    /**
     * Built when the fragment is constructed, but the callbacks read viewModel only when they
     * fire, so the view model is not needed yet at this point.
     */
    private val adapter: CompletedAdapter =
        CompletedAdapter(coroutineScope, { viewModel.retryCompletedItems() }, object : HomeItemViewModel.IOnItemCLicked {
            override fun onItemClicked(id: String, title: String, slug: String) {
                // Blurs before navigating so the shared view model receives a background taken
                // from this screen.
                onNewBitmap()

                val action: NavDirections?

                when (FavouriteFragment.MovieType.getType(slug)) {
                    FavouriteFragment.MovieType.MOVIE -> {
                        // replace removes every occurrence of the segment, so "/movies/abc"
                        // becomes "abc".
                        action = RequestsFragmentDirections.actionRequestsFragmentToFilmFragment(
                            id.replace("/movies/", "")
                        )
                    }

                    FavouriteFragment.MovieType.TV_SHOW -> {
                        action = RequestsFragmentDirections.actionRequestsFragmentToSeriesFragment(
                            id.replace("/shows/", ""), false
                            )
                    }

                    // Identical to the TV_SHOW branch apart from passing true as the second
                    // argument.
                    FavouriteFragment.MovieType.TV_EPISODE -> {
                        action = RequestsFragmentDirections.actionRequestsFragmentToSeriesFragment(
                            id.replace("/shows/", ""), true
                        )
                    }

                    else -> action = null
                }

                // Navigation runs inside coroutineScope, and a null action is skipped.
                coroutineScope.launch {
                    action?.let { findNavController().navigate(it) }
                }
            }
        }, object : WatchLaterViewModel.IOnImdbClickListener {
            override fun onImdbClick(id: String) {
                CommonMovieActions.openImdbSite(requireContext(), id)
            }
        }, object : CompletedViewModel.IOnCompletePlayClick{
            override fun onItemClick(item: RequestedModel) {
                // Only MOVIE fetches a movie; every other result, including unmatched types, is
                // treated as a show and fetches episode info.
                val movieType = HomeViewModel.MovieType.getMovieType(item.type)
                when (movieType) {
                    HomeViewModel.MovieType.MOVIE -> {
                        viewModel.fetchMovie(item.url.replace("/movies/", ""))
                    }

                    else -> viewModel.fetchEpisodeAllInfo(item.url.replace("/shows/", ""))
                }
            }

        })

    override fun onViewCreated() {
        binding.viewModel = viewModel

        requireView().findViewById<RecyclerView>(R.id.rvCompleted).adapter = adapter

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        viewModel.completedRequests.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.networkStateRequest.observe(viewLifecycleOwner, Observer {
            onNetworkState(it)
        })

        viewModel.refreshStateRequests.observe(viewLifecycleOwner, TaskObserver(arrayOf(TaskStatus.SUCCESS)) {
            onRefreshState(it)
        })

        val button: MaterialButton = requireView().findViewById(R.id.btnTryAgainRequestsCompleted)
        // throttleFirst passes the first tap and drops any further taps in the next 200 ms, which
        // prevents duplicate retries.
        RxView.clicks(button)
            .bindToLifecycle(button)
            .throttleFirst(200L, TimeUnit.MILLISECONDS).subscribe(
            Consumer {
                // Starts the retry, then hides the error view and shows the initial progress,
                // matching the state onNetworkState sets for a first-page load.
                viewModel.retryCompletedItems()
                viewModel.isError.set(false)
                viewModel.isInInitialProgress.set(true)
            },
            Consumer<Throwable> { it.print() }
        )

        handleSerialPlay()
        handleMoviePlay()
    }

    private fun onRefreshState(task: Task<NetworkState>) {
        // Only an Error payload is handled; any other state, or null data, changes nothing.
        task.data.let { t ->
            if (t is NetworkState.Error) {
                val error = t.exception.getErrorMessage()
                // A first-page failure gets the inline message and the error flag, while a
                // later-page failure is only toasted and the flag is cleared.
                if (t.isFirstPage) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsCompleted)?.text = error
                    viewModel.isError.set(true)
                } else {
                    toast(error)
                    viewModel.isError.set(false)
                }
            }
        }
    }

    private fun onNetworkState(it: NetworkState) {
        // True only while the first page is loading; every other state hides the initial progress.
        viewModel.isInInitialProgress.set(it is NetworkState.Loading && it.isFirstPage)

        // States for later pages are passed to the adapter, while first-page states are shown by
        // the fragment's own views.
        if (!it.isFirstPage)
            adapter.setNetworkState(it)

        // The error flag is set only for a first-page error, so any other state clears an earlier
        // error.
        if (it is NetworkState.Error && it.isFirstPage) {
            requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsCompleted)?.text = it.exception.getErrorMessage()
            viewModel.isError.set(true)
        } else
            viewModel.isError.set(false)
    }

    // Blurs the current container and hands the result to the shared view model.
    internal fun onNewBitmap() {
        // Returns without blurring if the container is not in the view.
        val clCompletedContainer =
            requireView().findViewById<ConstraintLayout>(R.id.clCompletedContainer) ?: return
        val blurFactor = BlurFactor().apply {
            width = clCompletedContainer.measuredWidth
            height = clCompletedContainer.measuredHeight
            // A sampling of 4 makes the blur run on a smaller copy of the container rather than at
            // full size.
            sampling = 4
        }
        // The blurred drawable reaches the shared view model only through the done callback, after
        // execute has run.
        BlurTask(clCompletedContainer, blurFactor, object : BlurTask.Callback {
            override fun done(drawable: BitmapDrawable) {
                sharedViewModel.onNewBitmap(drawable)
            }

        })
            .execute()
    }

    private fun handleSerialPlay() {
        // The parent shows the full-screen progress only when it is a RequestsFragment; for any
        // other parent, no progress is shown.
        viewModel.fetchEpisodeAllInfoLiveData.observe(viewLifecycleOwner, TaskObserver(arrayOf(TaskStatus.SUCCESS, TaskStatus.ERROR)) { task ->
            (parentFragment as? RequestsFragment)?.toggleFullScreenProgress(task.isLoading)
            when {
                task.isSuccess -> {
                    task.data?.let {
                        val media = it.createMedia()
                        // createMedia can return null; in that case the user gets the generic
                        // error toast instead of playback.
                        media?.let { m ->
                            val action =
                                RequestsFragmentDirections.actionRequestsFragmentToVideoActivity(
                                    m
                                )
                            // A failed navigation is printed rather than allowed to crash the
                            // fragment.
                            try {
                                findNavController().navigate(action)
                            } catch (e: Exception) {
                                e.print()
                            }
                        } ?: toast(getString(R.string.error_sorry_something_went_wrong))
                    }
                }

                // Uses the error's message when there is one, otherwise the generic fallback
                // string.
                task.isError -> toast(
                    task.error?.message ?: getString(R.string.error_sorry_something_went_wrong)
                )
            }
        })
    }

    private fun handleMoviePlay() {
        viewModel.fetchMovieLiveData.observe(viewLifecycleOwner, TaskObserver(arrayOf(TaskStatus.SUCCESS, TaskStatus.ERROR)) { task ->
            (parentFragment as? RequestsFragment)?.toggleFullScreenProgress(task.isLoading)
            when {
                task.isSuccess -> {
                    task.data?.let {
                        // Wraps the single fetched item in a one-element list tagged as a movie,
                        // with its title passed as a string.
                        val media = MediaSourceWrapper(listOf(it), MediaType.MOVIE, it.mediaTitle.toString())
                        val action =
                            RequestsFragmentDirections.actionRequestsFragmentToVideoActivity(
                                media
                            )
                        // Same guard as in handleSerialPlay: a navigation failure is printed and
                        // playback simply does not start.
                        try {
                            findNavController().navigate(action)
                        } catch (e: Exception) {
                            e.print()
                        }
                    }
                }

                task.isError -> toast(
                    task.error?.message ?: getString(R.string.error_sorry_something_went_wrong)
                )
            }
        })
    }
}
