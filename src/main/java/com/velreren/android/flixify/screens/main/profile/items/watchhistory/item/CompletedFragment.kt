/*
 * Shows the user's completed watch-history items as a paged, swipe-to-refresh list in which rows
 * can be swiped away to delete, opened in a detail screen, looked up on IMDb or played. The
 * fragment's view model supplies the paged list, its network and refresh states, and the remove
 * request as LiveData. onViewCreated observes these and copies them into the view model's
 * observable flags (isEmpty, isRefreshing, isError, isInInitialProgress) and into the adapter. Row
 * actions come back from adapterCompleted into this fragment. provideViewModel must run before
 * onNewBitmap, because that is where the lateinit sharedViewModel is assigned.
 */
package com.velreren.android.flixify.screens.main.profile.items.watchhistory.item

import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper

import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.databinding.FragmentCompletedBinding
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.lists.item.adapter.ItemTouchHelperAdapter
import com.velreren.android.flixify.screens.main.lists.item.adapter.SimpleItemTouchHelperCallback
import com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.WatchHistoryFragmentDirections
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.adapter.WatchedCompletedListAdapter
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.getString as getCommonString
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.onChange
import com.velreren.android.flixify.utils.onClick
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import com.xmartlabs.fountain.NetworkState

import java.util.LinkedList

import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask

import kotlinx.android.synthetic.main.fragment_completed.view.*
import kotlinx.coroutines.launch

class CompletedFragment : BaseFragment<MainActivity, FragmentCompletedBinding, CompletedViewModel>() {
    /**
     * Scoped to the host activity, so this instance is the one other fragments of the same host
     * get. onNewBitmap passes blurred backgrounds through it.
     */
    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel

    /**
     * Only the initial creation asks the adapter to retry loading. Later calls do nothing.
     */
    override fun onCreate(initial: Boolean) {
        if (initial) adapterCompleted.retry()
    }

