/*
 * Loads the details for one movie and exposes them to data-bound views. At construction it feeds
 * the stored database row for the movie into movieDownloadedItem. It also refreshes the download
 * status on each connectivity change. getMovieInfo runs the details and statuses requests at the
 * same time, then makes a third request for the resume position. It merges the three into the
 * details model and posts a TaskApiCall through movieInfoRequest. startStatusesUpdate polls the
 * download status in a loop, and stopStatusUpdates cancels it; statusUpdates keeps only the latest
 * Job, so stop cancels only the most recent loop.
 */
package com.velreren.android.flixify.screens.main.movie.film

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.movie.MovieStatusesModel
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.managers.DownloadManager
import com.velreren.android.flixify.receivers.OnConnectionChangeReceiver
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.home.details.HomeDetailsRepository
import com.velreren.android.flixify.screens.main.movie.MovieRepository
import com.velreren.android.flixify.screens.main.movie.tabs.view.AboutView
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView
import com.velreren.android.flixify.screens.main.movie.tabs.view.FilmImageView
import com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.compareTo
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import retrofit2.Response
import java.net.SocketTimeoutException

class FilmViewModel(private val movieId: String) : BaseViewModel() {

    /**
     * Job of the polling loop from startStatusesUpdate; null until that method is first called.
     */
    private var statusUpdates: Job? = null

    /**
     * Created on first access; each getMovieInfo call adds its own source, so observers receive
     * the result of every call made.
     */
    val movieInfoRequest by lazy { MediatorLiveData<TaskApiCall<MovieDetailsModel>>() }
    val movieInfoResponse = ObservableField<MovieDetailsModel?>()
    val movieDownloadedItem = MediatorLiveData<MovieEntity>()
    val certificate = ObservableField(false)
    val progress = ObservableField(true)
    val isError = ObservableField(false)
    val isDownloadOrInProgress = ObservableField(false)
    val hasProgress = ObservableField(false)

    /**
     * Must stay index-aligned with pages, because pageTitles reads titleNames[position] and a page
     * without a matching title throws IndexOutOfBoundsException.
     */
    val titleNames = ArrayList<String>()

    /**
     * Chooses the layout by the runtime class of each page item; an item of any other class gets
     * nothing set.
     */
    val multipleItems = ItemBinding.of<Any> { itemBinding, _, item ->
        when (item::class) {
            AboutView::class -> itemBinding.set(27, R.layout.view_about_info)
            CastView::class -> itemBinding.set(27, R.layout.view_cast)
            RelatedView::class -> itemBinding.set(27, R.layout.view_related_movie)
            FilmImageView::class -> itemBinding.set(27, R.layout.view_movie_gallery)
        }
    }

    val pages = ObservableArrayList<Any>()

    val pageTitles = object : BindingViewPagerAdapter.PageTitles<Any> {
        override fun getPageTitle(position: Int, item: Any): CharSequence? {
            return titleNames[position]
        }
    }

    companion object {
        /**
         * Pause between download-status refreshes in the polling loop, so a refresh runs every 5
         * seconds.
         */
        const val STATUS_UPDATE_INTERVAL_MILLIS = 5000L
    }

    init {
        // The query runs on IO, but addSource is done on Main because MediatorLiveData requires
        // its sources to be added on the main thread.
        coroutineScope.launch(Dispatchers.IO) {
            val data = DatabaseApi.db.movieDao().getByMovieByIdLiveData(movieId = movieId)
            withContext(Dispatchers.Main) {
                movieDownloadedItem.addSource(data) { movieDownloadedItem.postValue(it) }
            }
        }

        // The emitted value is ignored; every connectivity change just triggers a status refresh
        // for this movie.
        OnConnectionChangeReceiver.connectionChanges
            .subscribeBy(
                onError = { it.print() },
                onNext = {
                    DownloadManager.updateMovieDownloadStatus(movieId)
                }
            )
            .untilDestroy()
    }

