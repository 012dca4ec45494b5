/*
 * Shows the user's watch-later list in a RecyclerView that supports dragging and swiping, and
 * starts the video player for one entry or for the whole list. The list is requested once, on
 * first creation. The fragment observes that request and copies each result into the view model's
 * observable fields and into the adapter. Reorder gestures from the adapter go straight to the
 * view model, while delete gestures pass through a confirmation dialog first. Both play actions
 * build a MediaSourceWrapper from the adapter's current items, so playback fails until a
 * successful load has filled the adapter.
 */
package com.velreren.android.flixify.screens.main.lists.item

import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.player.WatchLaterPayload
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.databinding.FragmentWatchLaterBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment.MovieType.MOVIE
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment.MovieType.TV_EPISODE
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment.MovieType.TV_SHOW
import com.velreren.android.flixify.screens.main.lists.item.adapter.SimpleItemTouchHelperCallback
import com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter
import com.velreren.android.flixify.screens.main.lists.main.ListMainFragmentDirections
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

import java.util.concurrent.TimeUnit

import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask

import kotlinx.coroutines.launch

class WatchLaterFragment : BaseFragment<MainActivity, FragmentWatchLaterBinding, WatchLaterViewModel>() {
    /**
     * Scoped to the host activity and set in provideViewModel. It must be set before any item tap,
     * because onNewBitmap reads it.
     */
    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel

    companion object {
        /**
         * Each access builds a new fragment; nothing is cached.
         */
        val newInstance: WatchLaterFragment
            get() = WatchLaterFragment()
    }

    /**
     * Holds the last list-wide source. It is rebuilt after each non-empty load and on each
     * watch-all tap. Per-item play builds its own local source and leaves this field alone.
     */
    private var media: MediaSourceWrapper? = null

    /**
     * Built at field initialisation with five callbacks: item click, per-item play, reorder,
     * delete and IMDb. The reorder callback sends the loaded list's id, or an empty string if no
     * response has been stored yet. The delete callback ignores its first argument and forwards
     * the position and the adapter's empty flag.
     */
    val adapter = WatchLaterAdapter(coroutineScope,
        object : HomeItemViewModel.IOnItemCLicked {
            override fun onItemClicked(id: String, title: String, slug: String) {
                // Starts the blur before navigating, so the blurred container is captured while
                // this screen is still shown.
                onNewBitmap()
                // A slug that getType does not recognise yields null, and the tap only triggers
                // the blur. A TV show and a TV episode reach the same series screen and differ
                // only in the boolean flag.
                val destination = when (FavouriteFragment.MovieType.getType(slug)) {
                    MOVIE -> {
                        ListMainFragmentDirections.actionListMainFragmentToFilmFragment(id)
                    }
                    TV_SHOW -> {
                        ListMainFragmentDirections.actionListMainFragmentToSeriesFragment(id, false)
                    }
                    TV_EPISODE -> {
                        ListMainFragmentDirections.actionListMainFragmentToSeriesFragment(id, true)
                    }
                    else -> {
                        null
                    }
                }

                coroutineScope.launch {
                    destination?.let {
                        findNavController().navigate(it)
                    }
                }
            }
        }, object : WatchLaterAdapter.IOnWatchLaterPlayClick {
            override fun onWatchLaterPlayClick(item: WatchLaterModel.Item) {
                startPlayer(item)
            }
        }, { itemId, position ->
            viewModel.changeOrderRequest(viewModel.watchLaterResponse.get()?.id ?: "", itemId, position)
        }, { _, itemPosition, isEmpty ->
            showDeleteAlert(itemPosition, isEmpty)
        },
        object : WatchLaterViewModel.IOnImdbClickListener {
            override fun onImdbClick(imdbId: String) {
                CommonMovieActions.openImdbSite(requireContext(), imdbId)
            }
        })

