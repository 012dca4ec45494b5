/*
 * Prepares and starts playback when the player moves to another media window. A coroutine in the
 * activity's scope refreshes the titles. It then either starts media that is already available, or
 * stops the player and loads the item's video and subtitles first. Once the media is ready, it
 * marks the window handled, starts playback, shows the controls, and applies a quality and
 * subtitle language fitted to the new item. If loading fails, it shows an error message and sets
 * the retry button to seek back to the same window.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.helpers.Result
import com.velreren.android.flixify.screens.common.media.MediaResponseError
import com.velreren.android.flixify.screens.main.videoplayer.player.PlayerHolder
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class MediaWindowChangedListener internal constructor(private val factory: MediaChangedListenerFactory) :
    PlayerHolder.IOnMediaWindowChangedListener {
    override fun onMediaWindowChanged(newIndex: Int, watchedPosition: Long) {
        with(factory.activity) {
            Log.d("VideoActivity", "onMediaWindowChanged with index: $newIndex")
            // The listener returns at once; the steps below run in order inside this coroutine,
            // including the suspending fetch.
            coroutineScope.launch {
                updateCurrentMediaTitles()

                // Only LIST launches jump to the watchedPosition that came with the change.
                if (launchMode == MediaType.LIST) playerHolder.seekToPosition(watchedPosition)

                // Media is already available: only start playback if this window hasn't been handled yet
                if (launchMode == MediaType.DOWNLOAD || playerHolder.lastHandledWindowIndex == newIndex) {
                    // The outer condition also admits DOWNLOAD windows that were already handled.
                    // This check stops a repeat for the same index from restarting playback or
                    // resending analytics; for example, lastHandledWindowIndex 3 and newIndex 3
                    // does nothing.
                    if (playerHolder.lastHandledWindowIndex != newIndex) {
                        playerHolder.onHandleWindow(newIndex)
                        playerHolder.start(false)
                        toggleControls(true)

                        // The quality is stored on the view model before the player applies it,
                        // and the adaptive quality UI is refreshed afterwards.
                        val newQuality = viewModel.getFittedQualityForNewMedia(mediaIndex = newIndex)
                        viewModel.selectedQuality = newQuality
                        playerHolder.applyNewQuality(newQuality)
                        updateAdaptiveQualitySelection()

                        val newSubtitles = viewModel.getFittedSubtitleLanguageForNewMedia(mediaIndex = newIndex)
                        viewModel.selectedSubtitlesLanguage = newSubtitles
                        playerHolder.applyNewSubtitles(newSubtitles)

                        if (launchMode == MediaType.SERIAL) viewModel.fetchNextSeasonEpisodes()
                        viewModel.sendStreamTrackAnalytic(newIndex)
                    }
                } else {
                    // The window is unhandled and this is not a download, so playback stops while
                    // the item is fetched by the id at newIndex in mediaSources; an index out of
                    // range throws here.
                    playerHolder.stop()
                    val newMediaId =
                        viewModel.currentMediaSource.mediaSources[newIndex].id
                    when (val newMedia = mediaViewModel.getMediaVideoAndSubtitlesSuspend(newMediaId)) {
                        is Result.Success -> {
                            // The fetched data is stored against the media id before the window is
                            // handled; the steps that follow mirror the branch above.
                            viewModel.updateMediaById(newMediaId, newMedia.data)
                            playerHolder.onHandleWindow(newIndex)
                            playerHolder.start(false)
                            toggleControls(true)

                            val newQuality = viewModel.getFittedQualityForNewMedia(mediaIndex = newIndex)
                            viewModel.selectedQuality = newQuality
                            playerHolder.applyNewQuality(newQuality)
                            updateAdaptiveQualitySelection()

                            val newSubtitles = viewModel.getFittedSubtitleLanguageForNewMedia(mediaIndex = newIndex)
                            viewModel.selectedSubtitlesLanguage = newSubtitles
                            playerHolder.applyNewSubtitles(newSubtitles)

                            if (launchMode == MediaType.SERIAL) viewModel.fetchNextSeasonEpisodes()
                            viewModel.sendStreamTrackAnalytic(newIndex)
                        }
                        is Result.Error -> {
                            // InternetError maps to the no-connection text, Error shows its own
                            // message, and any other error falls back to the technical error text.
                            val newMediaError = when (newMedia.error) {
                                is MediaResponseError.InternetError -> getString(R.string.error_no_internet_connection)
                                is MediaResponseError.Error -> newMedia.error.message
                                else -> getString(R.string.error_technical)
                            }
                            // Both views are looked up with safe calls, so a layout without them
                            // shows nothing.
                            findViewById<AppCompatTextView>(R.id.tvSorryMedia)?.text = newMediaError
                            findViewById<MaterialButton>(R.id.btnTryAgainMedia)?.let {
                                val boundView: View = it
                                // Retry clicks are throttled to the first within 400 ms and
                                // disposed with the button's lifecycle; each accepted click seeks
                                // to newIndex. Stream errors are only printed.
                                RxView.clicks(boundView)
                                    .bindToLifecycle(boundView)
                                    .throttleFirst(
                                        400L,
                                        TimeUnit.MILLISECONDS
                                    )
                                    .subscribe(
                                        WindowSeekClickConsumer(boundView, this@with, newIndex),
                                        Consumer<Throwable> { error -> error.printStackTrace() }
                                    )
                            }
                        }
                    }
                }
            }
        }
    }
}
