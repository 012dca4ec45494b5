/*
 * Lists the downloaded movies and handles the actions on them: tapping a row opens its detail
 * screen, tapping play opens the video player, and swiping a row asks whether to delete it. The
 * view model's movies LiveData fills the lazily built adapter once the view exists. Status polling
 * starts on the fragment's coroutine scope in onViewCreated and stops in onDestroyView, so each
 * view gets one polling run. Deletion goes through the view model, which reports success through a
 * callback that picks the toast text.
 */
package com.velreren.android.flixify.screens.main.downloads

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import com.crashlytics.android.Crashlytics
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.model.download.DownloadingPayload
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.databinding.FragmentDownloadsBinding
import com.velreren.android.flixify.helpers.adapter.SwipeToDeleteHandler
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import kotlinx.android.synthetic.main.fragment_downloads.view.*

class DownloadsFragment :
    BaseFragment<MainActivity, FragmentDownloadsBinding, DownloadsViewModel>() {

    // Lazy, so the adapter is first built inside initUi, when coroutineScope is used. Both click
    // callbacks ignore null items.
    private val adapter by lazy {
        DownloadsAdapter(coroutineScope,
            onItemClick = { _, item -> item?.let { onMovieClick(it) } },
            onMoviePlayClickListener = object : DownloadsAdapter.IOnMoviePlayClickListener {
                override fun onPlayClick(item: MovieEntity?) {
                    item?.let { onMoviePlayClick(it) }
                }
            })
    }

    override fun provideViewModel(): DownloadsViewModel =
        ViewModelProviders.of(this).get(DownloadsViewModel::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_downloads

    override fun onActivityCreated() {
        // Binds the layout's toolbar with the title string and shows the host activity's bottom
        // menu on this screen.
        bindActionBar(view!!.toolbar, getString(R.string.title))
        host?.toggleBottomMenu(true)
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel
        initUi()

        // Bound to viewLifecycleOwner, so emissions stop when the view is destroyed and resume for
        // a new view. isEmpty is set from the same emission that fills the list, and toMutableList
        // hands the adapter a new list each time.
        viewModel.movies.observe(viewLifecycleOwner, Observer {
            viewModel.isEmpty.set(it == null || it.isEmpty())
            adapter.submitList(it.toMutableList())
        })

        // Paired with stopStatusUpdates in onDestroyView. Removing either side would leave polling
        // running or never started for a recreated view.
        viewModel.startStatusesUpdate(coroutineScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopStatusUpdates()
    }

    private fun initUi() {
        view!!.rvDownloads.adapter = adapter

        context?.let { ctx ->
            val itemTouchCallback = SwipeToDeleteHandler(ctx) { viewHolder ->
                val adapterPosition = viewHolder.adapterPosition
                // A holder that is no longer bound reports a negative adapterPosition. Skipping it
                // avoids reading adapter.items at -1.
                if (adapterPosition >= 0) {
                    showDeleteAlert(
                        adapter.items[adapterPosition],
                        adapterPosition
                    )
                }
            }

            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(view!!.rvDownloads)
        }
    }

    internal fun onMovieClick(movie: MovieEntity) {
        // Only MOVIE and TV_SHOW navigate; any other type ignores the tap. navigate throws when
        // the current destination has no such action, and that exception is printed and swallowed
        // here.
        when (movie.item.movieType) {
            MovieType.MOVIE -> {
                try {
                    findNavController().navigate(
                        DownloadsFragmentDirections.actionDownloadsFragmentToFilmFragment(
                            movie.item.movieId
                        )
                    )
                } catch (e: Exception) {
                    print(e)
                }
            }

            MovieType.TV_SHOW -> {
                try {
                    // The series action takes the movie id plus a true flag; the film action takes
                    // only the id.
                    findNavController().navigate(
                        DownloadsFragmentDirections.actionDownloadsFragmentToSeriesFragment(
                            movie.item.movieId,
                            true
                        )
                    )
                } catch (e: Exception) {
                    print(e)
                }
            }
            else -> {}
        }
    }

    internal fun onMoviePlayClick(movie: MovieEntity) {
        // Only downloads with FINISHED status start playback; taps in any other status do nothing.
        if (movie.status == DownloadStatus.FINISHED) {
            val wrapper = MediaSourceWrapper(
                mediaSources = listOf(movie),
                type = MediaType.DOWNLOAD,
                startMediaPosition = movie.item.watchedPosition,
                title = movie.item.title,
                payload = DownloadingPayload(
                    downloadingItem = movie.item,
                    path = Uri.parse(movie.path)
                )
            )

            try {
                // If navigation throws ClassCastException while packing the wrapper, the subtitles
                // are cleared on movie.item itself and the wrapper is rebuilt. The cleared list
                // therefore stays on this entity afterwards. A failure of the retry, or any other
                // exception, falls through to the outer catch, which prints it and logs it to
                // Crashlytics.
                try {
                    findNavController().navigate(
                        DownloadsFragmentDirections.actionDownloadsFragmentToVideoActivity(
                            wrapper
                        )
                    )
                } catch (e: ClassCastException) {
                    // Retry without subtitles
                    movie.item.subtitles.clear()

                    val newWrapper = MediaSourceWrapper(
                        mediaSources = listOf(movie),
                        type = MediaType.DOWNLOAD,
                        startMediaPosition = movie.item.watchedPosition,
                        title = movie.item.title,
                        payload = DownloadingPayload(
                            downloadingItem = movie.item,
                            path = Uri.parse(movie.path)
                        )
                    )

                    findNavController().navigate(
                        DownloadsFragmentDirections.actionDownloadsFragmentToVideoActivity(
                            newWrapper
                        )
                    )
                }
            } catch (e: Exception) {
                print(e)
                Crashlytics.logException(e)
            }
        }
    }

    // itemPosition is the swiped row, so the dialog can restore it.
    private fun showDeleteAlert(movie: MovieEntity, itemPosition: Int) {
        context?.let { ctx ->
            saveShow(AlertDialog.Builder(ctx, R.style.AlertDialogStyle).apply {
                setTitle(getString(R.string.downloads_delete_alert_title))
                setMessage(getString(R.string.downloads_delete_alert_message))
                // Both buttons call cancel, so this listener runs after "no", after "yes" and
                // after a back press. In each case it rebinds the row at itemPosition so the
                // swiped item is drawn again.
                setOnCancelListener { adapter.notifyItemChanged(itemPosition) }
                setNegativeButton(getString(R.string.no)) { dialogInterface, _ -> dialogInterface.cancel() }
                setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                    viewModel.deleteMovie(movie) { success ->
                        toast(
                            getString(
                                if (success) {
                                    R.string.downloads_movie_deleted_message
                                } else {
                                    R.string.error_sorry_something_went_wrong
                                }
                            )
                        )
                    }
                    dialogInterface.cancel()
                }
            })
        }
    }
}