    override fun provideViewModel(): WatchLaterViewModel {
        // Fetched from the host activity so that other screens of that activity receive the same
        // instance. It throws if there is no host.
        sharedViewModel = ViewModelProviders.of(host ?: throw IllegalStateException("Host can't be null")).get(
            SharedExploreItemToFilmViewModel::class.java)
        return ViewModelProviders.of(this).get(WatchLaterViewModel::class.java)
    }

    override fun getLayoutRes() = R.layout.fragment_watch_later

    override fun onCreate(initial: Boolean) {
        // Only the first creation loads the list. When the view is recreated, the data already
        // held by the view model is reused.
        if (initial) {
            viewModel.makeWatchLaterRequest()
        }
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        val touchHelperCallback = SimpleItemTouchHelperCallback(requireContext(), adapter, true)
        val touchHelper = ItemTouchHelper(touchHelperCallback)
        requireView().findViewById<RecyclerView>(R.id.rvWatchLater).adapter = adapter
        // The helper is attached to the same RecyclerView that has just received the adapter, so
        // drag and swipe events reach this adapter.
        touchHelper.attachToRecyclerView(requireView().findViewById(R.id.rvWatchLater))

        viewModel.watchLaterRequest.observe(viewLifecycleOwner,
            TaskObserver<WatchLaterModel?, TaskApiCall<WatchLaterModel?>>(emptyArray(), { watchLaterTask ->
                with(watchLaterTask) {
                    // Mirrors the loading flag on every emission, including success and error.
                    viewModel.isInInitialProgress.set(isLoading)
                    if (isSuccess) {
                        viewModel.watchLaterResponse.set(data)
                        val items = data?.items
                        // The list counts as empty only when items are present and empty. In that
                        // branch the adapter and itemsWatchLater keep their previous contents.
                        // Null items take the else branch, which clears the list and submits it
                        // empty while isEmpty is false.
                        if (items != null && items.isEmpty()) {
                            viewModel.isEmpty.set(true)
                        } else {
                            viewModel.isEmpty.set(false)
                            viewModel.itemsWatchLater.run {
                                clear()
                                addAll(items ?: emptyList())
                            }
                            adapter.submitList(viewModel.itemsWatchLater)
                            // Rebuilt after each submit so the stored source follows the latest
                            // load.
                            media = createMedia()
                        }
                    } else if (isError) {
                        viewModel.isError.set(true)
                        // The safe call leaves the text unchanged if the view is missing from the
                        // layout.
                        requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageWatchLater)?.text = error?.message
                    }
                }
            }))

        viewModel.changeOrderRequest.observe(viewLifecycleOwner,
            TaskObserver<Void?, TaskApiCall<Void?>>(arrayOf(TaskStatus.SUCCESS), { changedOrderTask ->
                with(changedOrderTask) {
                    // A successful reorder is ignored; only errors produce a toast.
                    if (!isSuccess && isError) {
                        toast(error?.message)
                    }
                }
            }))

        val tryAgainBtn = requireView().findViewById<MaterialButton?>(R.id.btnTryAgainWatchLater)
        // Taps that arrive within 200 ms of an accepted tap are dropped. A retry fires the request
        // and hides the error state.
        RxView.clicks(tryAgainBtn).bindToLifecycle(tryAgainBtn)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({
                viewModel.makeWatchLaterRequest()
                viewModel.isError.set(false)
            }, { it.print() })

