/*
 * Hosts full-screen video playback: onCreate resolves a MediaSourceWrapper from the launch extras
 * or VideoPlayerHelper, builds the view models, the shared PlayerState and a PlayerHolder, and
 * onStart posts a start that wires every control the first time only. Overlay controls, the volume
 * bar and the quality, subtitle, episode and list pickers are views shown and hidden in place.
 * Coroutine Jobs in coroutineScope drive the auto-hide timers, the tap-versus-seek detection and
 * the deferred close actions that onBackPressed starts. Several helpers, such as
 * VideoPlayerEventListener, CastPlayerListener and CastSessionAvailabilityListener, receive this
 * activity when they are built. Casting pauses local playback, fetches media for neighbouring
 * items, queues them on the current Cast session and hands over to CastControlActivity, whose
 * result ends the session.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.annotation.SuppressLint
import android.app.Activity
import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.databinding.LayoutPlaybackControlBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.Result
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.helpers.widget.ClosableSpinner
import com.velreren.android.flixify.managers.SettingsManager
import com.velreren.android.flixify.screens.common.media.MediaResponseError
import com.velreren.android.flixify.screens.common.media.MediaViewModel
import com.velreren.android.flixify.screens.main.videoplayer.cast.CastControlActivity
import com.velreren.android.flixify.screens.main.videoplayer.management.MovieQualityListAdapter
import com.velreren.android.flixify.screens.main.videoplayer.management.PlayerState
import com.velreren.android.flixify.screens.main.videoplayer.management.SeriesListAdapter
import com.velreren.android.flixify.screens.main.videoplayer.management.SubtitlesListAdapter
import com.velreren.android.flixify.screens.main.videoplayer.management.WatchLaterAdapter
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.screens.main.videoplayer.player.AudioManagerContentObserver
import com.velreren.android.flixify.screens.main.videoplayer.player.BecomingNoisyReceiver
import com.velreren.android.flixify.screens.main.videoplayer.player.ConnectivityChangeReceiver
import com.velreren.android.flixify.screens.main.videoplayer.player.PlayerHolder
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.errorSafety
import com.velreren.android.flixify.utils.gone
import com.velreren.android.flixify.utils.inverse
import com.velreren.android.flixify.utils.isVisible
import com.velreren.android.flixify.utils.isWifiEnabled
import com.velreren.android.flixify.utils.postSelf
import com.velreren.android.flixify.utils.setUpDefaultSpinnerBehaviour
import com.velreren.android.flixify.utils.visible
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.intentFor

class VideoActivity : AppCompatActivity(), AnkoLogger {
    companion object {
        /**
         * Window after the first back press during which a second press closes the activity;
         * onBackPressed keeps it open with backPressJob.
         */
        private const val BACK_PRESS_DELAY_TO_EXIT = 2000L // 2 seconds
        /**
         * Duration of the control layout transitions and also the base click throttle: play/pause,
         * retry, the overlay and the selection sheet ignore repeats within 200 ms, and most other
         * buttons ignore them within 400 ms.
         */
        private const val CONTROLS_ANIMATION_DURATION = 200L
        /**
         * A tap on the fast-forward or rewind area waits this long before toggling the controls; a
         * second tap inside this window turns the gesture into seeking.
         */
        private const val CLICK_OR_REWIND_DELAY = 300L // 0.3 seconds
        /**
         * Idle time after the last seek tap before the accumulated offset is applied.
         */
        private const val REWIND_DELAY = 500L // 0.5 seconds
        /**
         * Offset added by each repeated seek tap; three taps after the first one add 30 s and the
         * label reads +30.
         */
        private const val REWIND_AMOUNT_MILLIS = 10000L // 10 seconds
        /**
         * Delay before the controls and the volume bar hide themselves, converted to 3000 ms where
         * it is used.
         */
        private const val AUTO_HIDE_DELAY_SECONDS = 3L // 3 seconds
        internal const val BUFFERING_DELTA_MILLIS = 400L // 0.4 seconds
        /**
         * Passed as the flags argument of adjustStreamVolume for the hardware volume keys.
         */
        private const val VOLUME_FLAG_FIXED_VALUE = 1056
        internal const val BUFFER_TRACKING_SENDING_INTERVAL = 180_000L // 3 minutes
        internal const val PLAYER_TRACK_INTERVAL = 180_000L // 3 minutes
        /**
         * Fraction of the duration past which isMovieWatched reports true.
         */
        private const val WATCHED_THRESHOLD = 0.92 // 92%
        private const val CAST_PROGRESS_TRACKING_INTERVAL = 500L // 0.5 seconds
        internal const val TRACKING_DELTA_SEC = 15
        const val SIMILAR_SUBTITLE_FORMAT = "%s %d"
        /**
         * Number of items on each side of the current window whose media info is fetched before
         * casting.
         */
        private const val CAST_SAFE_AREA_COUNT = 10
        /**
         * Request code for CastControlActivity; onActivityResult ends the cast session when a
         * result with this code returns.
         */
        internal const val CAST_RC = 1000
    }

    /**
     * Built in onCreate through BaseViewModelFactory so it receives the resolved mediaSource; in
     * SERIAL mode it is also bound into the controller layout.
     */
    internal lateinit var viewModel: VideoViewModel
    internal lateinit var mediaViewModel: MediaViewModel
    /**
     * Bound to the clVideoControls layout in onCreate; a failed binding throws instead of leaving
     * this field uninitialized.
     */
    private lateinit var controllerBinding: LayoutPlaybackControlBinding

    /**
     * Resolved in onCreate from the intent extras or VideoPlayerHelper; when neither yields media,
     * the activity finishes and onCreate returns before anything else is set up.
     */
    private lateinit var mediaSource: MediaSourceWrapper
    /**
     * Shared with PlayerHolder at construction; its window index addresses the current item in
     * view-model lists and adapters throughout this class.
     */
    internal lateinit var playerState: PlayerState

    /**
     * Pending hide of the controls; resetAutoHideControls replaces or cancels it, and touching a
     * control view cancels it.
     */
    private var autoHideJob: Job? = null
    private var autoHideVolumeJob: Job? = null
    /**
     * Active only during the exit window after the first back press.
     */
    private var backPressJob: Job? = null
    /**
     * This field and the next two hold lazily started close actions for the quality/subtitle
     * sheet, the episode picker and the list picker; onBackPressed starts them, and the matching
     * close method sets the field back to null.
     */
    private var closeSelectionJob: Job? = null
    private var closeEpisodePickerJob: Job? = null
    private var closeListPickerJob: Job? = null
    /**
     * Buffer tracking coroutine launched by startPlayer for every mode except downloads;
     * stopPlayer cancels it, and so does the retry button before a new one is launched.
     */
    private var bufferSendJob: Job? = null
    internal var playerTrackAnalyticJob: Job? = null
    internal var bufferTrackPlayJob: Job? = null
    internal var bufferTrackBufferJob: Job? = null
    internal var trackingJob: Job? = null

    /**
     * Quality of the current cast, recorded by startCasting.
     */
    internal var selectedCastQuality: MovieQuality? = null

    /**
     * Becomes true after the first posted start in onStart, so later starts skip the control
     * wiring and pass isFirst = false to the player.
     */
    private var isInitialStateHandled = false

    // Availability of optional controls, refreshed in updateButtonsVisibility()
    private var isSerialsBtnEnabled = false
    private var isPrevBtnEnabled = false
    private var isNextBtnEnabled = false
    private var isQualityBtnEnabled = false
    private var isSubtitleBtnEnabled = false
    private var isCastBtnEnabled = false

    // Media client
    val onMediaChangedListener by lazy { MediaChangedListenerFactory(this)() }
    /**
     * Added as a lifecycle observer in onCreate; every timer, picker and cast coroutine in this
     * class is launched in it.
     */
    val coroutineScope: LifecycleScope by lazy { LifecycleScope() }
    private val audio: AudioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    internal var positionManuallySeeked = false
    /**
     * Registered in onCreate for Settings.System changes and unregistered in onDestroy; it is
     * built lazily from the same AudioManager and volume listener the rest of the class uses.
     */
    private val audioManagerContentObserver: AudioManagerContentObserver by lazy {
        AudioManagerContentObserver(
            Handler(),
            audio,
            onVolumeChangeListener
        )
    }
    private val onVolumeChangeListener by lazy { VolumeChangeListenerFactory(this)() }

    val intentFilter: IntentFilter by lazy { IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY) }
    val myNoisyAudioStreamReceiver: BecomingNoisyReceiver by lazy { BecomingNoisyReceiver() }
    /**
     * Built lazily from this activity; onStart calls its onPlay after each start, and onStop calls
     * its onStop.
     */
    private val callback by lazy { VideoActivityCallbackLambda(this)() }
    /**
     * Created by createPlayer in onCreate and created again by the retry button; onDestroy checks
     * whether it is initialized to tell if setup got past media resolution.
     */
    internal lateinit var playerHolder: PlayerHolder

    // Buffer analytic
    // Total amount of time that media is being in playing state and how much time of it media was buffering
    internal var playingMillis: Long = 0L
    internal var bufferingMillis: Long = 0L

    /**
     * Set once from mediaSource.type; it selects the titles, the picker kind, the button set and
     * whether buffer tracking runs.
     */
    lateinit var launchMode: MediaType

    // Cast
    internal lateinit var castContext: CastContext
    private var castStateListener: CastStateListener? = null
    /**
     * Lazy, so it must not be read before castContext is set; releaseCastPlayer checks that first.
     */
    val castPlayer: CastPlayer by lazy { CastPlayer(castContext) }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)

        // Fetch selected media
        intent?.extras?.let {
            with(VideoActivityArgs.fromBundle(it).media) {
                if (this != null) {
                    mediaSource = this
                } else {
                    with(VideoPlayerHelper.mediaToUse) {
                        if (this != null) {
                            mediaSource = this
                        } else {
                            finishWithError()
                        }
                    }
                }

            }
        } ?: finishWithError()
        // finish() does not end onCreate, so this return keeps the rest of setup from running
        // without media.
        if (!::mediaSource.isInitialized) return

        launchMode = mediaSource.type

        // On a fresh instance the flag is still false here, so playback begins at the media's
        // start index.
        playerState = PlayerState(if (!isInitialStateHandled) mediaSource.startMediaIndex else 0)

        // The factory passes the resolved media into VideoViewModel; both view models must exist
        // before createPlayer reads viewModel.currentMediaSource.
        viewModel = ViewModelProviders.of(this, BaseViewModelFactory {
            VideoViewModel(mediaSource)
        }).get(VideoViewModel::class.java)
        mediaViewModel = ViewModelProviders.of(this).get(MediaViewModel::class.java)
        controllerBinding =
            DataBindingUtil.bind<LayoutPlaybackControlBinding>(findViewById<ConstraintLayout>(R.id.clVideoControls))
                ?: throw IllegalStateException("Video controller data binding error.")
        controllerBinding.lifecycleOwner = this

        // Only serial playback binds the view models into the controller layout.
        if (launchMode == MediaType.SERIAL) {
            controllerBinding.viewModel = viewModel
            controllerBinding.mediaViewModel = mediaViewModel
        }

        // Setup coroutine dependency
        lifecycle.addObserver(coroutineScope)

        // Setup volume manager
        volumeControlStream = AudioManager.STREAM_MUSIC

        // Runs before the cast setup, so the player exists even when CastContext cannot be
        // obtained.
        createPlayer()

        // Observes every system settings URI (notifyForDescendants is true), so volume changes
        // made outside onKeyDown also reach onVolumeChangeListener.
        applicationContext.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            audioManagerContentObserver
        )

        // Setup cast
        errorSafety {
            // If this throws, castContext stays uninitialized, and every cast feature is skipped
            // through its isInitialized checks.
            castContext = CastContext.getSharedInstance(this)
        }
    }

    @SuppressLint("InlinedApi")
    override fun onStart() {
        super.onStart()

        // The posted block receives the PlayerView as it; playback starts on every onStart, but
        // the controls are wired and the loading bar is shown only the first time.
        findViewById<PlayerView>(R.id.playerView)?.postSelf {
            // After player is ready we start our media on selected window
            startPlayer(isFirst = !isInitialStateHandled)
            callback.onPlay()
            if (!isInitialStateHandled) {
                handleControls()
                // The PlayerView's own controller is shown, while this activity's overlay group
                // starts hidden.
                it.showController()
                toggleControls(visible = false)
                this@VideoActivity.findViewById<ContentLoadingProgressBar>(R.id.pbLoading)?.visible()

                // Set last, so a later onStart neither wires the click streams again nor starts
                // with isFirst = true.
                isInitialStateHandled = true
            }

            // Some things mandatory to be handled after start
            setUpVolume()
            // Paired with the unregister call in onStop, so the receiver is only registered
            // between start and stop.
            registerReceiver(ConnectivityChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onResume() {
        super.onResume()
        // The immersive flags are applied again on each resume.
        handleNavigationVisibility()
    }

    override fun onStop() {
        super.onStop()
        // Stopping also cancels buffer tracking; the next onStart starts both again.
        stopPlayer()
        callback.onStop()
        // Registration happens only inside the block posted in onStart, so unregistering is
        // wrapped in errorSafety.
        errorSafety { unregisterReceiver(ConnectivityChangeReceiver) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without a player, onCreate ended early after finishWithError and nothing below was set
        // up.
        if (!::playerHolder.isInitialized) return

        releasePlayer()
        releaseCastPlayer()
        // Removes the listener that handleCast added; it is null when cast setup never ran.
        castStateListener?.let { castContext.removeCastStateListener(it) }

        applicationContext.contentResolver.unregisterContentObserver(audioManagerContentObserver)
        playerHolder.onHandleWindow(-1)
    }

    /**
     * In this class only the first posted start passes isFirst = true; connectivity restarts and
     * retries pass false.
     */
    internal fun startPlayer(isFirst: Boolean) {
        playerHolder.start(isFirst)
        if (launchMode != MediaType.DOWNLOAD) {
            // Downloaded media skips buffer tracking; otherwise the job runs on the IO dispatcher
            // until stopPlayer or a retry cancels it.
            bufferSendJob = coroutineScope.launch(Dispatchers.IO) { runBufferTracking(this@VideoActivity) }
        }
    }

    private fun stopPlayer() {
        playerHolder.stop()
        bufferSendJob?.cancel()
    }

    private fun releasePlayer() {
        playerHolder.release()
    }

    private fun releaseCastPlayer() {
        // Reading castPlayer would create it lazily and needs castContext, so the check comes
        // first.
        if (::castContext.isInitialized) castPlayer.release()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        // In picture-in-picture mode the PlayerView controller is turned off, and it is turned
        // back on when the activity leaves that mode.
        findViewById<PlayerView>(R.id.playerView).useController = !isInPictureInPictureMode
    }

    fun stopMediaPlayback() {
        // Only clears playWhenReady on the holder; nothing is stopped or released here.
        playerHolder.playWhenReady = false
    }

    fun onConnectivityChange() {
        // If user have copy of file saved locally on device we shouldn't interfere player behaviour
        // relative its internet state
        if (launchMode == MediaType.DOWNLOAD) return

        // Only the Wi-Fi-only setting reacts; with any other setting this method leaves playback
        // alone.
        if (SettingsManager.cellularDataUsage == SettingsManager.CellularDataUsage.WIFI_ONLY) {
            if (isWifiEnabled()) {
                // With Wi-Fi back, a running player is left alone; a stopped one restarts with
                // isFirst = false, the blocker hides and the controls appear.
                if (!playerHolder.isPlayerStopped) return
                startPlayer(false)
                findViewById<FrameLayout>(R.id.flWifiBlocker)?.gone()
                toggleControls(true)
            } else {
                // Without Wi-Fi, a player that is already stopped stays as it is; otherwise it
                // stops, the blocker covers the video and the controls hide.
                if (playerHolder.isPlayerStopped) return
                stopPlayer()
                findViewById<FrameLayout>(R.id.flWifiBlocker)?.visible()
                toggleControls(false)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys are consumed on ACTION_DOWN and adjust STREAM_MUSIC directly before the
        // on-screen bar is refreshed; other actions and other keys go to super.
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, VOLUME_FLAG_FIXED_VALUE)
                    updateVolumeUI()
                    return true
                }
                super.onKeyDown(keyCode, event)
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, VOLUME_FLAG_FIXED_VALUE)
                    updateVolumeUI()
                    return true
                }
                super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Writes the progress only when it differs, shows the volume bar, restarts its hide timer and
     * applies the immersive flags again.
     */
    internal fun updateVolumeUI() {
        val currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        findViewById<ProgressBar>(R.id.pbVolume)?.let {
            if (it.progress != currentVolume) it.progress = currentVolume
        }

        startAutoHideVolume()
        handleNavigationVisibility()
    }

    private fun setUpVolume() {
        // The max is set before the progress because ProgressBar clamps progress to its current
        // max; with the stream at 12 of 15, the bar shows 12/15.
        val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)

        findViewById<ProgressBar>(R.id.pbVolume)?.max = maxVolume
        findViewById<ProgressBar>(R.id.pbVolume)?.progress = currentVolume
    }

    private fun createPlayer() {
        // Each call replaces playerHolder with a new holder on the same playerState, so the
        // previous holder has to be released first, as the retry button does.
        playerHolder = PlayerHolder(
            this,
            playerState,
            findViewById<PlayerView>(R.id.playerView),
            VideoPlayerEventListener(this),
            onMediaChangedListener,
            viewModel.currentMediaSource,
        )
    }

    /**
     * Sticky immersive full screen hides both system bars; onResume and updateVolumeUI apply these
     * flags again.
     */
    @Suppress("DEPRECATION")
    private fun handleNavigationVisibility() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * Runs once, from the first posted start in onStart; each click stream is bound to its view
     * with bindToLifecycle and throttled with throttleFirst, so only the first click in each
     * window counts.
     */
    private fun handleControls() {
        // Changes to the controls group animate over 200 ms with an accelerate-decelerate curve,
        // without animating the parent layouts.
        findViewById<ConstraintLayout>(R.id.clVideoControls)?.layoutTransition?.apply {
            this.setDuration(CONTROLS_ANIMATION_DURATION)
            this.setInterpolator(
                LayoutTransition.CHANGING,
                AnimationUtils.loadInterpolator(this@VideoActivity, android.R.interpolator.accelerate_decelerate)
            )
            this.setAnimateParentHierarchy(false)
        }

        // Both close buttons finish the activity.
        listOf(findViewById<AppCompatImageButton>(R.id.btnClose), findViewById<AppCompatImageButton>(R.id.btnClose2)).forEach { iv ->
            iv?.run {
                RxView.clicks(this)
                    .bindToLifecycle(this)
                    .throttleFirst(CONTROLS_ANIMATION_DURATION * 2, TimeUnit.MILLISECONDS)
                    .subscribe({ finish() }, { it.printStackTrace() })
            }
        }

        findViewById<AppCompatImageButton>(R.id.btnPlayPause)?.run {
            RxView.clicks(this)
                .bindToLifecycle(this)
                .throttleFirst(CONTROLS_ANIMATION_DURATION, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Pausing cancels the auto-hide so the controls stay up; resuming schedules a
                    // new hide.
                    if (playerHolder.isMediaPlayWhenReady) {
                        playerHolder.playWhenReady = false
                        resetAutoHideControls(isMediaPlaying = false)
                    } else {
                        playerHolder.playWhenReady = true
                        resetAutoHideControls(isMediaPlaying = true)
                    }
                }, { it.printStackTrace() })
        }

        findViewById<AppCompatImageButton>(R.id.btnReplay)?.run {
            RxView.clicks(this)
                .bindToLifecycle(this)
                .throttleFirst(CONTROLS_ANIMATION_DURATION * 2, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Replay restarts through the holder and arms the auto-hide as if media were
                    // playing.
                    playerHolder.start(true, true)
                    resetAutoHideControls(isMediaPlaying = true)
                }, { it.printStackTrace() })
        }

        findViewById<AppCompatImageButton>(R.id.btnSettings)?.run {
            RxView.clicks(this)
                .bindToLifecycle(this)
                .throttleFirst(CONTROLS_ANIMATION_DURATION * 2, TimeUnit.MILLISECONDS)
                .subscribe({ openQualitySelectionView() }, { it.printStackTrace() })
        }

        findViewById<AppCompatImageButton>(R.id.btnSubtitle)?.run {
            RxView.clicks(this)
                .bindToLifecycle(this)
                .throttleFirst(CONTROLS_ANIMATION_DURATION * 2, TimeUnit.MILLISECONDS)
                .subscribe({ openSubtitlesSelectionView() }, { it.printStackTrace() })
        }

        findViewById<AppCompatImageButton>(R.id.btnPrev)?.run {
            RxView.clicks(this)
                .bindToLifecycle(this)
                .throttleFirst(CONTROLS_ANIMATION_DURATION * 2, TimeUnit.MILLISECONDS)
                .subscribe({
                    val nextWindow = if (playerHolder.hasPrevWindow()) {
                        playerState.window - 1
                    } else {
                        playerState.window.inc()
                    }

                    playerHolder.seekToWindowByIndex(nextWindow)
                }, { it.printStackTrace() })

        }

        findViewById<AppCompatImageButton>(R.id.btnNext)?.run {
            RxView.clicks(this)
                .bindToLifecycle(this)
                .throttleFirst(CONTROLS_ANIMATION_DURATION * 2, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Next wraps around to the first window when there is no next one.
                    playerHolder.seekToWindowByIndex(if (playerHolder.hasNextWindow()) playerState.window.inc() else 0)
                }, { it.printStackTrace() })
        }


        // The button reads episodes for serials and watch-later for every other mode.
        with(findViewById<MaterialButton>(R.id.btnEpisodes)) {
            this?.text = getString(
                if (launchMode == MediaType.SERIAL)
                    R.string.player_episodes
                else
                    R.string.player_watch_later
            )
        }

        findViewById<MaterialButton>(R.id.btnEpisodes)?.run {
            RxView.clicks(this)
                .bindToLifecycle(this)
                .throttleFirst(CONTROLS_ANIMATION_DURATION * 2, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Non-serial modes go to openListSelectionView, which acts only for LIST, so
                    // in MOVIE and DOWNLOAD modes the click changes nothing.
                    if (launchMode == MediaType.SERIAL) {
                        openEpisodeSelectionView()
                    } else {
                        openListSelectionView()
                    }
                }, { it.printStackTrace() })
        }

        findViewById<MaterialButton>(R.id.btnTryAgain)?.run {
            RxView.clicks(this)
                .bindToLifecycle(this)
                .throttleFirst(CONTROLS_ANIMATION_DURATION, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Retry clears the error and cancels buffer tracking before startPlayer
                    // launches a new tracker, then rebuilds the player from scratch.
                    viewModel.setError(PlaybackError.NONE, null)
                    bufferSendJob?.cancel()
                    releasePlayer()
                    createPlayer()
                    startPlayer(isFirst = false)
                }, { it.printStackTrace() })
        }

        findViewById<ConstraintLayout>(R.id.clVideoControls)?.run {
            RxView.clicks(this)
                .bindToLifecycle(this)
                .throttleFirst(CONTROLS_ANIMATION_DURATION, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Tapping the empty overlay toggles the controls.
                    toggleControls()
                }, { it.printStackTrace() })
        }


        // Reset auto hide
        listOf(
            findViewById<View>(R.id.btnPlayPause),
            findViewById<View>(R.id.exo_progress),
            findViewById<View>(R.id.btnSubtitle),
            findViewById<View>(R.id.btnSettings),
            findViewById<View>(R.id.btnPrev),
            findViewById<View>(R.id.btnNext),
            findViewById<View>(R.id.btnEpisodes)
        ).forEach {
            // While a finger is down, any pending auto-hide is cancelled; lifting it arms the
            // timer again if media is meant to play, and returning false lets the view still
            // handle the touch itself.
            it?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    resetAutoHideControls(playerHolder.isMediaPlayWhenReady)
                } else {
                    autoHideJob?.cancel()
                }

                return@setOnTouchListener false
            }
        }

        // handleCast returns early when castContext was not obtained in onCreate, leaving every
        // cast control unset.
        handleFastForwardAndRewind()
        handleEpisodeSelectionView()

        handleCast()
    }

    /**
     * Both buttons share local counters and jobs captured by their listeners. A single tap only
     * toggles the controls after 300 ms; a second tap inside that window cancels the toggle, adds
     * 10 s and schedules the seek, and each further tap within 500 ms of the last one adds 10 s
     * and restarts the timer. Example: four quick forward taps show +30 and call
     * seekByAmount(30000) 500 ms after the last tap.
     */
    private fun handleFastForwardAndRewind() {
        var fastForwardAmount = 0L
        var rewindAmount = 0L
        var clickJob: Job? = null
        var fastForwardJob: Job? = null
        var rewindJob: Job? = null

        val increaseFastForward = {
            fastForwardAmount += REWIND_AMOUNT_MILLIS
            findViewById<AppCompatButton>(R.id.btnFastForward)?.text =
                "+${TimeUnit.MILLISECONDS.toSeconds(fastForwardAmount)}"
        }

        val increaseRewind = {
            rewindAmount += REWIND_AMOUNT_MILLIS
            findViewById<AppCompatButton>(R.id.btnRewind)?.text =
                "-${TimeUnit.MILLISECONDS.toSeconds(rewindAmount)}"
        }

        // Applies the accumulated offset of both directions and resets the counters
        val applySeek = {
            playerHolder.seekByAmount(fastForwardAmount - rewindAmount)
            fastForwardAmount = 0L
            rewindAmount = 0L
            findViewById<AppCompatButton>(R.id.btnFastForward)?.text = null
            findViewById<AppCompatButton>(R.id.btnRewind)?.text = null
        }

        /* -------------------------------------------------- FAST FORWARD --------------------------------------------------*/
        findViewById<AppCompatButton>(R.id.btnFastForward)?.setOnClickListener {
            if (clickJob?.isActive == true || fastForwardJob?.isActive == true) {
                // A repeated tap seeks instead of toggling the controls
                clickJob?.cancel()
                // Cancelling a pending seek in one direction keeps its amount in the counters, and
                // the next applySeek nets both directions, so 20 s forward plus one 10 s rewind
                // seeks by +10000 ms.
                rewindJob?.cancel()
                fastForwardJob?.cancel()
                increaseFastForward()
                fastForwardJob = coroutineScope.launch {
                    delay(REWIND_DELAY)
                    applySeek()
                }
            } else {
                // First tap: toggle the controls only if no second tap arrives within 300 ms.
                clickJob = coroutineScope.launch {
                    delay(CLICK_OR_REWIND_DELAY)
                    toggleControls()
                }
            }
        }

        /* -------------------------------------------------- REWIND --------------------------------------------------*/
        findViewById<AppCompatButton>(R.id.btnRewind)?.setOnClickListener {
            if (clickJob?.isActive == true || rewindJob?.isActive == true) {
                // A repeated tap seeks instead of toggling the controls
                clickJob?.cancel()
                fastForwardJob?.cancel()
                rewindJob?.cancel()
                increaseRewind()
                rewindJob = coroutineScope.launch {
                    delay(REWIND_DELAY)
                    applySeek()
                }
            } else {
                clickJob = coroutineScope.launch {
                    delay(CLICK_OR_REWIND_DELAY)
                    toggleControls()
                }
            }
        }
    }

    /**
     * Recomputes which optional buttons fit the current window, but writes the views only while
     * the controls group is shown; toggleControls calls it again whenever it shows the controls.
     * The episode, previous and next flags are only set for SERIAL and LIST, so in other modes
     * they keep their false defaults.
     */
    internal fun updateButtonsVisibility() {
        isQualityBtnEnabled = viewModel.hasMoreThanOneAvailableQuality(playerState.window)
        isSubtitleBtnEnabled = viewModel.hasSubtitles(playerState.window)
        if (launchMode in listOf(MediaType.SERIAL, MediaType.LIST)) {
            isSerialsBtnEnabled = true
            isPrevBtnEnabled = playerHolder.hasPrevWindow()
            isNextBtnEnabled = playerHolder.hasNextWindow()
        }
        // The cast button needs an obtained CastContext whose state is anything other than no
        // devices available.
        isCastBtnEnabled = ::castContext.isInitialized && castContext.castState != CastState.NO_DEVICES_AVAILABLE

        if (findViewById<Group>(R.id.groupControls).isVisible()) {
            findViewById<MaterialButton>(R.id.btnEpisodes)?.changeVisibility(isSerialsBtnEnabled)
            findViewById<AppCompatImageButton>(R.id.btnPrev)?.changeVisibility(isPrevBtnEnabled)
            findViewById<AppCompatImageButton>(R.id.btnNext)?.changeVisibility(isNextBtnEnabled)
            findViewById<AppCompatImageButton>(R.id.btnSettings)?.changeVisibility(isQualityBtnEnabled)
            findViewById<AppCompatImageButton>(R.id.btnSubtitle)?.changeVisibility(isSubtitleBtnEnabled)
            findViewById<MediaRouteButton>(R.id.mediaRouteButton)?.changeVisibility(isCastBtnEnabled)
        }
    }

    /**
     * Only a playing state arms the 3 s hide; a paused one just cancels the pending hide, so the
     * controls stay until toggled.
     */
    internal fun resetAutoHideControls(isMediaPlaying: Boolean) {
        if (isMediaPlaying) {
            autoHideJob?.cancel()
            autoHideJob = coroutineScope.launch {
                delay(TimeUnit.SECONDS.toMillis(AUTO_HIDE_DELAY_SECONDS))
                toggleControls(false)
            }
        } else {
            autoHideJob?.cancel()
        }
    }

    private fun stopAutoHideVolume() = autoHideVolumeJob?.cancel()

    /**
     * The bar appears at once and hides after 3 s only if the full controls are not showing,
     * because toggleControls shows it together with them.
     */
    private fun startAutoHideVolume() {
        autoHideVolumeJob?.cancel()
        autoHideVolumeJob = coroutineScope.launch {
            findViewById<LinearLayout>(R.id.llVolume)?.visible()
            delay(TimeUnit.SECONDS.toMillis(AUTO_HIDE_DELAY_SECONDS))
            if (!findViewById<Group>(R.id.groupControls).isVisible()) {
                findViewById<LinearLayout>(R.id.llVolume)?.gone()
            }
        }
    }

    /**
     * Called without an argument, it inverts the current visibility of groupControls; the volume
     * timer is stopped because showing keeps the bar with the controls and hiding removes it
     * directly.
     */
    internal fun toggleControls(
        visible: Boolean = findViewById<Group>(R.id.groupControls).isVisible().inverse(),
    ) {
        stopAutoHideVolume()

        if (visible) {
            // Show replay or pause/play
            if (playerHolder.playbackState == Player.STATE_ENDED) {
                findViewById<AppCompatImageButton>(R.id.btnReplay)?.visible()
            } else {
                // Due to button animated visibility changing it state in short period of time
                // with its user's click (since method invocation via click listener maybe few ms of lag)
                // we have to change its final state in method that invoked by it
                findViewById<AppCompatImageButton>(R.id.btnPlayPause)?.changeVisibility(playerHolder.playbackState != Player.STATE_BUFFERING)
            }

            // The auto-hide is armed from whether the player intends to play.
            resetAutoHideControls(playerHolder.isMediaPlayWhenReady)

            findViewById<Group>(R.id.groupControls)?.visible()
            findViewById<AppCompatTextView>(R.id.tvMediaName2)?.changeVisibility(launchMode == MediaType.SERIAL)

            // Handle controls visibility
            updateButtonsVisibility()

            findViewById<LinearLayout>(R.id.llVolume)?.visible()
        } else {
            // Hiding clears every control one by one, including those that updateButtonsVisibility
            // had shown.
            listOf(
                findViewById<View>(R.id.groupControls),
                findViewById<View>(R.id.btnPlayPause),
                findViewById<View>(R.id.btnReplay),
                findViewById<View>(R.id.btnEpisodes),
                findViewById<View>(R.id.btnPrev),
                findViewById<View>(R.id.btnNext),
                findViewById<View>(R.id.tvMediaName2),
                findViewById<View>(R.id.btnSettings),
                findViewById<View>(R.id.btnSubtitle),
                findViewById<View>(R.id.llVolume)
            ).forEach { it?.gone() }
        }
    }

    /**
     * Serial titles show the series name plus the episode at the current window; LIST asks the
     * view model by window; DOWNLOAD indexes mediaSources by window, so the window must lie within
     * that list.
     */
    internal fun updateCurrentMediaTitles() {
        when (launchMode) {
            MediaType.SERIAL -> {
                findViewById<AppCompatTextView>(R.id.tvMediaName)?.text = viewModel.currentMediaSource.mediaTitle
                findViewById<AppCompatTextView>(R.id.tvMediaName2)?.text = viewModel.currentMediaSource.mediaSources[playerState.window].mediaTitle
                findViewById<AppCompatTextView>(R.id.tvSeriesMovieName)?.text = viewModel.currentMediaSource.mediaTitle
            }
            MediaType.LIST -> {
                findViewById<AppCompatTextView>(R.id.tvMediaName)?.text = viewModel.getMovieTitle(playerState.window)
            }
            MediaType.MOVIE -> {
                findViewById<AppCompatTextView>(R.id.tvMediaName)?.text = viewModel.currentMediaSource.mediaTitle
            }
            MediaType.DOWNLOAD -> {
                findViewById<AppCompatTextView>(R.id.tvMediaName)?.text = viewModel.currentMediaSource.mediaSources[playerState.window].mediaTitle
            }
        }
    }

    /**
     * Serial mode only: the season spinner gets its adapter, and results of seasonEpisodesRequest
     * fill the episode list while isInProgress mirrors the loading state.
     */
    private fun handleEpisodeSelectionView() {
        if (launchMode == MediaType.SERIAL) {
            findViewById<ClosableSpinner>(R.id.spSeasonPicker)?.adapter = viewModel.getSpinnerAdapter(this)

            findViewById<ClosableSpinner>(R.id.spSeasonPicker)?.setUpDefaultSpinnerBehaviour()

            viewModel.seasonEpisodesRequest.observe(this, TaskObserver { state ->
                viewModel.isInProgress.set(state.isLoading)

                when {
                    state.isSuccess -> {
                        // first() requires the season to have at least one episode; the current
                        // window is marked active only when that season belongs to the playing
                        // media, and -1 marks no item.
                        state.data?.let { model ->
                            val isCurrentEpisodeInThisSeries = viewModel.isEpisodeFromCurrentSelectedMedia(model.episodes.first())
                            (findViewById<RecyclerView>(R.id.rvEpisodes)?.adapter as? SeriesListAdapter)?.apply {
                                activeEpisodeIndex = if (isCurrentEpisodeInThisSeries) playerState.window else -1
                                submitList(model.episodes)
                            }
                        }
                    }

                    state.isError -> {
                        // A failed season load puts the spinner back on the previously selected
                        // season, then shows the error message or a generic one.
                        viewModel.selectedSeasonSpinner.selectedItemPosition = viewModel.selectedSeasonAsSpinnerIndex
                        Toast.makeText(this@VideoActivity, state.error?.message ?: getString(R.string.error_technical), Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }
    }

    /**
     * Pauses playback, hides the controls and shows the episode overlay; the lazy
     * closeEpisodePickerJob, started only by a back press, restores the play state from when the
     * picker opened.
     */
    internal fun openEpisodeSelectionView() {
        if (launchMode == MediaType.SERIAL) {
            val episodes = viewModel.getCurrentMediaSeasonsEpisodes().episodes
            val isPlayingWhenPickerOpened = playerHolder.isMediaPlayWhenReady
            playerHolder.playWhenReady = false
            toggleControls(visible = false)

            closeEpisodePickerJob = coroutineScope.async(start = CoroutineStart.LAZY) {
                playerHolder.playWhenReady = isPlayingWhenPickerOpened
                closeEpisodeSelectionView(isPlayingWhenPickerOpened)
            }

            findViewById<AppCompatImageButton>(R.id.btnCloseSelectEpisode)?.run {
                RxView.clicks(this)
                    .bindToLifecycle(this)
                    .throttleFirst(CONTROLS_ANIMATION_DURATION * 2, TimeUnit.MILLISECONDS)
                    .subscribe({ closeEpisodeSelectionView(isPlayingWhenPickerOpened) }, { it.printStackTrace() })
            }

            findViewById<RecyclerView>(R.id.rvEpisodes).run {
                val listener = object : SeriesListAdapter.IOnEpisodeClickListener {
                    override fun onSelectEpisode(episode: SeriesEpisodesModel.Episode, index: Int) {
                        val isFromCurrentMedia = viewModel.isEpisodeFromCurrentSelectedMedia(episode)
                        if (isFromCurrentMedia) {
                            // The episode belongs to the current media, so only the window changes
                            playerHolder.seekToWindowByIndex(index)
                        } else {
                            // Switch the current media to the season of the selected episode
                            viewModel.updateCurrentMedia(episode.parentSeq, index)
                            playerHolder.start(true, true)
                        }
                        // Choosing an episode always resumes playback.
                        closeEpisodeSelectionView(startPlaying = true)
                    }
                }

                // The adapter marks the current window as active, and the list scrolls to that
                // position.
                val episodesAdapter = SeriesListAdapter(listener, playerState.window).apply {
                    submitList(episodes)
                }

                // Scroll to current position
                findViewById<RecyclerView>(R.id.rvEpisodes)?.scrollToPosition(playerState.window)

                adapter = episodesAdapter
            }

            // Resets the spinner to the playing season so that it matches the episodes just
            // listed.
            viewModel.selectedSeasonSpinner.selectedItemPosition = viewModel.selectedSeasonAsSpinnerIndex

            findViewById<View>(R.id.iSelectEpisode)?.visible()
        }
    }

    /**
     * Clearing the job first means a later back press no longer targets this picker; the controls
     * return after playWhenReady is restored.
     */
    internal fun closeEpisodeSelectionView(startPlaying: Boolean) {
        closeEpisodePickerJob = null

        findViewById<View>(R.id.iSelectEpisode)?.gone()

        playerHolder.playWhenReady = startPlaying
        toggleControls(visible = true)
    }

    /**
     * Counterpart of the episode picker for LIST mode, built on WatchLaterAdapter with the current
     * window marked.
     */
    internal fun openListSelectionView() {
        if (launchMode == MediaType.LIST) {
            val lists = viewModel.movieList
            val isPlayingWhenPickerOpened = playerHolder.isMediaPlayWhenReady
            playerHolder.playWhenReady = false
            toggleControls(visible = false)

            closeListPickerJob = coroutineScope.async(start = CoroutineStart.LAZY) {
                playerHolder.playWhenReady = isPlayingWhenPickerOpened
                closeListSelectionView(isPlayingWhenPickerOpened)
            }

            findViewById<AppCompatImageButton>(R.id.btnCloseSelectMovie)?.run {
                RxView.clicks(this)
                    .bindToLifecycle(this)
                    .throttleFirst(CONTROLS_ANIMATION_DURATION * 2, TimeUnit.MILLISECONDS)
                    .subscribe({ closeListSelectionView(isPlayingWhenPickerOpened) }, { it.printStackTrace() })
            }


            val currentWindowIndex = playerState.window
            findViewById<RecyclerView>(R.id.rvMovies)?.apply {
                val moviesAdapter = WatchLaterAdapter(
                    coroutineScope,
                    currentWindowIndex,
                    object : WatchLaterAdapter.IOnMovieClick {
                        override fun onMovieClick(position: Int, isActive: Boolean, item: WatchLaterModel.Item) {
                            // Clicking the item already playing does nothing; any other item jumps
                            // to its window and resumes playback.
                            if (!isActive) {
                                playerHolder.seekToWindowByIndex(position)
                                closeListSelectionView(startPlaying = true)
                            }
                        }
                    }
                ).apply {
                    submitList(lists.toMutableList())
                }
                // Scroll to current position
                findViewById<RecyclerView>(R.id.rvMovies)?.scrollToPosition(currentWindowIndex)
                adapter = moviesAdapter
            }


            findViewById<View>(R.id.iSelectMovie)?.visible()
        }
    }

    internal fun closeListSelectionView(startPlaying: Boolean) {
        closeListPickerJob = null

        findViewById<View>(R.id.iSelectMovie)?.gone()

        playerHolder.playWhenReady = startPlaying
        toggleControls(visible = true)
    }

    /**
     * Lists the qualities for the current window in the shared selection sheet; choosing one
     * stores it in the view model, applies it in the holder and, for auto, resolves a concrete
     * quality through updateAdaptiveQualitySelection before playback resumes.
     */
    internal fun openQualitySelectionView() {
        val currentAvailableQualities = viewModel.getAvailableQualities(playerState.window)

        findViewById<RecyclerView>(R.id.rvSelection)?.apply {
            adapter = MovieQualityListAdapter(
                viewModel.selectedQuality,
                viewModel.selectedQualityAuto
            ) { quality ->
                viewModel.selectedQuality = quality
                with(playerHolder) {
                    applyNewQuality(quality)
                    // The user selected the auto quality
                    if (quality == MovieQuality.QUALITY_AUTO) {
                        updateAdaptiveQualitySelection()
                    }
                }

                closeSelection(startPlaying = true)
            }.apply { submitList(currentAvailableQualities) }
        }

        findViewById<AppCompatTextView>(R.id.tvSelectionTitle)?.text = getString(R.string.player_quality)

        // Read before playWhenReady is cleared, so closing without a choice restores the state
        // from when the sheet opened.
        val isPlayingWhenPickerOpened = playerState.whenReady
        setSelectionCloseAction(isPlayingWhenPickerOpened)

        playerHolder.playWhenReady = false
        toggleControls(visible = false)
        findViewById<View>(R.id.clSelection)?.visible()
    }

    /**
     * Uses the same sheet for subtitles; the chosen language code goes to the view model and the
     * holder, and playback resumes.
     */
    internal fun openSubtitlesSelectionView() {
        val currentAvailableSubtitles = viewModel.getAvailableSubtitlesLanguage(playerState.window)

        findViewById<RecyclerView>(R.id.rvSelection)?.apply {
            adapter = SubtitlesListAdapter(viewModel.selectedSubtitlesLanguage) { subtitleCode ->
                viewModel.selectedSubtitlesLanguage = subtitleCode
                playerHolder.applyNewSubtitles(subtitleCode)
                closeSelection(startPlaying = true)
            }.apply { submitList(currentAvailableSubtitles) }
        }

        findViewById<AppCompatTextView>(R.id.tvSelectionTitle)?.text = getString(R.string.player_subtitles)

        val isPlayingWhenPickerOpened = playerState.whenReady
        setSelectionCloseAction(isPlayingWhenPickerOpened)

        playerHolder.playWhenReady = false
        toggleControls(visible = false)
        findViewById<View>(R.id.clSelection)?.visible()
    }

    /**
     * Prepares the back-press close action and makes the close button, the sheet background and
     * the list area close the sheet with the play state from before it opened.
     */
    private fun setSelectionCloseAction(isPlayingWhenPickerOpened: Boolean) {
        closeSelectionJob = coroutineScope.async(start = CoroutineStart.LAZY) {
            closeSelection(startPlaying = isPlayingWhenPickerOpened)
        }

        listOf(
            findViewById<View>(R.id.btnCloseSelection),
            findViewById<View>(R.id.clSelection),
            findViewById<View>(R.id.rvSelection),
        ).forEach {
            it?.run {
                RxView.clicks(this)
                    .bindToLifecycle(this)
                    .throttleFirst(CONTROLS_ANIMATION_DURATION, TimeUnit.MILLISECONDS)
                    .subscribe({ closeSelection(isPlayingWhenPickerOpened) }, { error -> error.printStackTrace() })
            }
        }
    }

    /**
     * Clears the back-press job, restores the play intent and shows the controls before hiding the
     * sheet.
     */
    internal fun closeSelection(startPlaying: Boolean) {
        closeSelectionJob = null

        playerHolder.playWhenReady = startPlaying
        toggleControls(visible = true)
        findViewById<View>(R.id.clSelection)?.gone()
    }

    /**
     * Back closes the topmost layer first, in this order: the selection sheet, the episode picker,
     * the list picker, then the visible controls; only when none is open does the two-press exit
     * apply.
     */
    override fun onBackPressed() {
        if (findViewById<View>(R.id.clSelection).isVisible()) {
            // start() on a lazy Deferred runs its close block; when the job is null, this press
            // does nothing further.
            closeSelectionJob?.start()
            return
        }

        if (findViewById<View>(R.id.iSelectEpisode).isVisible()) {
            closeEpisodePickerJob?.start()
            return
        }

        if (findViewById<View>(R.id.iSelectMovie).isVisible()) {
            closeListPickerJob?.start()
            return
        }

        if (findViewById<Group>(R.id.groupControls).isVisible()) {
            toggleControls(visible = false)
            return
        }

        // A second press while the 2 s job is still running exits; otherwise a new job shows the
        // hint and ends after BACK_PRESS_DELAY_TO_EXIT.
        if (backPressJob?.isCancelled == false && backPressJob?.isCompleted == false) {
            super.onBackPressed()
        } else {
            backPressJob = coroutineScope.launch {
                Toast.makeText(this@VideoActivity, getString(R.string.press_back_again_to_exit), Toast.LENGTH_SHORT).show()
                delay(BACK_PRESS_DELAY_TO_EXIT)
                // The job cancels itself to close the window, so a press after 2 s shows the hint
                // again.
                backPressJob?.cancel()
            }
        }
    }

    /**
     * A null player or a non-positive duration never counts; with a 100000 ms duration the
     * threshold is 92000 ms, so position 92001 counts as watched and 92000 does not.
     */
    fun isMovieWatched(player: Player?): Boolean {
        if (player == null) return false
        return player.duration > 0 && player.currentPosition > (player.duration * WATCHED_THRESHOLD)
    }

    /**
     * Acts only when auto quality is selected: the preferred quality from settings wins when
     * available, a single available quality is taken as is, and otherwise a 480 preference picks
     * the first entry while 720 or 1080 pick the last, which depends on the order
     * getAvailableQualities returns. Example: preferring 720 with [480, 1080] gives 1080.
     */
    internal fun updateAdaptiveQualitySelection() {
        if (viewModel.selectedQuality == MovieQuality.QUALITY_AUTO) {
            // First, based on preference get the initial quality
            val initialQuality: MovieQuality = SettingsManager.desiredVideoQuality

            // Second, from the list of available qualities, choose nearest to initial quality
            val availableQualities = viewModel.getAvailableQualities(playerState.window, false)

            // An empty list skips both shortcuts and reaches first() or last(), which throw; a
            // preference other than 480, 720 or 1080 throws IllegalStateException.
            val targetQuality = if (availableQualities.contains(initialQuality)) {
                // List contains desired quality
                initialQuality
            } else if (availableQualities.size == 1) {
                // Only one quality is available, so choose it as adaptive one
                availableQualities[0]
            } else {
                // List does not contain desired quality
                when (initialQuality) {
                    MovieQuality.QUALITY_480 -> {
                        availableQualities.first()
                    }

                    MovieQuality.QUALITY_720,
                    MovieQuality.QUALITY_1080 -> {
                        availableQualities.last()
                    }

                    else -> throw IllegalStateException("Auto quality mustn't be here!")
                }
            }


            // Update viewModel
            viewModel.selectedQualityAuto = targetQuality
            // The resolved quality is stored for later reads, such as
            // selectQualityAndStartCasting, and is pushed into the holder.
            playerHolder.updateAdaptiveQuality(targetQuality)
        }
    }

    /**
     * Shows the toast and finishes; finish() does not stop the caller, so onCreate checks
     * mediaSource itself afterwards.
     */
    private fun finishWithError() {
        Toast.makeText(this, getString(R.string.error_not_found), Toast.LENGTH_SHORT).show()
        finish()
    }

    // Cast
    @SuppressLint("RestrictedApi")
    private fun handleCast() {
        // Without a CastContext no cast UI or listener is set up.
        if (!::castContext.isInitialized) return
        // Any existing session is ended before the route button is wired.
        stopCasting()

        CastButtonFactory.setUpMediaRouteButton(applicationContext, findViewById<MediaRouteButton>(R.id.mediaRouteButton))
        if (castContext.castState != CastState.NO_DEVICES_AVAILABLE) {
            findViewById<MediaRouteButton>(R.id.mediaRouteButton).visibility = View.VISIBLE
        }

        // The listener hides the route button while no devices exist and shows it otherwise; it is
        // stored so onDestroy can remove it.
        val listener = CastStateListener { state ->
            if (state == CastState.NO_DEVICES_AVAILABLE) {
                findViewById<MediaRouteButton>(R.id.mediaRouteButton).visibility = View.GONE
            } else {
                if (findViewById<MediaRouteButton>(R.id.mediaRouteButton).visibility == View.GONE) {
                    findViewById<MediaRouteButton>(R.id.mediaRouteButton).visibility = View.VISIBLE
                }
            }
        }
        castStateListener = listener
        castContext.addCastStateListener(listener)

        // Init cast
        initCastPlayerListeners()
    }

    /**
     * Reading castPlayer here creates it lazily; both listeners receive this activity.
     */
    private fun initCastPlayerListeners() {
        castPlayer.run {
            addItems()
            addListener(CastPlayerListener(this@VideoActivity))
            setSessionAvailabilityListener(CastSessionAvailabilityListener(this@VideoActivity))
        }
    }

    /**
     * Casts with the explicitly chosen quality, or with the auto-resolved one when auto is
     * selected; a null auto quality makes !! throw inside errorSafety.
     */
    fun selectQualityAndStartCasting() {
        errorSafety {
            val quality = viewModel.selectedQuality.takeIf { it != MovieQuality.QUALITY_AUTO }
                ?: viewModel.selectedQualityAuto
            startCasting(quality!!)
        }
    }

    /**
     * Pauses local playback and fetches media info for at most 21 windows around the current one
     * before queueing the cast. Example: window 3 of 31 items fetches indexes 0..13.
     */
    internal fun startCasting(selectedQuality: MovieQuality) {
        playerHolder.playWhenReady = false

        selectedCastQuality = selectedQuality
        val currentWindow = playerHolder.currentWindowIndex
        val indexRange = getIndexesRange(
            safeAreaCount = CAST_SAFE_AREA_COUNT,
            selectedIndex = currentWindow,
            lastIndex = viewModel.currentMediaSource.mediaSources.size.dec()
        )
        // The IDs keep list order, so the response is matched back to them by position in the
        // success branch.
        val movieIdsToDownload: List<String> = viewModel.currentMediaSource.mediaSources
            .filterIndexed { currentIndex, _ -> indexRange.contains(currentIndex) }
            .map { it.id }

        coroutineScope.launch {
            var err: String? = null
            when (val mediaInfo = mediaViewModel.getMediaVideoAndSubtitlesSuspend(movieIdsToDownload)) {
                is Result.Success -> {
                    // Each returned media is paired with the ID at the same index; null data
                    // updates nothing.
                    val newData = mediaInfo.data
                        ?.mapIndexed { index, media -> movieIdsToDownload[index] to media }
                        ?: emptyList()
                    viewModel.updateMediaByIds(newData)
                }
                is Result.Error -> {
                    // The error text is the no-internet string, the server's message, or a generic
                    // technical error.
                    err = when (val error = mediaInfo.error) {
                        is MediaResponseError.InternetError -> getString(R.string.error_no_internet_connection)
                        is MediaResponseError.Error -> error.message
                        else -> getString(R.string.error_technical)
                    }
                }
            }

            // The queue is loaded on the current session only after the refresh succeeds, starting
            // at the local window and position with repeat off.
            if (err == null) {
                // Create a media queue item (or list of items) for media you want to cast.
                val sessionManager = castContext.sessionManager
                val castSession = sessionManager.currentCastSession
                val remoteMediaClient = castSession.remoteMediaClient

                val mediaInfoList = playerHolder.getMediaForCast(selectedQuality)
                val currentWindowIndex = playerState.window
                val currentPosition = playerHolder.currentPosition

                // A negative position is sent as 0.
                remoteMediaClient.queueLoad(
                    mediaInfoList,
                    currentWindowIndex,
                    MediaStatus.REPEAT_MODE_REPEAT_OFF,
                    if (currentPosition < 0) 0L else currentPosition,
                    null
                )

                // CastControlActivity takes over; its result under CAST_RC ends the session.
                startActivityForResult(
                    intentFor<CastControlActivity>(),
                    CAST_RC
                )
            } else {
                Toast.makeText(this@VideoActivity, err, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Clamps selectedIndex into 0..lastIndex and widens it by safeAreaCount on each side, cut at
     * both ends. With 10 and lastIndex 30: index 3 gives 0..13, index 25 gives 15..30, and index
     * 40 is clamped to 30 and gives 20..30. An empty list (lastIndex -1) yields the empty range
     * 0..-1.
     */
    private fun getIndexesRange(
        safeAreaCount: Int,
        selectedIndex: Int,
        lastIndex: Int
    ): IntRange {
        val absoluteIndex = when {
            selectedIndex < 0 -> 0
            selectedIndex > lastIndex -> lastIndex
            else -> selectedIndex
        }

        val startSafeRange = absoluteIndex - safeAreaCount
        val endSafeRange = absoluteIndex + safeAreaCount

        val startIndex: Int = if (absoluteIndex > 0 && startSafeRange >= 0) startSafeRange else 0
        val endIndex: Int = if (absoluteIndex >= lastIndex || endSafeRange > lastIndex) lastIndex else endSafeRange

        return IntRange(startIndex, endIndex)
    }

    /**
     * Passing true to endCurrentSession also stops the receiver application.
     */
    internal fun stopCasting() {
        castContext.sessionManager.endCurrentSession(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both an OK and a cancelled result from the cast controller end the session.
        if (requestCode == CAST_RC &&
            (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)
        ) {
            stopCasting()
        }
    }
}
