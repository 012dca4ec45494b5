/*
 * Holds the state behind a series screen: request triggers, observable fields for data binding,
 * and download status upkeep for the series and for an item picked in options. Each make*Request
 * method only launches a coroutine on coroutineScope and returns at once. Download state reaches
 * the UI through MediatorLiveData fed from the database and refreshed by DownloadManager, both on
 * connectivity changes and by cancellable polling loops. Pages shown in the view pager come from
 * pages, titled through titleNames by position.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.managers.DownloadManager
import com.velreren.android.flixify.receivers.OnConnectionChangeReceiver
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.utils.getColor
import com.velreren.android.flixify.utils.print

import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * When isIdSlug is true, the init block skips handleDownloads, so nothing is fed into
 * movieDownloadedItem and no connectivity subscription is made.
 */
class SeriesViewModel(private val movieId: String, internal val isIdSlug: Boolean) :
    BaseViewModel() {

    companion object {
        /**
         * Delay between refreshes in startStatusesUpdate, so the main item's download status is
         * refreshed every 5 seconds.
         */
        const val STATUS_UPDATE_INTERVAL_MILLIS = 5000L
    }

    var selectedEpisodeItem: EpisodeItem? = null

    /**
     * Both jobs are kept only so the matching stop method can cancel its loop.
     */
    private var statusUpdates: Job? = null
    private var statusUpdatesInOptions: Job? = null
    var url: String? = null

    internal fun makeSeriesMainRequestFromEpisode(name: String, season: Int) {
        coroutineScope.launch { loadSeriesMainFromEpisode(name, season) }
    }

    fun makeSeriesMainRequest(name: String) {
        coroutineScope.launch { runSeriesMainRequest(name) }
    }

    fun makeSeriesSeasonEpisodesRequest(url: String) {
        // Stored before the launch, so url holds the new value even while the request is still
        // pending.
        this.url = url
        coroutineScope.launch { seriesSeasonEpisodesRequest(this@SeriesViewModel, url) }
    }

    fun makeSeriesNewEpisodeRequest(url: String) {
        coroutineScope.launch { loadNewEpisode(url) }
    }


    /**
     * Built on first access, not when the view model is created.
     */
    val seriesInfoRequest: MediatorLiveData<TaskApiCall<SeriesModel>> by lazy {
        SeriesInfoRequestInitializer()
    }
    val seriesEpisodeInfoRequest: MediatorLiveData<TaskApiCall<SeriesEpisodesModel>> by lazy {
        SeriesEpisodeInfoRequestInitializer()
    }

    val seriesInfoResponse = ObservableField<SeriesModel>()
    val seriesEpisodesInfoResponse = ObservableField<SeriesEpisodesModel>()

    val seriesStatusesResponse = ObservableField<MovieStatusesModel>()

    val seriesEpisodesStatusResponse = ObservableField<MovieStatusesModel>()

    val movieDownloadedItem = MediatorLiveData<MovieEntity>()
    /**
     * The database query runs on the IO dispatcher, but addSource is called on Main because
     * MediatorLiveData requires it there; each emitted entity is reposted through postValue.
     */
    internal fun handleDownloads(movieId: String = this.movieId) {
        coroutineScope.launch(Dispatchers.IO) {
            DatabaseApi.db.movieDao()
                .getByMovieByIdLiveData(movieId = movieId).let {
                    withContext(Dispatchers.Main) {
                        movieDownloadedItem.addSource(it) { movieDownloadedItem.postValue(it) }
                    }
                }
        }

        // untilDestroy holds the subscription; on every connectivity change the main movie's
        // status is refreshed, plus the options item's status when movieDownloadedItemInOptions
        // holds one, and errors are only printed.
        untilDestroy(
            OnConnectionChangeReceiver
                .connectionChanges.subscribeBy(onNext = {
                    DownloadManager.updateMovieDownloadStatus(movieId)
                    movieDownloadedItemInOptions.value?.item?.movieId?.let { inOptionsMovieId ->
                        DownloadManager.updateMovieDownloadStatus(inOptionsMovieId)
                    }
                }, onError = { it.print() })
        )


    }

    /**Generate spannable "SxxEyy: title" with the season and episode part highlighted*/
    internal fun getSeasonAndSeriesWithName(): Spannable {
        // With no selected episode, both numbers fall back to 0 and the title to empty, giving
        // "S00E00: ".
        val season = selectedActualEpisode.get()?.item?.parentSeq ?: 0
        val episode = selectedActualEpisode.get()?.item?.seq ?: 0
        val highlightTextColor = getColor(R.color.textAccent)
        return SpannableStringBuilder().apply {
            // Apply highlight color
            val status = "S${if (season < 10) "0$season" else "$season"}" +
                    "E${if (episode < 10) "0$episode" else "$episode"}: "
            val highlightColorSpan =
                ForegroundColorSpan(highlightTextColor)
            val start: Int = length
            append(status)
            // The span covers only the prefix from start to the current length, so the title
            // appended next keeps the default color.
            setSpan(highlightColorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Handle episode title
            append(selectedActualEpisode.get()?.item?.title.orEmpty())

        }
    }

    fun startStatusesUpdate(lifecycleScope: LifecycleScope) {
        // The loop has no exit; it ends only when the job is cancelled, which delay observes.
        statusUpdates = lifecycleScope.launch {
            // Refreshes the download status until the job is cancelled
            while (true) {
                DownloadManager.updateMovieDownloadStatus(movieId)
                delay(STATUS_UPDATE_INTERVAL_MILLIS)
            }
        }
    }

    fun stopStatusUpdates() {
        statusUpdates?.cancel()
    }

    fun startStatusesUpdateInOptions(lifecycleScope: LifecycleScope, movieId: String) {
        // This calls the CoroutineScope overload of startStatusesUpdateInOptions, not this method,
        // on the IO dispatcher; only the second job is stored, so stopStatusUpdatesInOptions
        // cancels just the periodic one.
        lifecycleScope.launch(Dispatchers.IO) {
            this.startStatusesUpdateInOptions(this@SeriesViewModel, movieId)
        }

        statusUpdatesInOptions = lifecycleScope.launch {
            updateMovieStatusesPeriodically(movieId)
        }
    }

    fun stopStatusUpdatesInOptions() {
        statusUpdatesInOptions?.cancel()
    }

    val selectedActualEpisode = ObservableField<SeriesEpisodesModel>()
    val isEpisode = ObservableField<Boolean>()


    val movieDownloadedItemInOptions = MediatorLiveData<MovieEntity>()

    /**
     * Starts as true, so the screen begins in its loading state.
     */
    val progress = ObservableField(true)
    val spanSeries = ObservableField<Spannable>()
    val certificate = ObservableField(false)
    val isError = ObservableField(false)
    val hasProgress = ObservableField(false)
    /**
     * getPageTitle indexes this list by page position, so it needs an entry for each page in
     * pages.
     */
    val titleNames = arrayListOf<CharSequence>()
    /**
     * Every page item is handed, with its position, to MultipleItemsBinding to set up its binding.
     */
    val multipleItems: ItemBinding<Any> =
        ItemBinding.of(OnItemBind<Any> { itemBinding, position, item ->
            MultipleItemsBinding(itemBinding, position, item)
        })

    val pages = ObservableArrayList<Any>()

    val pageTitles =
        object : BindingViewPagerAdapter.PageTitles<Any> {
            override fun getPageTitle(position: Int, item: Any?): CharSequence {
                return titleNames[position]
            }
        }


    interface IOnSeasonSelected {
        fun onSeasonSelected(season: Int)
    }

    override fun onCleared() {
        super.onCleared()
        // Emptying pages drops the page items once the view model is cleared.
        pages.clear()
    }

    /**
     * Placed after every property because Kotlin runs initializers and init blocks in declaration
     * order, and handleDownloads uses movieDownloadedItem and movieDownloadedItemInOptions.
     */
    init {
        if (!isIdSlug) {
            handleDownloads()
        }
    }
}