        val watchAllBtn = requireView().findViewById<AppCompatButton?>(R.id.btnWatchAll)
        // The button may be absent from the layout; in that case watch-all is simply not wired.
        watchAllBtn?.let {
            RxView.clicks(it).bindToLifecycle(it)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe({
                    startPlayer()
                }, { error -> error.print() })
        }
    }

    private fun showDeleteAlert(itemPosition: Int, isEmpty: Boolean) {
        // Cancelling the dialog, including through the No button, re-binds the swiped row so it
        // returns to place.
        context?.let {
            AlertDialog.Builder(it, R.style.AlertDialogStyle)
                .setTitle(getString(R.string.downloads_delete_alert_title))
                .setMessage(getString(R.string.downloads_delete_alert_message))
                .setOnCancelListener {
                    adapter.notifyItemChanged(itemPosition)
                }
                .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    val id = adapter.itemList[itemPosition].id
                    // The id is read before removal. itemList and items are then trimmed at the
                    // same index, which assumes the two lists are in step.
                    adapter.itemList.removeAt(itemPosition)
                    (adapter.items as MutableList<WatchLaterModel.Item>).removeAt(itemPosition)
                    adapter.notifyItemRemoved(itemPosition)
                    dialog.cancel()
                    // The empty flag comes from the adapter's callback and is not recomputed here.
                    viewModel.isEmpty.set(isEmpty)
                    // The server removal runs only after the row is gone locally.
                    viewModel.removeWatchLater(id)
                }
                .saveShow()
        }
    }

    private fun startPlayer() {
        if (isOnline()) {
            // Rebuilt at each tap from the list as shown, after any move or delete; an empty list
            // still yields null and the error toast.
            media = createMedia()
            if (media != null) {
                // The elvis return only satisfies the null check on the mutable field, which was
                // already tested above.
                val destination = ListMainFragmentDirections.actionListMainFragmentToVideoActivity(media ?: return)
                try {
                    findNavController().navigate(destination)
                } catch (e: Exception) {
                    e.print()
                }
            } else {
                toast(getString(R.string.error_sorry_something_went_wrong))
            }
        } else {
            // Uses the application instance for the offline toast, so it does not depend on this
            // fragment's context.
            Toast.makeText(App.instance,
                com.velreren.android.flixify.utils.getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show()
        }
    }

    private fun startPlayer(item: WatchLaterModel.Item) {
        if (isOnline()) {
            // For example, if the item sits at index 2 with watchedPosition 90, playback starts at
            // index 2 and 90000 ms. If indexOf does not find the item (it compares by equality),
            // the index falls back to 0, but the position still comes from the tapped item.
            val media = createMedia(item)
            if (media != null) {
                val destination = ListMainFragmentDirections.actionListMainFragmentToVideoActivity(media)
                try {
                    findNavController().navigate(destination)
                } catch (e: Exception) {
                    e.print()
                }
            } else {
                toast(getString(R.string.error_sorry_something_went_wrong))
            }
        } else {
            Toast.makeText(App.instance,
                com.velreren.android.flixify.utils.getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show()
        }
    }

    private fun createMedia(): MediaSourceWrapper? {
        // An empty adapter gives null, which the callers turn into an error toast. Playback starts
        // at the first item, at its watchedPosition converted from seconds to milliseconds, or at
        // 0 when that value is null.
        return adapter.items.ifEmpty { null }?.run {
            MediaSourceWrapper(this, MediaType.LIST,
                startMediaPosition = TimeUnit.SECONDS.toMillis(first().watchedPosition?.toLong() ?: 0L), payload = WatchLaterPayload(this))
        }
    }

    private fun createMedia(item: WatchLaterModel.Item): MediaSourceWrapper? {
        return adapter.items.ifEmpty { null }?.run {
            var index = indexOf(item)
            if (index < 0) index = 0
            MediaSourceWrapper(this, MediaType.LIST, startMediaIndex = index,
                startMediaPosition = TimeUnit.SECONDS.toMillis(item.watchedPosition?.toLong() ?: 0L), payload = WatchLaterPayload(this))
        }
    }

    private fun onNewBitmap() {
        // Returns silently when the activity or the container is missing, so navigation still
        // proceeds without a blur.
        val blurryContainer = activity?.findViewById<FrameLayout>(R.id.ivBlurryWatchLaterContainer) ?: return
        BlurTask(blurryContainer, BlurFactor().apply {
            // Uses the container's measured size, which is 0 before layout has measured it.
            width = blurryContainer.measuredWidth
            height = blurryContainer.measuredHeight
            sampling = 4
        }, object : BlurTask.Callback {
            override fun done(drawable: BitmapDrawable?) {
                // The drawable can be null and is forwarded unchanged to the shared view model.
                sharedViewModel.onNewBitmap(drawable)
            }
        }).execute()
    }
}
