/*
 * Reacts to ExoPlayer events for VideoActivity by updating the control views and by starting or
 * cancelling coroutine jobs for watch progress, buffering and playing time, and analytics. Each
 * onPlayerStateChanged call works out loader, play/pause, replay and seek button visibility, then
 * decides job by job whether to launch or cancel from playbackState and playWhenReady. The job
 * handles and the positionManuallySeeked flag live on the activity and are shared with
 * onPositionDiscontinuity, which sets the flag after a seek. onPlayerError stores the current
 * position and shows the error panel.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.gone
import com.velreren.android.flixify.utils.isVisible
import com.velreren.android.flixify.utils.logInfo
import com.velreren.android.flixify.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoPlayerEventListener(private val activity: VideoActivity) : Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Buffering hides the error panel and play/pause and shows the loader; every other state
        // hides the loader and shows play/pause only while the controls group is visible.
        if (playbackState == Player.STATE_BUFFERING) {
            activity.findViewById<LinearLayout>(R.id.llError)?.gone()
            activity.findViewById<AppCompatImageButton>(R.id.btnPlayPause)?.gone()
            activity.findViewById<ContentLoadingProgressBar>(R.id.pbLoading)?.show()
        } else {
            if (activity.findViewById<Group>(R.id.groupControls).isVisible())
                activity.findViewById<AppCompatImageButton>(R.id.btnPlayPause)?.visible()
            activity.findViewById<ContentLoadingProgressBar>(R.id.pbLoading)?.hide()
        }

        // Set in every state, so the button's activated state follows whether playback is
        // requested.
        activity.findViewById<AppCompatImageButton>(R.id.btnPlayPause)?.isActivated = playWhenReady

        // On ended, a SERIAL launch tries to load the next season's media and restarts the player
        // if that succeeds; otherwise, and in every other mode, replay appears. Play/pause, rewind
        // and fast forward are hidden in both cases.
        if (playbackState == Player.STATE_ENDED) {
            if (activity.launchMode == MediaType.SERIAL) {
                if (activity.viewModel.loadNextSeasonMedia()) {
                    activity.playerHolder.start(true, true)
                } else activity.findViewById<AppCompatImageButton>(R.id.btnReplay)?.visible()
            } else activity.findViewById<AppCompatImageButton>(R.id.btnReplay)?.visible()
            activity.findViewById<AppCompatImageButton>(R.id.btnPlayPause)?.gone()
            activity.findViewById<AppCompatButton>(R.id.btnRewind)?.gone()
            activity.findViewById<AppCompatButton>(R.id.btnFastForward)?.gone()
        } else {
            // Outside STATE_ENDED, play/pause shows only when not buffering and the controls are
            // visible; for example, STATE_READY with the controls hidden leaves it gone.
            activity.findViewById<AppCompatImageButton>(R.id.btnPlayPause)
                ?.changeVisibility(
                    playbackState != Player.STATE_BUFFERING && activity.findViewById<Group>(
                        R.id.groupControls
                    ).isVisible()
                )
            activity.findViewById<AppCompatImageButton>(R.id.btnReplay)?.gone()
            activity.findViewById<AppCompatButton>(R.id.btnRewind)?.visible()
            activity.findViewById<AppCompatButton>(R.id.btnFastForward)?.visible()
        }

        // Runs on every READY event in SERIAL mode, so it repeats on each pause or resume.
        if (playbackState == Player.STATE_READY && activity.launchMode == MediaType.SERIAL)
            activity.viewModel.fetchNextSeasonEpisodes()

        // track watching progress only while the media is actually playing
        if (playbackState == Player.STATE_READY && playWhenReady) {
            logInfo("TRACKING STARTED")
            activity.trackingJob = activity.coroutineScope.launch { watchProgressLoop(activity) }
        } else {
            // Covers paused, buffering, ended and idle; nothing is cancelled when no job was
            // stored.
            activity.trackingJob?.cancel()
            logInfo("TRACKING STOPPED")
        }

        // cancel job that checks buffer state, if player is ready for playing or
        // currently in process of buffering
        if (activity.launchMode != MediaType.DOWNLOAD) {
            if (playbackState == Player.STATE_READY && playWhenReady) {
                // Playing clears the manual-seek flag, so a later stall counts as real buffering;
                // the buffering timer stops and a play timer starts on IO.
                activity.positionManuallySeeked = false
                activity.bufferTrackBufferJob?.cancel()
                activity.bufferTrackPlayJob = activity.coroutineScope.launch(Dispatchers.IO)
                { playingTimeLoop(activity) }
            } else if (playbackState == Player.STATE_BUFFERING && !activity.positionManuallySeeked) {
                // A buffering timer starts only when the stall did not follow a seek; the flag
                // stays set until playback resumes.
                activity.bufferTrackPlayJob?.cancel()
                activity.bufferTrackBufferJob = activity.coroutineScope.launch(Dispatchers.IO)
                { bufferingTimeLoop(activity) }
            } else {
                // All other states stop both timers.
                activity.bufferTrackBufferJob?.cancel()
                activity.bufferTrackPlayJob?.cancel()
            }
        }

        if (activity.launchMode != MediaType.DOWNLOAD) {
            // send tracking data analytics regarding current player state
            if (playbackState == Player.STATE_READY && playWhenReady) {
                // A loop is launched only when none exists or the previous one is no longer
                // active, so repeated READY-and-playing events don't stack loops.
                if (activity.playerTrackAnalyticJob == null ||
                    activity.playerTrackAnalyticJob?.isActive != true
                )
                    activity.playerTrackAnalyticJob = activity.coroutineScope.launch {
                        playerAnalyticLoop(activity)
                    }
            } else if (playbackState == Player.STATE_READY && !playWhenReady) {
                // Pausing while ready stops the loop and sends one PAUSED event with the current
                // window, position and percent.
                activity.playerTrackAnalyticJob?.cancel()
                activity.viewModel.sendPlayerTrackAnalytic(
                    activity.playerState.window,
                    activity.playerHolder.currentPosition,
                    activity.playerHolder.currentPositionInPercent,
                    VideoViewModel.PlayerAnalyticState.PAUSED
                )
            } else if (playbackState == Player.STATE_BUFFERING) {
                // Buffering also stops the loop and reports BUFFERING; ended and idle send nothing
                // here.
                activity.playerTrackAnalyticJob?.cancel()
                activity.viewModel.sendPlayerTrackAnalytic(
                    activity.playerState.window,
                    activity.playerHolder.currentPosition,
                    activity.playerHolder.currentPositionInPercent,
                    VideoViewModel.PlayerAnalyticState.BUFFERING
                )
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
        // Stores the position at the moment of failure in playerState before the UI changes.
        activity.playerState.position = activity.playerHolder.currentPosition
        // Falls back to the generic message when the error is null or its message is blank, for
        // example text made only of spaces.
        activity.findViewById<AppCompatTextView>(R.id.tvErrorMessage)
            ?.text = error?.getErrorMessage()?.takeIf { it.isNotBlank() }
            ?: activity.getString(R.string.error_sorry_something_went_wrong)
        // Controls are hidden and button visibility is recomputed before the error panel is made
        // visible.
        activity.toggleControls(false)
        activity.updateButtonsVisibility()
        activity.findViewById<LinearLayout>(R.id.llError)?.visible()
    }

    override fun onPositionDiscontinuity(reason: Int) {
        // Only seek discontinuities set the flag, so the buffering that follows a seek starts no
        // buffering timer.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) activity.positionManuallySeeked = true
        // if the window index changed, remember it and notify the media change listener
        if (activity.playerState.window != activity.playerHolder.currentWindowIndex) {
            // Stored first, so the listener and fetch below see the new index and a later
            // discontinuity in the same window skips this block.
            activity.playerState.window = activity.playerHolder.currentWindowIndex
            activity.onMediaChangedListener.onMediaWindowChanged(
                activity.playerState.window,
                activity.playerHolder.getWindowWatchedPosition(activity.playerState.window)
            )
            // SERIAL mode asks for the next season's episodes whenever the window changes, for
            // example when moving from one episode to the next.
            if (activity.launchMode == MediaType.SERIAL)
                activity.viewModel.fetchNextSeasonEpisodes()
        }
    }
}