    companion object {
        fun getNewInstance(): CompletedFragment {
            return CompletedFragment()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_completed

    override fun provideViewModel(): CompletedViewModel {
        // Throws IllegalStateException when the fragment has no host, before either view model is
        // created.
        val hostValue = host ?: error("Host can't be null")

        sharedViewModel =
            ViewModelProviders.of(hostValue).get(SharedExploreItemToFilmViewModel::class.java)
        return ViewModelProviders.of(this).get(CompletedViewModel::class.java)
    }

    /**
     * The callback passed to makeRemoveRequest marks the list as refreshing and invalidates the
     * current list's data source. It then resubmits the current list and sets isEmpty from it. The
     * completedMovies observer clears isRefreshing again whenever a list is delivered.
     */
    private fun remove(it: String) {
        viewModel.makeRemoveRequest(it) {
            viewModel.isRefreshing.set(true)
            adapterCompleted.currentList?.dataSource?.invalidate()
            adapterCompleted.submitList(adapterCompleted.currentList)
            viewModel.isEmpty.set(adapterCompleted.currentList?.isEmpty())
        }
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel
        // The adapter is passed as ItemTouchHelperAdapter so that swipe gestures from the touch
        // helper reach the adapter. There, a swipe leads to showDeleteAlert.
        val itemTouchHelperAdapter: ItemTouchHelperAdapter = adapterCompleted
        val callback = SimpleItemTouchHelperCallback(
            requireContext(), itemTouchHelperAdapter, false
        )
        val touchHelper = ItemTouchHelper(callback)
        requireView().rvCompleted.adapter = adapterCompleted
        touchHelper.attachToRecyclerView(requireView().rvCompleted)


        // isEmpty is set from two places: the list's onChange callback and the submit-commit
        // callback. The commit callback runs after the list is applied, so a delivered list with
        // loadedCount 0 ends with isEmpty true.
        viewModel.completedMovies.observe(viewLifecycleOwner) { list ->
            list.onChange {
                viewModel.isEmpty.set(it)
            }
            adapterCompleted.submitList(list) {
                viewModel.isEmpty.set(list.loadedCount == 0)
            }
            viewModel.isRefreshing.set(false)
        }


        // Paging load state. Errors on the first page show the full error view, and later pages
        // report to the adapter.
        viewModel.networkStateCompleted.observe(viewLifecycleOwner) {
            onNetworkState(it)
        }

        // Pull-to-refresh state. It drives the spinner and reports refresh errors.
        viewModel.refreshStateCompleted.observe(viewLifecycleOwner) {
            this@CompletedFragment.onRefreshState(it)
        }

        requireView().btnTryAgainCompleted.onClick { adapterCompleted.retry() }
        // Sets isRefreshing first so the flag is already true before refreshCompleted starts work.
        requireView().srCompleted.setOnRefreshListener {
            viewModel.isRefreshing.set(true)
            viewModel.refreshCompleted()
        }


        // This observer does nothing. It only keeps removeMovieRequest observed for the view's
        // lifetime, and the results are not read here.
        viewModel.removeMovieRequest.observe(viewLifecycleOwner, Observer<TaskApiCall<Void?>> { })
        // With no context, the refresh colour scheme is left unchanged.
        context?.getColorCompat(R.color.colorAccent)
            ?.let { requireView().srCompleted?.setColorSchemeColors(it) }
    }


    /**
     * The spinner and isRefreshing are true only while the refresh is Loading. An Error writes the
     * message into the error text and also shows a toast. Any other state just turns the spinner
     * off.
     */
    private fun onRefreshState(networkState: Task<NetworkState>) {
        val tmpState = networkState.data
        requireView().srCompleted?.isRefreshing =
            tmpState is NetworkState.Loading
        viewModel.isRefreshing.set(
            tmpState is NetworkState.Loading
        )
        if (tmpState is NetworkState.Error) {
            requireView().tvErrorMessageCompleted?.text =
                tmpState.exception.getErrorMessage()

            toast(
                tmpState.exception.getErrorMessage()
            )
        }
    }

    /**
     * Pull-to-refresh is disabled only while the first page is loading, which is also the only
     * case where isInInitialProgress is true. For example, Loading on a later page leaves swipe
     * enabled and isError false, and sends the state to the adapter.
     */
    private fun onNetworkState(networkState: NetworkState) {
        requireView().srCompleted?.isEnabled =
            (networkState !is NetworkState.Loading || !networkState.isFirstPage())
        viewModel.isInInitialProgress.set(
            networkState is NetworkState.Loading && networkState.isFirstPage()
        )

        // Only a first-page error switches to the full error view. Errors on later pages leave
        // isError false and reach the adapter through the last statement.
        if ((networkState is NetworkState.Error) && (networkState.isFirstPage())) {
            requireView().tvErrorMessageCompleted?.text =
                networkState.exception.getErrorMessage()
            viewModel.isError.set(true)
        } else {
            viewModel.isError.set(false)
        }

        if (!networkState.isFirstPage()) adapterCompleted.setNetworkState(networkState)
    }

    /**
     * The lambdas read viewModel only when they are invoked, not while this field is being
     * initialised.
     */
    val adapterCompleted = WatchedCompletedListAdapter(
        coroutineScope,
        { viewModel.retryCompleted() },
        { remove: String, position: Int -> showDeleteAlert(remove, position) },
        object : HomeItemViewModel.IOnItemCLicked {
            // Blurs the background for the next screen first, then picks a destination from the
            // slug. Movies open the film screen, and shows and episodes open the series screen
            // with false or true. An unrecognised slug gives null, so nothing navigates.
            override fun onItemClicked(id: String, title: String, slug: String) {
                onNewBitmap()
                val movieType = FavouriteFragment.MovieType.getType(slug)
                val action: NavDirections? = when (movieType) {
                    FavouriteFragment.MovieType.MOVIE -> {
                        WatchHistoryFragmentDirections.actionWatchHistoryFragmentToFilmFragment(
                            id
                        )
                    }
                    FavouriteFragment.MovieType.TV_SHOW -> {
                        WatchHistoryFragmentDirections.actionWatchHistoryFragmentToSeriesFragment(
                            id, false
                        )
                    }
                    FavouriteFragment.MovieType.TV_EPISODE -> {
                        WatchHistoryFragmentDirections.actionWatchHistoryFragmentToSeriesFragment(
                            id, true
                        )
                    }
                    else -> null
                }
                // Navigation runs inside coroutineScope, and the safe call skips it when no
                // destination was chosen.
                coroutineScope.launch {

                    action?.apply {
                        findNavController().navigate(this)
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
                this@CompletedFragment.startPlayer(item)
            }
        }
    )

    /**
     * Without a context, no dialog is shown and the swiped row stays as the touch helper left it.
     */
    private fun showDeleteAlert(id: String, position: Int) {
        context?.let {
            val builder = AlertDialog.Builder(it, R.style.AlertDialogStyle)
                .setTitle(getString(R.string.downloads_delete_alert_title))
                .setMessage(getString(R.string.downloads_delete_alert_message))
                .setOnCancelListener {
                    // Both buttons call dialog.cancel(), which fires this listener, so the swiped
                    // row is rebound in every outcome, including back-press. Yes then goes on to
                    // remove the item.
                    adapterCompleted.notifyItemChanged(position)
                }
                .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    LinkedList(adapterCompleted.currentList).apply {
                        removeAt(position)

                    }
                    dialog.cancel()
                    // Runs after the dialog is cancelled. The list is refreshed only through
                    // remove's callback.
                    remove(id)
                }
            saveShow(builder)
        }
    }

    /**
     * Blurs whatever the container currently shows, at its measured size with sampling 4. The blur
     * runs as a task and hands the drawable to sharedViewModel when done. If the view has no such
     * container, nothing happens.
     */
    fun onNewBitmap() {
        requireView().findViewById<FrameLayout>(R.id.ivBlurryWatchLaterContainer)?.let { target ->
            BlurTask(target, BlurFactor().apply {
                width = target.measuredWidth
                height = target.measuredHeight
                sampling = 4
            }, object : BlurTask.Callback {
                override fun done(bitmapDrawable: BitmapDrawable) {
                    sharedViewModel.onNewBitmap(bitmapDrawable)
                }

            }).execute()
        }
    }

    private fun startPlayer(item: WatchLaterModel.Item) {

        // When offline, no media is built and a short toast is shown through the application
        // instance.
        if (isOnline()) {
            val media = createMedia(item)
            if (media != null) {
                val action =
                    WatchHistoryFragmentDirections.actionWatchHistoryFragmentToVideoActivity(
                        media
                    )
                // Navigation exceptions are caught and printed, so a failed navigation leaves the
                // user on this screen.
                try {
                    findNavController().navigate(action)
                } catch (e: Exception) {
                    print(e)
                }
            } else {
                toast(getString(R.string.error_sorry_something_went_wrong))
            }
        } else {
            val text = getCommonString(R.string.error_no_internet_connection)
            val duration = Toast.LENGTH_SHORT

            val toast = Toast.makeText(App.instance, text, duration)
            toast.show()
        }

    }

    /**
     * Wraps the single item in a one-element list with the media type fixed to MOVIE. The title
     * comes from mediaTitle.toString().
     */
    private fun createMedia(item: WatchLaterModel.Item): MediaSourceWrapper? {

        return MediaSourceWrapper(
            listOf(item),
            MediaType.MOVIE,
            item.mediaTitle.toString()
        )
    }
}
