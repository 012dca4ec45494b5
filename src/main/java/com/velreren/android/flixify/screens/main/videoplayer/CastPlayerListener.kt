/*
 * Handles cast player events on behalf of VideoActivity, reading and writing its trackingJob,
 * castPlayer, playerHolder, viewModel and selectedCastQuality. A state change either starts a
 * coroutine that reports watch progress at a fixed interval or cancels it. When remote playback of
 * a serial has finished, it loads the next season and queues that season on the cast device. A
 * position discontinuity moves the local player holder to the remote queue item and position. For
 * serials, it also prefetches the next season's episodes.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.util.Log
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.screens.main.videoplayer.cast.CastControlActivity
import com.velreren.android.flixify.utils.logInfo
import com.velreren.android.flixify.utils.print
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.intentFor

class CastPlayerListener(private val activity:VideoActivity) : Player.EventListener {
        /**
         * Set only inside onPlayerStateChanged, so reading it before the first state change
         * throws.
         */
        lateinit var remoteMediaClient: RemoteMediaClient
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Re-read on every state change so it always follows the current cast session.
            remoteMediaClient = activity.castContext.sessionManager.currentCastSession.remoteMediaClient
            if (playbackState == Player.STATE_READY && playWhenReady) {
                logInfo("TRACKING STARTED")
                // The first report comes one TRACKING_DELTA_SEC after playback becomes ready.
                // Reports then repeat every delta until the job is cancelled.
                activity.trackingJob = activity.coroutineScope.launch {
                    delay(TimeUnit.SECONDS.toMillis(VideoActivity.TRACKING_DELTA_SEC.toLong()))
                    while (true) {
                        val position = activity.castPlayer.currentPosition
                        val windowIndex = activity.castPlayer.currentWindowIndex
                        // Sends the delta with each report, so the view model can add it as
                        // watched time for the current window.
                        activity.viewModel.trackWatchProgress(
                            windowIndex,
                            VideoActivity.TRACKING_DELTA_SEC,
                            position,
                            activity.isMovieWatched(activity.castPlayer)
                        )
                        delay(TimeUnit.SECONDS.toMillis(VideoActivity.TRACKING_DELTA_SEC.toLong()))
                    }
                }
            } else {
                // Any state other than ready-and-playing stops tracking. A null job is simply
                // skipped.
                activity.trackingJob?.cancel()
                logInfo("TRACKING STOPPED")

            }

            // Both status checks use safe calls, so a null mediaStatus fails the condition and
            // nothing is loaded.
            if (remoteMediaClient.mediaStatus?.playerState == MediaStatus.PLAYER_STATE_IDLE
                && remoteMediaClient.mediaStatus?.idleReason == MediaStatus.IDLE_REASON_FINISHED
                && activity.launchMode == MediaType.SERIAL
            ) {
                // Proceeds only when the view model reports that a next season was loaded.
                if (activity.viewModel.loadNextSeasonMedia()) {
                    activity.playerHolder.start(true, true)
                    // Without a selected cast quality, no items are queued and the control screen
                    // is not opened. With one, the queue starts at item 0, position 0, with repeat
                    // off.
                    activity.selectedCastQuality?.let { qty ->
                        activity.castPlayer.loadItems(
                            activity.playerHolder.getMediaForCast(
                                qty
                            ),
                            0,
                            0,
                            Player.REPEAT_MODE_OFF
                        )
                        activity.startActivityForResult(
                            activity.intentFor<CastControlActivity>(),
                            VideoActivity.CAST_RC
                        )
                    }
                }
            }
        }

        override fun onPositionDiscontinuity(reason: Int) {
            Log.d("VideoActivity", "onPositionDiscontinuity")
            try {
                val remoteMediaClient = activity
                    .castContext
                    .sessionManager.currentCastSession.remoteMediaClient
                // indexOf gives -1 when the current item is not in the queue, and takeIf drops
                // that case. A missing session or item throws, and the catch below handles it, so
                // the serial prefetch still runs.
                remoteMediaClient.mediaQueue.itemIds
                    .indexOf(remoteMediaClient.currentItem.itemId)
                    .takeIf { it >= 0 }
                    ?.let { windowIndex ->
                        Log.d("VideoActivity", "onPositionDiscontinuity with index: $windowIndex")
                        activity.playerHolder.apply {
                            seekToWindowByIndex(windowIndex)
                            seekToPosition(activity.castPlayer.currentPosition)
                        }
                    }
            } catch (e: Exception) {
                print(e)
            }
            if (activity.launchMode == MediaType.SERIAL) activity.viewModel.fetchNextSeasonEpisodes()
        }
    }
