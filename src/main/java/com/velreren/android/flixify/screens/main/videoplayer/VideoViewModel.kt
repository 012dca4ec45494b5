/*
 * Backs the video player screen by holding the current MediaSourceWrapper and answering the
 * player's questions about it: which media, qualities and subtitle languages each window index
 * offers, and what title to show. For SERIAL sources it also keeps a cache of season episode
 * lists, seeded with the opening season, and drives the season spinner and next-season prefetch.
 * Switching seasons replaces currentMediaSource.mediaSources. Progress, buffering and analytics
 * reports go to VideoPlayerRepository or the local database from coroutineScope. The payload
 * accessors cast currentMediaSource.payload to one payload type each, so each works only for
 * sources that carry that payload.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ArrayAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.download.DownloadingPayload
import com.velreren.android.flixify.data.model.media.MediaComplexModel
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.data.model.player.SerialPayload
import com.velreren.android.flixify.data.model.player.WatchLaterPayload
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.helpers.binding.SelectableItem
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.videoplayer.management.VideoPlayerRepository
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.getColor
import com.velreren.android.flixify.utils.isNot
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.print
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoViewModel(mediaSource: MediaSourceWrapper) : BaseViewModel() {

    companion object {
        /*when user will watch more then defined value is seconds at a  time and he watch
        more then [MIN_PER_PAGE_ADD_TO_CONTINUE_WATCHING_SEC] we will add him to continue watching
        page because we will determine that he is really watching this video*/
        private const val MIN_DELTA_TIME = 45 // in seconds

        //default od that 2 minutes
        private const val MIN_PER_PAGE_ADD_TO_CONTINUE_WATCHING_SEC = 120 // in seconds
    }

    var currentMediaSource = mediaSource

    /**
     * Passed unchanged to sendPlayerTrackAnalytic as the player state being reported.
     */
    enum class PlayerAnalyticState {
        IDLE, BUFFERING, PAUSED, PLAYING
    }

    /**
     * Re-read and re-cast on every access, so it throws ClassCastException unless the current
     * payload is a SerialPayload.
     */
    private val serialPayload
        get() = currentMediaSource.payload as SerialPayload

    /**
     * Holds only the spinner-driven season request, so that picking another season cancels a
     * pending fetch before its result can reach seasonEpisodesRequest.
     */
    private var requestJob: Job? = null

    val isInProgress = ObservableField(false)

    private val watchLaterPayload get() = currentMediaSource.payload as WatchLaterPayload
    internal val downloadPayload
        get() =
            (currentMediaSource.payload as DownloadingPayload).downloadingItem

    //data members
    val seasonEpisodesRequest by lazy { MediatorLiveData<TaskApiCall<SeriesEpisodesModel>>() }

    private val allSeasons by lazy { serialPayload.serialModel.seasons }
    /**
     * Pairs each season seq with its adapter position, built once from allSeasons.
     */
    private val mappedSeasonIndices by lazy { mapSeasonsIndex() }
    /**
     * Starts with the episodes of the season the player opened with, and grows as other seasons
     * are fetched or prefetched.
     */
    internal val cachedSeasonEpisodes by lazy { mutableListOf(serialPayload.episodesModel) }

    private lateinit var selectedSeason: SeriesModel.Season
    var selectedSubtitlesLanguage: String? = null
    /**
     * The initial spinner position is the adapter index whose season seq matches selectedSeason,
     * so selectedSeason must be set before first access.
     */
    val selectedSeasonSpinner by lazy { SelectableItem(mappedSeasonIndices.first { it.first == selectedSeason.seq }.second) }
    var selectedQualityAuto: MovieQuality? = null
    /**
     * Choosing any fixed quality clears selectedQualityAuto, so the auto-picked quality is used
     * only while the selection is QUALITY_AUTO.
     */
    var selectedQuality: MovieQuality by Delegates.observable(MovieQuality.QUALITY_AUTO) { _, _, newValue ->
        if (newValue != MovieQuality.QUALITY_AUTO)
            selectedQualityAuto = null
    }

    private val launchMode = mediaSource.type

    init {
        // selectedSeason must be assigned first because the prefetch and the spinner mapping both
        // read it.
        if (mediaSource.type == MediaType.SERIAL) {
            selectedSeason =
                serialPayload.serialModel.seasons.first { it.seq == serialPayload.episodesModel.item.seasonSeq }
            fetchNextSeasonEpisodes()

            selectedSeasonSpinner.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Maps the spinner position back to a season seq; for seasons with seq 5, 6
                    // and 7, position 1 yields seq 6.
                    val newSeasonIndex = mappedSeasonIndices.first {
                        it.second == selectedSeasonSpinner.selectedItemPosition
                    }
                    fetchSeasonsEpisodes(newSeasonIndex.first)
                }
            })
        }
    }

    /**
     * A null media or an id with no matching source leaves everything unchanged.
     */
    fun updateMediaById(id: String, media: MediaComplexModel?) {
        media ?: return
        currentMediaSource.mediaSources.firstOrNull { it.id == id }?.apply {
            mediaUris = media.mediaFormatted
            mediaSubtitles = media.subtitles
        }
    }

    /**
     * Ids that match no entry in mediaSources are ignored, as in updateMediaById.
     */
    fun updateMediaByIds(idsToMedia: List<Pair<String, MediaComplexModel?>>) {
        for ((id, media) in idsToMedia) {
            if (media == null)
                // A pair with null media is skipped, and later pairs that carry media are still
                // applied.
                continue
            currentMediaSource.mediaSources.firstOrNull { it.id == id }?.apply {
                mediaUris = media.mediaFormatted
                mediaSubtitles = media.subtitles
            }
        }
    }

    internal fun getSeasonUrl(seasonSeq: Int): String {
        // For rootId R and seasonSeq 2 this yields "/shows/R/season-2".
        return "/shows/${serialPayload.episodesModel.item.rootId}/season-$seasonSeq"
    }

    /*map seasonNumber to adapter View Index
    * for example: seasonNumber 5 adapter index 0*/
    private fun mapSeasonsIndex(): List<Pair<Int, Int>> {
        // Seasons with seq 5, 6 and 7 give (5,0), (6,1) and (7,2).
        return allSeasons.mapIndexed { index, it -> it.seq to index }
    }

    /*fetch season episodes based season seq number */
    private fun fetchSeasonsEpisodes(seasonNumber: Int) {
        if (cachedSeasonEpisodes.any { it.item.seasonSeq == seasonNumber }) {
            // Cancels any network fetch for another season so its late result cannot follow this
            // cached one into seasonEpisodesRequest.
            requestJob?.cancel()
            /*get cached season episodes*/
            cachedSeasonEpisodes.firstOrNull { it.item.seasonSeq == seasonNumber }?.let {
                // The cached episodes are wrapped in a new LiveData added as a source, so
                // observers receive them through the same mediator as network results, as a
                // SUCCESS task.
                MutableLiveData<TaskApiCall<SeriesEpisodesModel>>().apply {
                    seasonEpisodesRequest.addSource(this) {
                        seasonEpisodesRequest.postValue(it)
                    }
                    postValue(TaskApiCall(TaskStatus.SUCCESS, it))
                }
            }
        } else {//fetch season episodes
            requestJob?.cancel()
            requestJob = coroutineScope.launch {
                makeTransformApiRequest(VideoPlayerRepository
                        .getSeasonEpisodesDeferred(getSeasonUrl(seasonNumber)),
                        seasonEpisodesRequest) { task ->
                    if (task.isSuccess)
                        // A successful response is cached before the task is passed on, so
                        // reselecting this season later takes the cached path.
                        task.data?.let { new ->
                            cachedSeasonEpisodes.add(new)
                        }
                    task
                }
            }
        }
    }

    fun fetchNextSeasonEpisodes() {
        // Returns early when the selected season is the last one or the next season's episodes are
        // already cached.
        if (!hasNextSeason() || isNextSeasonIsReady())
            return

        /*cache the next season's episodes; this job is not kept in requestJob*/
        coroutineScope.launch {
            try {
                // Failures are printed and swallowed, leaving the next season uncached;
                // loadNextSeasonMedia then reports false.
                VideoPlayerRepository.getSeasonEpisodes(getSeasonUrl(nextSeason.seq))
                    .also { response ->
                        if (response.isSuccessful) {
                            response.body()?.let {
                                cachedSeasonEpisodes.add(it)
                            }
                        }
                    }
            } catch (e: Exception) {
                e.print()
            }
        }
    }

    /*update current playing data based on new season seq id*/
    fun updateCurrentMedia(seasonSeq: Int, episodeIndex: Int) {
        // The season must already be in cachedSeasonEpisodes; otherwise first throws
        // NoSuchElementException after startMediaIndex has already changed.
        currentMediaSource.startMediaIndex = episodeIndex
        currentMediaSource.mediaSources = cachedSeasonEpisodes
            .first { it.item.seasonSeq == seasonSeq }.episodes
        selectedSeason = allSeasons.first { it.seq == seasonSeq }
        fetchNextSeasonEpisodes()
    }

    /**
     * Throws IllegalStateException when selectedSeason is the last season, so callers check
     * hasNextSeason first.
     */
    private val nextSeason
        get() = checkNotNull(allSeasons.getOrNull(allSeasons.indexOf(selectedSeason) + 1)) {
            "Next season does not exist."
        }

    private fun hasNextSeason() = allSeasons.indexOf(selectedSeason) < allSeasons.lastIndex

    private fun isNextSeasonIsReady(): Boolean {
        return hasNextSeason() &&
                cachedSeasonEpisodes.any { it.item.seasonSeq == nextSeason.seq }
    }

    /**
     * Switches to episode 0 of the next season only when its episodes are already cached;
     * otherwise nothing changes and false is returned.
     */
    fun loadNextSeasonMedia(): Boolean {
        val nextSeasonIsReady = isNextSeasonIsReady()
        if (nextSeasonIsReady)
            updateCurrentMedia(nextSeason.seq, 0)
        return nextSeasonIsReady
    }

    fun getCurrentMediaSeasonsEpisodes(): SeriesEpisodesModel {
        return cachedSeasonEpisodes.first { it.item.seasonSeq == selectedSeason.seq }
    }

    /**
     * Matches by episode id within the selected season's cached episode list.
     */
    fun isEpisodeFromCurrentSelectedMedia(episode: SeriesEpisodesModel.Episode) =
        getCurrentMediaSeasonsEpisodes().episodes.any { it.id == episode.id }

    val selectedSeasonAsSpinnerIndex: Int
        get() = allSeasons.indexOf(selectedSeason)

    /**
     * One entry per season in allSeasons order, so adapter positions line up with
     * mappedSeasonIndices and selectedSeasonAsSpinnerIndex.
     */
    fun getSpinnerAdapter(context: Context) = ArrayAdapter<CharSequence>(
        context,
        R.layout.layout_player_spinner_item
    ).apply {
        addAll(allSeasons.map {
            context.getString(
                R.string.player_season_number,
                it.seq
            )
        })
        setDropDownViewResource(R.layout.layout_player_spinner_dropdown_item)
    }

    val movieList get() = watchLaterPayload.items

    /*generate title for multiple playback Sources*/
    fun getMovieTitle(mediaIndex: Int): Spannable {
        val currentItem = movieList[mediaIndex]
        // TV_EPISODE and TV_SHOW items get the series title plus a coloured season and episode
        // prefix; a null series title becomes an empty string.
        return if (MovieType.getTypeFromValue(currentItem.type).oneShouldEquals(
                MovieType.TV_EPISODE,
                MovieType.TV_SHOW
            )
        ) SpannableStringBuilder()
            .append(currentItem.seriesTitle ?: "")
            .append(getSeasonAndSeriesWithName(currentItem))
        else
            SpannableString.valueOf(currentItem.title)
    }

    /*display Season And episode with name of series*/
    private fun getSeasonAndSeriesWithName(item: WatchLaterModel.Item): Spannable {
        // Missing numbers fall back to 0, so the prefix reads S00E00 when both are absent.
        val seasonNumber = item.parentSeq ?: 0
        val episodeNumber = item.seq ?: 0
        val builder = SpannableStringBuilder()
        val spannableSeasonAndEpisodeNumber = ForegroundColorSpan(getColor(R.color.textAccent))
        val spannableStart = builder.length
        // Numbers below 10 get a leading zero; season 3, episode 12 gives "S03E12: ".
        builder.append(
            String.format(
                "S%sE%s: ",
                if (seasonNumber < 10) "0$seasonNumber" else seasonNumber,
                if (episodeNumber < 10) "0$episodeNumber" else episodeNumber
            )
        )
        // Only the season and episode prefix is coloured, because the span ends before the title
        // is appended.
        builder.setSpan(
            spannableSeasonAndEpisodeNumber,
            spannableStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return builder.append(item.title)
    }

    //only for single Media not for list Media
    fun getAvailableQualities(
        mediaIndex: Int,
        includeAuto: Boolean = true
    ): MutableList<MovieQuality> {
        //take only qualities from selected mediaIndex
        val mediaUrls = with(currentMediaSource) {
            // A source with no media URIs yields an empty list, or only QUALITY_AUTO when
            // includeAuto is true.
            mediaSources[mediaIndex].mediaUris ?: emptyMap()
        }

        // Sorts by the numeric quality value, with non-numeric values counted as 0; values 1080
        // and 480 give [AUTO, 480, 1080].
        return mediaUrls.keys.sortedBy { it.value.toIntOrNull() ?: 0 }.toMutableList().also {
            if (includeAuto)
                it.add(0, MovieQuality.QUALITY_AUTO)
        }
    }

    //for list
    fun getAvailableQualitiesForCurrentMedia(): List<MovieQuality> {
        // Takes the union of qualities over every source, with the set removing duplicates;
        // QUALITY_AUTO is not added here.
        return mutableSetOf<MovieQuality>().let { items ->
            currentMediaSource.mediaSources.forEach {
                items.addAll(it.mediaUris?.keys ?: listOf())
            }
            items.sortedBy {
                it.value.toIntOrNull() ?: 0
            }.toMutableList()
        }
    }

    fun getFittedQualityForNewMedia(mediaIndex: Int): MovieQuality {
        // QUALITY_AUTO is always in this list, so an AUTO selection is kept, and any quality the
        // new media lacks falls back to AUTO.
        val isContainCurrentQuality = with(getAvailableQualities(mediaIndex)) {
            contains(selectedQuality)
        }
        return if (isContainCurrentQuality.isNot()) MovieQuality.QUALITY_AUTO else selectedQuality
    }

    fun hasMoreThanOneAvailableQuality(mediaIndex: Int): Boolean {
        // The count includes QUALITY_AUTO, so more than two means at least two real qualities.
        return getAvailableQualities(mediaIndex).size > 2
    }

    fun getAvailableSubtitlesLanguage(mediaIndex: Int): List<String?> {
        // The leading null entry stays first after sorting because sortedBy orders null before any
        // string. Each further subtitle of a language gets its ordinal, so two English tracks give
        // "English" and "English 2".
        return mutableListOf<String?>(null).apply {
            currentMediaSource.mediaSources[mediaIndex].mediaSubtitles?.forEach { ( language, subtitles) ->
                subtitles.forEachIndexed { index, _ ->
                    add(if (index > 0)  String.format("%s %d", language, index + 1) else language)
                }
            }
        }
            .sortedBy { it }
    }

    fun getFittedSubtitleLanguageForNewMedia(mediaIndex: Int): String? {
        // With no selected language, the new media also starts with none.
        if (selectedSubtitlesLanguage == null)
            return null

        /* when the new Media has no subtitle with the selected language,
        * take the first one that starts with the same three letters,
        * for example selected English and the new Media has English 2 */
        val newMediaAvailableLanguages = getAvailableSubtitlesLanguage(mediaIndex)

        // An exact match keeps the selection; when neither an exact nor a prefix match exists,
        // null is returned.
        return if (newMediaAvailableLanguages.none { it == selectedSubtitlesLanguage })
            newMediaAvailableLanguages.firstOrNull {
                it != null && it.startsWith(
                    (selectedSubtitlesLanguage ?: "").subSequence(0..2).toString()
                )
            }
        else
            selectedSubtitlesLanguage
    }

    fun hasSubtitles(mediaIndex: Int): Boolean {
        // The leading null entry counts as one, so at least two means at least one real subtitle.
        return getAvailableSubtitlesLanguage(mediaIndex).size >= 2
    }

    private var lastTrackedPos = 0
    private var lastTrackAt: Long? = null
    private var lastWCTrack: Long? = null
    /**
     * Counts progress reports that passed the delta check, and gates adding to the
     * continue-watching page.
     */
    private var countOfTracks = 0

    fun trackWatchProgress(windowIndex: Int, deltaSec: Int, pos: Long, completed: Boolean) {
        // Downloaded media only store the position on the stored movie record in the local
        // database, and send nothing to the server.
        if (launchMode == MediaType.DOWNLOAD) {
            coroutineScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    DatabaseApi.db.movieDao().getByMovieById(downloadPayload.movieId)
                }?.let {
                    it.item.watchedPosition = pos
                    DatabaseApi.db.movieDao().update(it)
                }
            }
        } else {
            // Reports are sent only when pos exceeds lastTrackedPos by more than MIN_DELTA_TIME.
            if (pos - lastTrackedPos > MIN_DELTA_TIME) {
                countOfTracks++

                /*after more than two tracks, add the media to the continue watching page
                * when it was not added there during the last [MIN_PER_PAGE_ADD_TO_CONTINUE_WATCHING_SEC]*/
                val isTimeToAdd = countOfTracks > 2
                        && (lastWCTrack == null || TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - TimeUnit.MILLISECONDS.toSeconds(
                    lastWCTrack!!
                ) > MIN_PER_PAGE_ADD_TO_CONTINUE_WATCHING_SEC)

                coroutineScope.launch {
                    try {
                        // A completed video is saved with position 0 and the completed flag set.
                        VideoPlayerRepository
                            .saveWatchProgress(
                                movieId = currentMediaSource.mediaSources[windowIndex].id,
                                deltaSec = deltaSec,
                                pos = if (!completed) pos else 0L,
                                completed = completed,
                                addToContinueWatching = isTimeToAdd
                            )
                        /*keep the cached watch position of list media up to date*/
                        if (launchMode == MediaType.LIST)
                            currentMediaSource.mediaSources[windowIndex].watchedPositionInMillis =
                                pos
                        // The timestamps are written only after saveWatchProgress returns; a
                        // thrown exception is printed and leaves them unchanged.
                        lastTrackAt = System.currentTimeMillis()
                        if (isTimeToAdd)
                            lastWCTrack = System.currentTimeMillis()
                    } catch (throwable: Exception) {
                        throwable.print()
                    }
                }
            }
        }
    }

    fun trackBuffer(
        windowIndex: Int,
        playingMillis: Long,
        bufferingMillis: Long,
        callback: (success: Boolean) -> Unit
    ) {
        // Both durations are truncated to whole seconds, so 800 ms of playing and 900 ms of
        // buffering both become 0 and send nothing.
        val playingTime = TimeUnit.MILLISECONDS.toSeconds(playingMillis)
        val bufferingTime = TimeUnit.MILLISECONDS.toSeconds(bufferingMillis)
        if (bufferingTime < 1L && playingTime < 1L) {
            // Reports false at once when neither duration reaches one second, without any request.
            callback(false)
            return
        }
        // The callback runs on this IO coroutine, not on the main thread, and receives false for
        // any exception as well as for an unsuccessful response.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                currentMediaSource.mediaSources[windowIndex].apply {
                    VideoPlayerRepository.sendBufferInfo(
                        id, movieUrl, getHostFromMediaUrl(windowIndex),
                        playingTime, bufferingTime
                    ).also {
                        callback(it.isSuccessful)
                    }
                }
            } catch (e: Exception) {
                callback(false)
            }
        }
    }

    private fun getHostFromMediaUrl(windowIndex: Int): String {
        // Uses the auto-picked quality when one is set, otherwise the selected quality, and
        // returns an empty string when that quality has no URI.
        return currentMediaSource.mediaSources[windowIndex].mediaUris?.get(
            selectedQualityAuto ?: selectedQuality
        )?.host ?: ""
    }

    var playbackError = PlaybackError.NONE
        private set
    var playbackErrorMessage: String? = null
        private set

    /**
     * The only way to change the error fields, since their setters are private.
     */
    fun setError(error: PlaybackError, message: String?) {
        playbackError = error
        playbackErrorMessage = message
    }

    fun sendStreamTrackAnalytic(windowIndex: Int) {
        coroutineScope.launch {
            VideoPlayerRepository.sendStreamTrackAnalytic(
                currentMediaSource.mediaSources[windowIndex].fileId ?: ""
            )
        }
    }

    fun sendPlayerTrackAnalytic(
        windowIndex: Int,
        position: Long,
        positionInPercent: Float,
        state: PlayerAnalyticState
    ) {
        coroutineScope.launch {
            // Position is converted from milliseconds to whole seconds, and the reported quality
            // is the auto-picked one when set, otherwise the selected one.
            VideoPlayerRepository.sendPlayerTrackAnalytic(
                currentMediaSource.mediaSources[windowIndex].id,
                TimeUnit.MILLISECONDS.toSeconds(position),
                positionInPercent,
                state,
                selectedQualityAuto ?: selectedQuality
            )
        }
    }
}
