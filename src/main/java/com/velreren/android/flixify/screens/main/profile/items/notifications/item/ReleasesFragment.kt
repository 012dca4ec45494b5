/*
 * Shows the releases list inside the notifications screen and turns taps on its rows into
 * navigation or playback. The fragment builds its view model with two click callbacks: one opens a
 * film or series page, the other asks the view model to fetch playable media. Observers on the
 * view model's live data fill the list, drive the loading, empty and error flags and the
 * pull-to-refresh spinner, and clear the unread highlight. When a fetch for playback succeeds, the
 * fragment navigates to the video screen, while the parent notifications fragment shows a
 * full-screen progress during the fetch.
 */
package com.velreren.android.flixify.screens.main.profile.items.notifications.item

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.messages.MessagesModel
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.databinding.FragmentReleasesBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.screens.main.profile.items.notifications.NotificationsFragment
import com.velreren.android.flixify.screens.main.profile.items.notifications.NotificationsFragmentDirections
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.getColor
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Typed by host activity, data binding and view model, so the base class supplies `viewModel`,
 * `binding` and `coroutineScope` used throughout.
 */
class ReleasesFragment : BaseFragment<MainActivity, FragmentReleasesBinding, ReleasesViewModel>() {

    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new fragment.
         */
        val newInstance
            get() = ReleasesFragment()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_releases

    /**
     * Set inside provideViewModel; onNewBitmap reads it, so a row can only be clicked after
     * provideViewModel has run.
     */
    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel

    override fun provideViewModel(): ReleasesViewModel {
        val host = host ?: error("Host can't be null")
        // Scoped to `host` rather than to this fragment, so any screen that asks the same host for
        // this class gets the same instance and can pick up the blurred drawable.
        sharedViewModel = ViewModelProviders.of(host)
            .get(SharedExploreItemToFilmViewModel::class.java)

        val listener = object : HomeItemViewModel.IOnItemCLicked {
            // Only a non-empty id leads anywhere; the blur is taken before navigating so it shows
            // this screen as it was.
            override fun onItemClicked(id: String, title: String, slug: String) {
                var navDirections: NavDirections? = null

                if (id != "") {
                    onNewBitmap()

                    // The slug picks the destination, and the id loses its path prefix, so
                    // "/movies/42" becomes "42". A slug that maps to no type leaves navDirections
                    // null, and nothing happens.
                    when (FavouriteFragment.MovieType.getType(slug)) {
                        FavouriteFragment.MovieType.MOVIE -> navDirections =
                            NotificationsFragmentDirections
                                .actionNotificationsFragmentToFilmFragment(
                                    id.replace("/movies/", "")
                                )

                        FavouriteFragment.MovieType.TV_SHOW -> navDirections =
                            NotificationsFragmentDirections
                                .actionNotificationsFragmentToSeriesFragment(
                                    id.replace("/shows/", ""),
                                    false
                                )

                        // Same action as a show; only the boolean passed as true differs.
                        FavouriteFragment.MovieType.TV_EPISODE -> navDirections =
                            NotificationsFragmentDirections
                                .actionNotificationsFragmentToSeriesFragment(
                                    id.replace("/shows/", ""),
                                    true
                                )

                        null -> {
                        }
                    }

                    coroutineScope.launch {
                        navDirections?.let { findNavController().navigate(it) }
                    }
                }
            }
        }
        val playClickListener = object : ReleasesViewModel.IOnReleasePlayClick {
            // Unlike the row listener, the type comes from item.movie.type. Only movies and shows
            // start a fetch; episodes and unknown types are ignored.
            override fun onItemClick(item: MessagesModel.Message) {
                val type = FavouriteFragment.MovieType.getType(item.movie.type)

                when (type) {
                    FavouriteFragment.MovieType.MOVIE -> viewModel.fetchMovie(
                        item.movie.id.replace(
                            "/movies/", ""
                        )
                    )
                    FavouriteFragment.MovieType.TV_SHOW -> viewModel.fetchEpisodeAllInfo(
                        item.movie.id.replace("/shows/", "")
                    )
                    else -> {
                    }
                }
            }
        }
        // The lambda captures both callbacks, so a view model it creates is tied to this
        // fragment's listeners.
        val factory = BaseViewModelFactory { ReleasesViewModel(listener, playClickListener) }

        // The factory runs only when no ReleasesViewModel is stored for this fragment yet. A view
        // model kept through a recreation still holds the old fragment's callbacks, so the rows
        // are bound to this one's.
        return ViewModelProviders.of(this, factory).get(ReleasesViewModel::class.java)
            .apply { item.bindExtra(8, listener).bindExtra(47, playClickListener) }
    }

