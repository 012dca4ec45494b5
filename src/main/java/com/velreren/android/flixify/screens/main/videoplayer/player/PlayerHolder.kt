package com.velreren.android.flixify.screens.main.videoplayer.player

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_SP
import androidx.media.AudioAttributesCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.common.images.WebImage
import com.velreren.android.flixify.data.model.download.DownloadingPayload
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.managers.SettingsManager
import com.velreren.android.flixify.screens.main.videoplayer.management.PlayerState
import com.velreren.android.flixify.screens.main.videoplayer.media.IMediaSource
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.inverse
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.toUri
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

/**
 * Owns one player for a single MediaSourceWrapper and keeps PlayerState in step with it, so that
 * stop() followed by start(false) resumes the same window, position and play flag. It also turns
 * the same media into Cast queue items and applies quality and subtitle choices through the track
 * selector.
 */
class PlayerHolder(
    private val context: Context,
    private val playerState: PlayerState,
    private val playerView: PlayerView,
    private val eventListener: Player.EventListener?,
    private val onMediaWindowChangedListener: IOnMediaWindowChangedListener,
    private val mediaSource: MediaSourceWrapper
) : AnkoLogger {

    companion object {
        // System user agent, or the app name when none is set.
        private val USER_AGENT: String = System.getProperty("http.agent") ?: "Flixify"
    }

    /**
     * Holds the AudioFocusWrapper built around the new player instance rather than the raw
     * instance; the view below is given the raw instance.
     */
    private val player: ExoPlayer
    /**
     * Kept as a field because quality and subtitle changes are applied by rebuilding its
     * parameters after the player exists.
     */
    private val trackSelector: DefaultTrackSelector

    init {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val audioAttributes = AudioAttributesCompat.Builder()
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .build()

        // The adaptive factory lets the selector switch video tracks within whatever size limits
        // applyNewQuality or updateAdaptiveQuality set later.
        trackSelector = DefaultTrackSelector (AdaptiveTrackSelection.Factory())

        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector).let {
            // The view must be attached here, before wrapping, so that it renders the underlying
            // player.
            playerView.player = it
            AudioFocusWrapper(audioAttributes, audioManager, it)
        }

        info { "ExoPlayer created" }
    }

    /**
     * Stays at -1 until onHandleWindow records a window; this class only stores it and never reads
     * it.
     */
    var lastHandledWindowIndex: Int = -1
        private set

    /**
     * Stays at -1 until onHandleCastWindow records a Cast queue index; it is not read here.
     */
    var lastHandledCastWindowIndex: Int = -1
        private set

    private fun createExtractorMediaSource(uri: Uri): MediaSource {
        return ExtractorMediaSource.Factory(DefaultDataSourceFactory(context, USER_AGENT)).createMediaSource(uri)
    }

    /**
     * Uses the size from SettingsManager in scale-independent pixels, so the system font scale
     * also applies; does nothing while the view has no subtitle view.
     */
    private fun applySubtitlesStyles() {
        playerView.subtitleView?.setFixedTextSize(COMPLEX_UNIT_SP, SettingsManager.subtitlesSize)
    }

    /**
     * Set on every start and stop; callers can read it to tell a stopped player from a paused one.
     */
    var isPlayerStopped = false

    /**
     * Prepares a freshly built source, then restores the saved window and position from
     * PlayerState; the reset flag wins over the initial values because it is applied after them.
     */
    fun start(isInitialMediaStart: Boolean, resetPosition: Boolean = false) {

        isPlayerStopped = false

        // Prepare comes first so that the seek below targets windows of the new timeline.
        player.prepare(buildMedia())

        // Only the first start takes the start index and position from the wrapper; later starts
        // reuse what stop() saved.
        if (isInitialMediaStart) {
            playerState.window = mediaSource.startMediaIndex
            playerState.position = mediaSource.startMediaPosition
        }

        if (resetPosition) {
            playerState.position = 0L
        }

        // The listener hears about the window before the seek, together with the saved watched
        // position for that window, or 0 when none exists.
        onMediaWindowChangedListener.onMediaWindowChanged(
            newIndex = playerState.window,
            watchedPosition = getWindowWatchedPosition(playerState.window)
        )

        with(playerState) {
            player.playWhenReady = whenReady
            player.seekTo(window, position)
        }

        eventListener?.also {
            player.addListener(it)
        }

        applySubtitlesStyles()


        info { "ExoPlayer is started" }
    }

    /**
     * Saves the state first, because stop(true) resets the player and would lose the position and
     * window index.
     */
    fun stop() {
        isPlayerStopped = true

        player.apply {
            playerState.run {
                position = currentPosition
                window = currentWindowIndex
                whenReady = playWhenReady
            }
            stop(true)
        }
        info { "ExoPlayer is stopped" }
    }

    fun release() {
        player.release()
        info { "ExoPlayer is released" }
    }

    /**
     * Builds one merged source per item, with the video URIs and subtitle tracks played in
     * parallel. A movie or download gives a single window, while a serial or list gives a
     * concatenation whose window index equals the index in mediaSources.
     */
    private fun buildMedia(): MediaSource {

        val mediaSources = mutableListOf<MediaSource>()

        val subtitleSources = mutableListOf<MediaSource>()

        if (mediaSource.type == MediaType.MOVIE) {

            // Only the first entry is used for a movie; first() throws if the list is empty.
            val media = mediaSource.mediaSources.first()

            // Every quality URI becomes its own extractor source, and all of them are merged into
            // the single window.
            media.mediaUris?.forEach { (_, uri) ->
                mediaSources.add(createExtractorMediaSource(uri))
            }

            // The label is passed as the format's language. Index 0 keeps the plain name, later
            // ones get a 1-based suffix, so two "English" subtitles are labelled "English" and
            // "English 2".
            media.mediaSubtitles?.forEach { (languageName, subList) ->
                subList.forEachIndexed { index, subtitle ->

                    val subtitleFormat = Format.createTextSampleFormat(
                        subtitle.id,
                        MimeTypes.TEXT_VTT, C.SELECTION_FLAG_DEFAULT,
                        if (index > 0) String.format("%s %d", languageName, index + 1) else languageName
                    )
                    // C.TIME_UNSET passes no duration for the subtitle sample.
                    val subtitleSource = SingleSampleMediaSource.Factory(
                        DefaultDataSourceFactory(
                            context,
                            USER_AGENT
                        )
                    ).createMediaSource(
                        "https://${SettingsManager.loadHost() + subtitle.url}".toUri(),
                        subtitleFormat,
                        C.TIME_UNSET
                    )
                    subtitleSources.add(subtitleSource)
                }
            }


            return MergingMediaSource(
                *mediaSources.toTypedArray(),
                *subtitleSources.toTypedArray()
            )

        } else if (mediaSource.type == MediaType.DOWNLOAD) {
            // A payload of another type yields null here, and the source below is then merged from
            // no inputs.
            val downloads = mediaSource.payload as? DownloadingPayload

            downloads?.also {
                // The downloaded video comes from its local path instead of the quality map.
                mediaSources.add(createExtractorMediaSource(it.path))

                it.downloadingItem.subtitles.forEach { (languageName, subs) ->
                    subs.forEachIndexed { index, sub ->

                        val subFormat = Format.createTextSampleFormat(
                            sub.id,
                            MimeTypes.TEXT_VTT, C.SELECTION_FLAG_DEFAULT,
                            if (index > 0) String.format("%s %d", languageName, index + 1) else languageName
                        )

                        val subtitleSource = SingleSampleMediaSource.Factory(
                            DefaultDataSourceFactory(
                                context,
                                USER_AGENT
                            )
                        ).createMediaSource(sub.url.toUri(), subFormat, C.TIME_UNSET)

                        subtitleSources.add(subtitleSource)
                    }
                }


            }

            return MergingMediaSource(*mediaSources.toTypedArray(), *subtitleSources.toTypedArray())

        } else if (mediaSource.type.oneShouldEquals(MediaType.SERIAL, MediaType.LIST)) {

            // Each element is one episode's merged source, so the player's window N is
            // mediaSources[N], which hasNextWindow relies on.
            return ConcatenatingMediaSource(
                *mutableListOf<MediaSource>().apply {
                    mediaSource.mediaSources.forEach { media ->
                        val mediaList = mutableListOf<MediaSource>()
                        val subtitlesList = mutableListOf<MediaSource>()

                        media.mediaUris?.forEach { (_, uri) ->
                            mediaList.add(createExtractorMediaSource(uri))
                        }

                        media.mediaSubtitles?.forEach { (languageName, subList) ->
                            subList.forEachIndexed { index, subtitle ->

                                val subtitleFormat = Format.createTextSampleFormat(
                                    subtitle.id,
                                    MimeTypes.TEXT_VTT, C.SELECTION_FLAG_DEFAULT,
                                    if (index > 0) String.format("%s %d", languageName, index + 1) else languageName
                                )
                                val subtitleSource = SingleSampleMediaSource.Factory(
                                    DefaultDataSourceFactory(
                                        context,
                                        USER_AGENT
                                    )
                                ).createMediaSource(
                                    "https://${SettingsManager.loadHost() + subtitle.url}".toUri(),
                                    subtitleFormat,
                                    C.TIME_UNSET
                                )
                                subtitlesList.add(subtitleSource)
                            }
                        }

                        // The lists are copied into new arrays by toTypedArray, so clearing them
                        // afterwards does not touch the merged source just added.
                        add(MergingMediaSource(*mediaList.toTypedArray(), *subtitlesList.toTypedArray()))

                        mediaList.clear()
                        subtitlesList.clear()
                    }
                }.toTypedArray()
            )
        } else {
            // Reached for any type other than MOVIE, DOWNLOAD, SERIAL or LIST.
            throw IllegalStateException("Unknown media type!")
        }
    }

    /**
     * Only records the index; callers decide when a window counts as handled.
     */
    fun onHandleWindow(index: Int) {
        lastHandledWindowIndex = index
    }

    val playbackState: Int
        get() = player.playbackState

    val currentPosition: Long
        get() = player.currentPosition

    val duration: Long
        get() = player.duration

    /**
     * Multiplies before dividing to keep precision; for example, a position of 30000 ms in a
     * 120000 ms item gives 3000000 / 120000 = 25.0.
     */
    val currentPositionInPercent: Float
        get() = (currentPosition * 100).toFloat() / player.duration

    val currentWindowIndex: Int
        get() = player.currentWindowIndex

    /**
     * Seeks within the current window only.
     */
    fun seekToPosition(position: Long) {
        player.seekTo(position)
    }

    /**
     * Moves the position of the current window by the amount, forward when positive and back when
     * negative.
     */
    fun seekByAmount(amountInMillis: Long) {
        // No clamping is done here; canRewindBack and canFastForward let callers check the bounds
        // first.
        player.seekTo(currentPosition + amountInMillis)
    }

    /**
     * Like the next/prev methods, this updates PlayerState and notifies the listener before
     * seeking; C.TIME_UNSET moves to the window's default start position.
     */
    fun seekToWindowByIndex(index: Int) {
        playerState.window = index
        onMediaWindowChangedListener.onMediaWindowChanged(playerState.window, getWindowWatchedPosition(playerState.window))
        player.seekTo(index, C.TIME_UNSET)
    }

    /**
     * Does nothing on the last window, so the state, the listener and the player are left
     * unchanged.
     */
    fun seekToNextWindow() {
        val nextIndex = playerState.window + 1
        if (hasNextWindow()) {
            playerState.window = nextIndex
            onMediaWindowChangedListener.onMediaWindowChanged(playerState.window, getWindowWatchedPosition(playerState.window))
            player.seekTo(nextIndex, C.TIME_UNSET)
        }
    }

    /**
     * Does nothing on window 0.
     */
    fun seekToPrevWindow() {
        val prevIndex = playerState.window - 1
        if (hasPrevWindow()) {
            playerState.window = prevIndex
            onMediaWindowChangedListener.onMediaWindowChanged(playerState.window, getWindowWatchedPosition(playerState.window))
            player.seekTo(prevIndex, C.TIME_UNSET)
        }
    }

    /**
     * Bounded by the wrapper's list, not the player timeline; with three episodes lastIndex is 2,
     * so window 1 gives true and window 2 gives false.
     */
    fun hasNextWindow(): Boolean = playerState.window + 1 <= mediaSource.mediaSources.lastIndex

    fun hasPrevWindow(): Boolean = playerState.window - 1 >= 0

    /**
     * Strictly greater than zero; at 5000 ms a 10000 ms shift gives -5000, so false, and a shift
     * equal to the position is also refused.
     */
    fun canRewindBack(shiftInMillis: Long): Boolean = currentPosition - shiftInMillis > 0

    /**
     * Strictly less than the duration, so a jump landing exactly on the end is refused.
     */
    fun canFastForward(shiftInMillis: Long): Boolean = currentPosition + shiftInMillis < player.duration

    /**
     * The setter mirrors the flag into PlayerState, so a later stop and start keeps the user's
     * play or pause choice.
     */
    var playWhenReady: Boolean
        get() = player.playWhenReady
        set(playWhenReady) {
            playerState.whenReady = playWhenReady
            player.playWhenReady = playWhenReady
        }

    /**
     * True only while the player is ready and set to play; buffering or paused both give false.
     */
    fun isMediaActuallyPlaying(): Boolean = player.playbackState == Player.STATE_READY && player.playWhenReady

    val isMediaPlayWhenReady: Boolean get() = player.playWhenReady

    /**
     * Goes through the playWhenReady setter, so the toggled value is also saved in PlayerState.
     */
    fun togglePlayWhenReady() {
        val oppositePlayWhenReadyState = isMediaPlayWhenReady.inverse()
        playWhenReady = oppositePlayWhenReadyState
    }

    /**
     * Rewinds the current window and resumes, saving the play flag through the setter.
     */
    fun replay() {
        player.seekTo(0)
        playWhenReady = true
    }

    /**
     * Any failure, such as an index outside the list, gives 0 so callers can start from the
     * beginning.
     */
    fun getWindowWatchedPosition(windowIndex: Int): Long {
        return try {
            mediaSource.mediaSources[windowIndex].watchedPositionInMillis
        } catch (exception: Exception) {
            0L
        }
    }

    fun onHandleCastWindow(index: Int) {
        lastHandledCastWindowIndex = index
    }

    /**
     * Builds Cast queue items from the wrapper, one per movie or download and one per episode for
     * a serial or list. Subtitles become text tracks that point at the host from SettingsManager,
     * and their ids count up from 0 within each item.
     */
    fun getMediaForCast(selectedCastQuality: MovieQuality, mediaSource: MediaSourceWrapper = this.mediaSource): Array<MediaQueueItem> {

        return if (mediaSource.type == MediaType.MOVIE) {

            val media = mediaSource.mediaSources.first()
            // Unlike the serial branch, this has no fallback: first with a predicate throws when a
            // quality map is present but no key matches; a missing map gives null here.
            val uri = media.mediaUris?.entries?.first { (key, _) -> key == selectedCastQuality }

            val movieMetadata = MediaMetadata (
                MediaMetadata.MEDIA_TYPE_MOVIE
            ).apply {
                putString(MediaMetadata.KEY_TITLE, media.mediaTitle.toString())
                addImage(WebImage(Uri.parse(media.mediaImage)))
            }

            // A null entry gives the string "null" as the content id, because toString works on a
            // nullable receiver.
            val mediaInfo = MediaInfo.Builder(uri?.value.toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(MimeTypes.VIDEO_MP4)
                .setMetadata(movieMetadata)

            val mediaTracks = mutableListOf<MediaTrack>()

            media.mediaSubtitles?.forEach { (languageName, subList) ->


                subList.forEachIndexed { index, subtitle ->
                    val track = MediaTrack.Builder(
                        mediaTracks.size.toLong(),
                        MediaTrack.TYPE_TEXT
                    ).setName(if (index > 0) {
                        String.format("%s %d", languageName, index + 1)
                    } else {
                        languageName
                    })
                        .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                        .setContentId("https://${SettingsManager.loadHost() + subtitle.url}")
                        .setLanguage(if (index > 0) {
                            String.format("%s %d", languageName, index + 1)
                        } else {
                            languageName
                        })
                        .build()

                    mediaTracks.add(track)
                }
            }

            mediaInfo.setMediaTracks(mediaTracks)

            arrayOf(MediaQueueItem.Builder(mediaInfo.build()).build())

        } else if (mediaSource.type == MediaType.DOWNLOAD) {
            val media = mediaSource.mediaSources.first()
            // A hard cast here, so a payload of another type throws ClassCastException, unlike the
            // safe cast in buildMedia.
            val downloads = mediaSource.payload as DownloadingPayload

            val movieMetadata = MediaMetadata (
                MediaMetadata.MEDIA_TYPE_MOVIE
            ).apply {
                putString(MediaMetadata.KEY_TITLE, media.mediaTitle.toString())
                addImage(WebImage(Uri.parse(media.mediaImage)))
            }

            // The content id is the download's local path as a string, while the subtitles below
            // are still taken from the media's remote list.
            val mediaInfo = MediaInfo.Builder(downloads.path.toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(MimeTypes.VIDEO_MP4)
                .setMetadata(movieMetadata)

            val mediaTracks = mutableListOf<MediaTrack>()

            media.mediaSubtitles?.forEach { (languageName, subList) ->


                subList.forEachIndexed { index, subtitle ->
                    val track = MediaTrack.Builder(
                        mediaTracks.size.toLong(),
                        MediaTrack.TYPE_TEXT
                    ).setName(if (index > 0) {
                        String.format("%s %d", languageName, index + 1)
                    } else {
                        languageName
                    })
                        .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                        .setContentId("https://${SettingsManager.loadHost() + subtitle.url}")
                        .setLanguage(if (index > 0) {
                            String.format("%s %d", languageName, index + 1)
                        } else {
                            languageName
                        })
                        .build()

                    mediaTracks.add(track)
                }
            }

            mediaInfo.setMediaTracks(mediaTracks)

            arrayOf(MediaQueueItem.Builder(mediaInfo.build()).build())

        } else if (mediaSource.type.oneShouldEquals(MediaType.SERIAL, MediaType.LIST)) {

            val mediaInfos = mutableListOf<MediaInfo>()

            // The logged count includes only items that have at least one URI, while the loop
            // below adds an item for every entry.
            Log.d("PlayerHolder", "getMediaForCast SERIAL. Medias count: ${mediaSource.mediaSources.filter { it.mediaUris?.isNotEmpty() == true }.size}")

            mediaSource.mediaSources.forEach { media ->
                val uri = (media.mediaUris?.entries?.find { (key, _) -> key == selectedCastQuality } ?: media.mediaUris?.entries?.last())

                val mediaMetadata = MediaMetadata(
                    MediaMetadata.MEDIA_TYPE_MOVIE
                ).apply {
                    putString(MediaMetadata.KEY_TITLE, media.mediaTitle.toString())
                    addImage(WebImage(Uri.parse(media.mediaImage)))
                }

                val mediaInfo = MediaInfo.Builder(uri?.value.toString())
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(MimeTypes.VIDEO_MP4)
                    .setMetadata(mediaMetadata)

                val mediaTracks = mutableListOf<MediaTrack>()

                media.mediaSubtitles?.forEach { (languageName, subList) ->
                    subList.forEachIndexed { index, subtitle ->
                        val track = MediaTrack.Builder(
                            mediaTracks.size.toLong(),
                            MediaTrack.TYPE_TEXT
                        ).setName(if (index > 0) {
                            String.format("%s %d", languageName, index + 1)
                        } else {
                            languageName
                        })
                            .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                            .setContentId("https://${SettingsManager.loadHost() + subtitle.url}")
                            .setLanguage(if (index > 0) {
                                String.format("%s %d", languageName, index + 1)
                            } else {
                                languageName
                            })
                            .build()

                        mediaTracks.add(track)
                    }
                }

                mediaInfo.setMediaTracks(mediaTracks)

                mediaInfos.add(mediaInfo.build())
            }

            // The queue order follows mediaSources, so queue index N matches player window N.
            mediaInfos.map {
                MediaQueueItem.Builder(it).build()
            }.toTypedArray()

        } else {
            throw IllegalStateException("Unknown media type!")
        }
    }

    /**
     * Does the same per-item conversion as the serial branch of getMediaForCast, but for any list
     * passed in, whatever the wrapper's type.
     */
    fun createMedia (
        mediaSources: List<IMediaSource>,
        selectedCastQuality: MovieQuality
    ): Array<MediaQueueItem> {
        val mediaInfos = mutableListOf<MediaInfo>()

        mediaSources.forEach { media ->
            val uri = (media.mediaUris?.entries?.find { (key, _) -> key == selectedCastQuality } ?: media.mediaUris?.entries?.last())?.value

            val mediaMetadata = MediaMetadata(
                MediaMetadata.MEDIA_TYPE_MOVIE
            ).apply {
                putString(MediaMetadata.KEY_TITLE, media.mediaTitle.toString())
                addImage(WebImage(Uri.parse(media.mediaImage)))
            }

            val mediaInfo = MediaInfo.Builder(uri.toString())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(MimeTypes.VIDEO_MP4)
                .setMetadata(mediaMetadata)

            val mediaTracks = mutableListOf<MediaTrack>()

            media.mediaSubtitles?.forEach { (languageName, subList) ->
                subList.forEachIndexed { index, subtitle ->
                    val track = MediaTrack.Builder(
                        mediaTracks.size.toLong(),
                        MediaTrack.TYPE_TEXT
                    ).setName(if (index > 0) {
                        String.format("%s %d", languageName, index + 1)
                    } else {
                        languageName
                    })
                        .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                        .setContentId("https://${SettingsManager.loadHost() + subtitle.url}")
                        .setLanguage(if (index > 0) {
                            String.format("%s %d", languageName, index + 1)
                        } else {
                            languageName
                        })
                        .build()

                    mediaTracks.add(track)
                }
            }

            mediaInfo.setMediaTracks(mediaTracks)

            mediaInfos.add(mediaInfo.build())
        }

        return mediaInfos.map {
            MediaQueueItem.Builder(it).build()
        }.toTypedArray()
    }

    /**
     * Returns the first renderer of video type, or C.INDEX_UNSET when no track info is mapped yet
     * or no renderer matches.
     */
    fun getVideoRendererIndexOfCurrentMedia(): Int {
        trackSelector.currentMappedTrackInfo?.also {
            for (rendererIndex in 0 until it.rendererCount) {
                if (player.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {
                    return rendererIndex
                }
            }
        }
        return C.INDEX_UNSET
    }

    /**
     * Same search for the text renderer; the result is passed straight into setRendererDisabled
     * below.
     */
    private fun getSubtitleRendererIndexOfCurrentMedia(): Int {
        trackSelector.currentMappedTrackInfo?.also {
            for (rendererIndex in 0 until it.rendererCount) {

                if (player.getRendererType(rendererIndex) == C.TRACK_TYPE_TEXT) {
                    return rendererIndex
                }
            }
        }
        return C.INDEX_UNSET
    }

    /**
     * Auto removes any size limit so adaptive selection can use every track; any other quality
     * caps width and height, taken as the first and second values of the pair.
     */
    fun applyNewQuality(quality: MovieQuality) {

        if (quality == MovieQuality.QUALITY_AUTO) {
            // buildUponParameters keeps the other settings, such as the disabled state of the
            // subtitle renderer.
            trackSelector.setParameters(trackSelector.buildUponParameters()
                .clearVideoSizeConstraints()
                .build()
            )
        } else {
            val size = MovieQuality.getQualityMaxSizesConstraint(quality)
            val videoHeightLimit = size.second
            val videoWidthLimit = size.first
            trackSelector.setParameters(trackSelector.buildUponParameters()
                .setMaxVideoSize(videoWidthLimit, videoHeightLimit)
                .build())
        }

    }

    /**
     * Always applies a cap, even for the auto value, whatever size getQualityMaxSizesConstraint
     * gives for it.
     */
    fun updateAdaptiveQuality(quality: MovieQuality) {
        val size = MovieQuality.getQualityMaxSizesConstraint(quality)
        val videoHeightLimit = size.second
        val videoWidthLimit = size.first
        trackSelector.setParameters(trackSelector.buildUponParameters()
            .setMaxVideoSize(videoWidthLimit, videoHeightLimit)
            .build())
    }

    /**
     * A null argument hides the subtitle view and disables the text renderer; otherwise the
     * renderer is enabled and the string is set as the preferred language. The string matches the
     * labels that buildMedia stored as the format language, such as "English 2".
     */
    fun applyNewSubtitles(subtitles: String?) {
        playerView.subtitleView?.changeVisibility(subtitles != null)
        if (subtitles == null) {
            trackSelector.setParameters(trackSelector.buildUponParameters()
                .setRendererDisabled(getSubtitleRendererIndexOfCurrentMedia(), true)
                .build())
        } else {
            trackSelector.setParameters(trackSelector.buildUponParameters()
                .setRendererDisabled(getSubtitleRendererIndexOfCurrentMedia(), false)
                .setPreferredTextLanguage(subtitles)
                .build())
        }

    }

    /**
     * Called with the new window index and that window's saved watched position before each seek
     * to a window.
     */
    interface IOnMediaWindowChangedListener {
        fun onMediaWindowChanged(newIndex: Int, watchedPosition: Long)
    }

}
