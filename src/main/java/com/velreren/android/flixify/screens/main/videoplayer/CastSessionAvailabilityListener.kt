/*
 * Connects cast session availability to VideoActivity. When a session appears, it picks a quality,
 * starts casting, and registers a listener that copies the remote position into playerState every
 * 500 ms. When the session goes away, it cancels the progress-tracking job.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastSessionAvailabilityListener(private val activity:VideoActivity) : CastPlayer.SessionAvailabilityListener{
        override fun onCastSessionAvailable() {
            activity.selectQualityAndStartCasting()
            activity.castContext
                .sessionManager
                .currentCastSession
                .remoteMediaClient
                .addProgressListener(
                    object : RemoteMediaClient.ProgressListener {
                        override fun onProgressUpdated(progress: Long, duration: Long) {
                            activity.playerState.position = progress
                        }
                    },
                    500
                )
        }

        override fun onCastSessionUnavailable() {
            activity.trackingJob?.cancel()
        }
    }