    /**
     * Results reach callers only through movieInfoRequest, never as a return value.
     */
    fun getMovieInfo(request: MovieRepository.MovieRequest) {
        coroutineScope.launch {
            val data = MutableLiveData<TaskApiCall<MovieDetailsModel>>()
            // Added before any early return, so even the offline error reaches observers.
            movieInfoRequest.addSource(data) { movieInfoRequest.postValue(it) }
            // When offline, an error is posted without starting a network request and without
            // changing progress.
            if (!isOnline()) {
                return@launch data.postValue(
                    TaskApiCall(
                        status = TaskStatus.ERROR,
                        data = null,
                        error = SimpleErrorResponse(
                            message = getString(R.string.error_no_internet_connection)
                        ),
                        exception = null
                    )
                )
            }
            progress.set(true)
            // Shared handler for unsuccessful HTTP responses; the status code is kept in the
            // exception message, e.g. "Response error with code: 404".
            val onError: (Response<*>) -> Unit = {
                data.postValue(
                    TaskApiCall(
                        status = TaskStatus.ERROR,
                        data = null,
                        error = it.castError(),
                        exception = RuntimeException("Response error with code: ${it.code()}")
                    )
                )
            }

            try {
                //async for search film details and movie statuses
                val responseInfoAsync = async(Dispatchers.IO) {
                    MovieRepository.getFilmInfo(request).await()
                }
                val responseMovieStatuses = async(Dispatchers.IO) {
                    MovieRepository.getMovieStatuses(request.name).await()
                }

                //get film info response
                val mainAppFilmInfoResponse = responseInfoAsync.await()
                if (!mainAppFilmInfoResponse.isSuccessful) {
                    return@launch onError(mainAppFilmInfoResponse)
                }

                //get movie statuses response
                val responseFilmVideo = responseMovieStatuses.await()
                if (!responseFilmVideo.isSuccessful) {
                    return@launch onError(responseFilmVideo)
                }

                //получить остальные статусы для фильма за один запрос \
                //get the rest statuses for a movie in one request
                HomeDetailsRepository.api.getMovieStatuses(
                    mainAppFilmInfoResponse.body()?.id ?: ""
                ).await().let { response ->
                    if (response.isSuccessful) {
                        // The resume position is looked up under that same id and becomes null if
                        // any step in the chain is missing.
                        val resumePos = response.body()
                            ?.get(mainAppFilmInfoResponse.body()?.id)?.resume?.position?.toInt()
                        mainAppFilmInfoResponse.body()?.watchedPosition = resumePos
                        hasProgress.set(resumePos > 0)
                    }
                }

                //bind movie statuses
                mainAppFilmInfoResponse.body()?.let {
                    // The statuses map is keyed by the request name; a default MovieStatusesModel
                    // is used when the name is absent or the body is null.
                    val item = responseFilmVideo.body()?.get(request.name) ?: MovieStatusesModel()
                    it.movieStatusesModel = item
                }

                //send results
                data.postValue(
                    TaskApiCall(
                        status = TaskStatus.SUCCESS,
                        data = mainAppFilmInfoResponse.body(),
                        error = null,
                        exception = null
                    )
                )
            } catch (exception: SocketTimeoutException) {
                // A timeout gets a user-facing timeout message, unlike other exceptions, which
                // post a null error.
                exception.print()
                data.postValue(
                    TaskApiCall(
                        status = TaskStatus.ERROR,
                        data = null,
                        error = SimpleErrorResponse(message = getString(R.string.error_timeout)),
                        exception = exception
                    )
                )
            } catch (exception: Exception) {
                // Cancellation is rethrown so that the coroutine ends as cancelled instead of
                // posting an error result.
                if (exception is CancellationException) throw exception
                exception.print()
                data.postValue(
                    TaskApiCall(
                        status = TaskStatus.ERROR,
                        data = null,
                        error = null,
                        exception = exception
                    )
                )
            }
        }
    }

    fun startStatusesUpdate(lifecycleScope: LifecycleScope) {
        // The loop has no exit of its own and stops only when its Job or the lifecycle scope is
        // cancelled; the first refresh runs at once, then one runs after each interval.
        statusUpdates = lifecycleScope.launch {
            while (true) {
                DownloadManager.updateMovieDownloadStatus(movieId)
                delay(STATUS_UPDATE_INTERVAL_MILLIS)
            }
        }
    }

    fun stopStatusUpdates() {
        // Does nothing if the polling was never started.
        statusUpdates?.cancel()
    }
}