    /**
     * The first load runs only on initial creation, so a recreated fragment keeps the view model's
     * existing list instead of requesting it again.
     */
    override fun onCreate(initial: Boolean) {
        if (initial) {
            viewModel.makeMessageRequest("releases")
            viewModel.isInInitialProgress.set(true)
        }
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        viewModel.releasesRequest.observe(viewLifecycleOwner, TaskObserver(
            TaskStatus.SUCCESS
        ) {
            if (it.isSuccess()) {
                // An empty result shows the empty state and stops the spinners, then returns
                // before the list is touched.
                if (it?.data?.messages?.isEmpty() == true) {
                    viewModel.isEmpty.set(true)
                    viewModel.isInInitialProgress.set(false)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srReleasesMessages).isRefreshing =
                        false
                    return@TaskObserver
                }

                viewModel.isEmpty.set(false)
                // Clearing before addAll replaces the list, so a refresh does not append duplicate
                // rows.
                viewModel.releasesResponse.clear()

                var unread = 0

                // A negative readSecAgo counts as unread and gets the accent background. With
                // readSecAgo values -1 and 30, unread becomes 1 and only the first row is
                // highlighted.
                it.data?.messages?.forEach { msg ->
                    if (msg.readSecAgo < 0) {
                        unread++
                        msg.backgroundColor = getColor(R.color.widgetAccentHalfTransparent)
                    } else {
                        msg.backgroundColor = getColor(android.R.color.transparent)
                    }
                }

                // Backgrounds are set before the rows reach the observable list, so the first bind
                // already shows them.
                viewModel.releasesResponse.addAll(it.data?.messages ?: emptyList())

                viewModel.isInInitialProgress.set(false)

                requireView().findViewById<SwipeRefreshLayout>(R.id.srReleasesMessages).isRefreshing =
                    false

                viewModel.isError.set(false)

                // Mark the unread releases as read after a short delay
                if (unread > 0) {
                    // Runs only when at least one row was unread, waiting one second first.
                    coroutineScope.launch {
                        delay(1000)
                        viewModel.makeReadRequest()
                    }
                }

            } else if (it.isError()) {
                // Falls back to the generic message when the error has none.
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageReleases)
                    ?.let { tv ->
                        tv.text = it.error?.message ?: getString(R.string.error_sorry_something_went_wrong)
                    }

                viewModel.releasesResponse.clear()

                viewModel.isInInitialProgress.set(false)

                requireView().findViewById<SwipeRefreshLayout>(R.id.srReleasesMessages).isRefreshing =
                    false

                viewModel.isError.set(true)
            }
        })

        // Resets every row's background to transparent and rebinds the whole list, which removes
        // the highlight set by the releases observer.
        viewModel.voidRequest.observe(viewLifecycleOwner, TaskObserver(emptyArray<TaskStatus>()) { task ->
            viewModel.releasesResponse.forEach { message ->
                message.backgroundColor = getColor(android.R.color.transparent)
            }

            requireView().findViewById<RecyclerView>(R.id.rvReleasesMessages)?.adapter?.notifyDataSetChanged()
        })

        // Pull-to-refresh calls the same request as the first load, with the extra true argument.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srReleasesMessages)
            .setOnRefreshListener {
                viewModel.makeMessageRequest("releases", true)
            }

        // Skipped when the fragment has no context.
        context?.getColorCompat(R.color.colorAccent)?.let { color ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.srReleasesMessages)
                ?.setColorSchemeColors(color)
        }

        val btnTryAgain = requireView().findViewById<MaterialButton>(R.id.btnTryAgainReleases)
        // throttleFirst lets one tap through and drops further taps for 200 ms. The subscription
        // is bound to the button's lifecycle, and errors are only printed.
        RxView.clicks(btnTryAgain)
            .bindToLifecycle(btnTryAgain).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(
                {
                    viewModel.makeMessageRequest("releases")
                    viewModel.isError.set(false)
                    // Resets the error flag and shows the initial progress again, as onCreate does
                    // for the first load.
                    viewModel.isInInitialProgress.set(true)
                }, { it.print() }
            )

        // Both must be called from onViewCreated, because their observers use viewLifecycleOwner.
        handleSerialPlay()
        handleMoviePlay()
    }

    /**
     * Blurs the container at its measured size with sampling 4 and hands the drawable to the
     * shared view model.
     */
    fun onNewBitmap() {
        requireView().findViewById<ConstraintLayout>(R.id.clReleasesContainer)?.let { group ->
            BlurTask(group, BlurFactor().apply {
                width = group.measuredWidth
                height = group.measuredHeight
                sampling = 4
            }) { drawable ->
                sharedViewModel.onNewBitmap(drawable)
            }.execute()
        }
    }

    private fun handleSerialPlay() {
        viewModel.fetchEpisodeAllInfoLiveData.observe(viewLifecycleOwner, TaskObserver(
            TaskStatus.SUCCESS,
            TaskStatus.ERROR
        ) { task ->
            (parentFragment as? NotificationsFragment)?.toggleFullScreenProgress(task.isLoading())

            if (task.isSuccess()) {
                val data = task.data ?: return@TaskObserver
                // When createMedia returns null, the user gets the generic error toast instead of
                // navigation.
                data.createMedia()?.let {
                    val action = NotificationsFragmentDirections
                        .actionNotificationsFragmentToVideoActivity(it)

                    // Navigation errors, such as the controller being on a destination without
                    // this action, are printed and not rethrown.
                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        e.print()
                    }
                } ?: toast(getString(R.string.error_sorry_something_went_wrong))
            } else if (task.isError()) {
                toast(task.error?.message ?: getString(R.string.error_sorry_something_went_wrong))
            }
        })
    }

    private fun handleMoviePlay() {
        viewModel.fetchMovieLiveData.observe(viewLifecycleOwner, TaskObserver(
            TaskStatus.SUCCESS,
            TaskStatus.ERROR
        ) { task ->
            (parentFragment as? NotificationsFragment)?.toggleFullScreenProgress(task.isLoading())

            // A null payload on success does nothing, with no toast, unlike the series path.
            if (task.isSuccess()) {
                task.data?.let {
                    // Wraps the single movie source as a one-item list of type MOVIE, with its
                    // title taken from mediaTitle.
                    val action = NotificationsFragmentDirections
                        .actionNotificationsFragmentToVideoActivity(
                            MediaSourceWrapper(
                                mediaSources = listOf(it),
                                type = MediaType.MOVIE,
                                title = it.mediaTitle.toString()
                            )
                        )

                    try {
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        e.print()
                    }
                }
            } else if (task.isError()) {
                toast(task.error?.message ?: getString(R.string.error_sorry_something_went_wrong))
            }
        })
    }

}
