/*
 * Shows the user's watch history as a paged list and handles removing entries, refreshing,
 * retrying and opening items. WatchedViewModel's LiveData streams feed the list, the load state
 * and the refresh state. The observers copy those states into the view model's observable flags
 * (isRefreshing, isEmpty, isError, isInInitialProgress), which the layout binding reads. A
 * confirmed delete goes through makeRemoveRequest, then the data source is invalidated so the list
 * reloads. A row click blurs the screen into the activity-scoped shared view model, then navigates
 * by slug.
 */
package com.velreren.android.flixify.screens.main.profile.items.watchhistory.item

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.databinding.FragmentWatchedBinding
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment.MovieType
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.lists.item.adapter.SimpleItemTouchHelperCallback
import com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.WatchHistoryFragmentDirections
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.adapter.WatchedCompletedListAdapter
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.getString as getStringRes
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.onChange
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState

import java.util.LinkedList
import java.util.concurrent.TimeUnit

import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask

import kotlinx.android.synthetic.main.fragment_watched.view.*
import kotlinx.coroutines.launch

class WatchedFragment() : BaseFragment<MainActivity, FragmentWatchedBinding, WatchedViewModel>() {

    /**
     * Activity-scoped, so the next screen sees the same instance; it is assigned in
     * provideViewModel, and onNewBitmap throws UninitializedPropertyAccessException if it runs
     * first.
     */
    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel

    /**
     * Built when the fragment is constructed; the lambdas read viewModel only when invoked, by
     * which point provideViewModel has run.
     */
    @SuppressLint("CheckResult")
    val adapterWatched =
        WatchedCompletedListAdapter(
            lifecycleScope = coroutineScope,
            retryCallback = { viewModel.retryWatched() },
            removeItem = { id, itemPosition ->
                showDeleteAlert(id, itemPosition)
            },
            onItemClick = object : HomeItemViewModel.IOnItemCLicked {
                // Blurs the current screen before navigating. It maps the slug to a destination: a
                // TV_EPISODE slug opens the series screen with true, a TV_SHOW slug with false,
                // and any other type gives null, so nothing navigates.
                override fun onItemClicked(id: String, title: String, slug: String) {
                    onNewBitmap()

                    val movieType = MovieType.getType(slug)

                    val directions = when (movieType) {
                        MovieType.MOVIE -> WatchHistoryFragmentDirections.actionWatchHistoryFragmentToFilmFragment(
                            id
                        )
                        MovieType.TV_SHOW -> WatchHistoryFragmentDirections.actionWatchHistoryFragmentToSeriesFragment(
                            id,
                            false
                        )
                        MovieType.TV_EPISODE -> WatchHistoryFragmentDirections.actionWatchHistoryFragmentToSeriesFragment(
                            id,
                            true
                        )
                        else -> null
                    }

                    // Navigation runs inside coroutineScope; a null destination is skipped.
                    coroutineScope.launch {
                        directions?.let {
                            findNavController().navigate(it)
                        }
                    }
                }
            },
            onImdbClickListener = object : WatchLaterViewModel.IOnImdbClickListener {
                override fun onImdbClick(id: String) {
                    CommonMovieActions.openImdbSite(requireContext(), id)
                }
            },
            playClickListener = object : WatchLaterAdapter.IOnWatchLaterPlayClick {
                override fun onWatchLaterPlayClick(item: WatchLaterModel.Item) {
                    startPlayer(item)
                }
            }
        )

    /**
     * Fails with IllegalStateException when there is no host. WatchedViewModel is scoped to this
     * fragment, while the shared model is fetched from the activity.
     */
    override fun provideViewModel(): WatchedViewModel {
        val hostActivity = host ?: error("Host can't be null")
        sharedViewModel = ViewModelProviders.of(hostActivity).get(SharedExploreItemToFilmViewModel::class.java)
        return ViewModelProviders.of(this).get(WatchedViewModel::class.java)
    }

    /**
     * Inside the completion callback, invalidating the current data source makes the paged list
     * reload. isRefreshing stays true until the watchedMovies observer receives the next list and
     * clears it.
     */
    private fun remove(id: String){
        viewModel.makeRemoveRequest(id){
            viewModel.isRefreshing.set(true)
            adapterWatched.currentList?.dataSource?.invalidate()
            adapterWatched.submitList(adapterWatched.currentList)
            viewModel.isEmpty.set(adapterWatched.currentList?.isEmpty())
        }
    }

    /**
     * Only the first creation triggers a load retry through the adapter; later calls do nothing.
     */
    override fun onCreate(initial: Boolean) {
        if(initial){
            adapterWatched.retry()
        }

    }

    @SuppressLint("CheckResult")
    override fun onViewCreated() {
        binding.viewModel = viewModel

        // Dragging is disabled, so the touch helper only serves the adapter's remove gesture,
        // which reaches showDeleteAlert.
        val callback = SimpleItemTouchHelperCallback(
            context = requireContext(),
            adapter = adapterWatched,
            canDrag = false,
        )

        val touchHelper = ItemTouchHelper(callback)

        requireView().rvWatched.apply {
            adapter = adapterWatched
        }
        touchHelper.attachToRecyclerView(requireView().rvWatched)

        viewModel.watchedMovies.observe(
            viewLifecycleOwner,
            Observer {
                // The commit callback decides emptiness from the loaded item count. For example, a
                // first page with 0 items sets isEmpty to true once the diff is applied.
                it.onChange {
                    viewModel.isEmpty.set(it)
                }

                adapterWatched.submitList(it) {
                    viewModel.isEmpty.set(it.loadedCount == 0)
                }
                // Any new list ends the refresh indicator, including the reload started by remove.
                viewModel.isRefreshing.set(false)
            }
        )

        viewModel.networkStateWatched.observe(
            viewLifecycleOwner,
            Observer {
                onNetworkState(it)
            }
        )
        viewModel.refreshStateWatched.observe(
            viewLifecycleOwner,
            Observer(
                ::onRefreshState
            )
        )

        // Throttled retry clicks, bound to the button's lifecycle
        requireView().btnTryAgainWatched.let { btn ->
            RxView.clicks(btn)
                .bindToLifecycle(btn)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(
                    { adapterWatched.retry() },
                    { it.print() }
                )
        }

        requireView().srWatched.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // The flag is set before the request so the bound UI reflects the refresh at once.
                viewModel.isRefreshing.set(true)
                viewModel.refreshWatched()
            }
        })

        viewModel.removeMovieRequest.observe(viewLifecycleOwner, object : Observer<TaskApiCall<Void?>>{
            override fun onChanged(task: TaskApiCall<Void?>?) {
            }
        })

        context?.let {
            // The pull-to-refresh spinner uses the accent colour.
            val highlightColor = it.getColorCompat(R.color.colorAccent)
            requireView().findViewById<SwipeRefreshLayout>(R.id.srWatched)?.setColorSchemeColors(
                highlightColor
            )
        }
    }

    /**
     * Only the pull-to-refresh load state is handled here. The spinner shows only while the state
     * is Loading, and an Error state additionally shows its message in a toast.
     */
    private fun onRefreshState(task: Task<NetworkState>) {
        val data = task.data
        requireView().findViewById<SwipeRefreshLayout>(R.id.srWatched)?.isRefreshing = data is NetworkState.Loading
        viewModel.isRefreshing.set(data is NetworkState.Loading)
        if (data is NetworkState.Error) {
            toast(data.exception.getErrorMessage())
        }
    }

    /**
     * Swipe-to-refresh is disabled only while the first page loads. For example, Loading with
     * isFirstPage set gives isEnabled false and isInInitialProgress true, while Loading for a
     * later page leaves swipe enabled.
     */
    private fun onNetworkState(networkState: NetworkState) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srWatched)?.isEnabled =
            networkState !is NetworkState.Loading || !networkState.isFirstPage
        viewModel.isInInitialProgress.set(networkState is NetworkState.Loading && networkState.isFirstPage)

        // A first-page error replaces the list with the message view. Every other state clears
        // isError, including later-page errors.
        if (networkState is NetworkState.Error && networkState.isFirstPage) {
            requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageWatched)?.text = networkState.exception.getErrorMessage()
            viewModel.isError.set(true)
        } else {
            viewModel.isError.set(false)
        }

        // States for later pages go to the adapter so it can show a footer row; first-page states
        // are shown by the full-screen views instead.
        if (!networkState.isFirstPage) {
            adapterWatched.setNetworkState(networkState)
        }
    }

    /**
     * Does nothing without a context. The cancel listener redraws the row at itemPosition so a
     * removed-looking row returns. Both buttons call cancel, so "No" restores the row, and "Yes"
     * restores it before remove runs.
     */
    private fun showDeleteAlert(id: String, itemPosition: Int){
        context?.let {
            AlertDialog.Builder(it, R.style.AlertDialogStyle)
                .setTitle(getString(R.string.downloads_delete_alert_title))
                .setMessage(getString(R.string.downloads_delete_alert_message))
                .setOnCancelListener { _ ->
                    adapterWatched.notifyItemChanged(itemPosition)
                }
                .setNegativeButton(getString(R.string.no)) { di, _ ->
                    di.cancel()
                }
                .setPositiveButton(getString(R.string.yes)) { di, _ ->
                    LinkedList(adapterWatched.currentList).removeAt(itemPosition)
                    di.cancel()
                    remove(id)
                }
                .saveShow()
        }
    }

    /**
     * Blurs the container at its measured size with sampling 4, then hands the BitmapDrawable to
     * the shared view model when BlurTask calls done. Nothing happens if the container view is not
     * found.
     */
    fun onNewBitmap(){
        requireView().findViewById<LinearLayout>(R.id.llWatchedContainer)?.let { view ->
            val blurFactor = BlurFactor()
            blurFactor.width = view.measuredWidth
            blurFactor.height = view.measuredHeight
            blurFactor.sampling = 4
            BlurTask(view, blurFactor,
                object: BlurTask.Callback {
                    override fun done(result: BitmapDrawable) {
                        sharedViewModel.onNewBitmap(
                            result
                        )
                    }
                }
            ).execute()
        }
    }

    private fun startPlayer(item: WatchLaterModel.Item) {
        // Offline users get a toast built from App.instance rather than this fragment's context.
        if (isOnline()) {
            val media = createMedia(item)
            media?.let {
                val activity = WatchHistoryFragmentDirections.actionWatchHistoryFragmentToVideoActivity(it)
                // A navigation failure, such as a destination missing from the current graph, is
                // printed instead of crashing the fragment.
                try {
                    findNavController().navigate(activity)
                } catch (e: Exception) {
                    e.print()
                }
            } ?: toast(getString(R.string.error_sorry_something_went_wrong))

        } else {
            Toast.makeText(
                App.instance,
                getStringRes(R.string.error_no_internet_connection),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }


    /**
     * watchedPosition is in seconds and becomes milliseconds, so 90 becomes 90000 and a null
     * position starts at 0. The type is always MOVIE, whatever the item is.
     */
    private fun createMedia(item: WatchLaterModel.Item): MediaSourceWrapper {
        val position = item.watchedPosition
        return MediaSourceWrapper(
            mediaSources = listOf(item),
            type = MediaType.MOVIE,
            title = item.mediaTitle.toString(),
            startMediaPosition = TimeUnit.SECONDS.toMillis(position?.toLong() ?: 0)
        )
    }

    companion object {
        /**
         * Each read of this property builds a new fragment.
         */
        val newInstance: WatchedFragment
            get() = WatchedFragment()
    }

    override fun getLayoutRes() = R.layout.fragment_watched
}
