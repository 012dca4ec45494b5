/*
 * Backs a paged list of requests with the "completed" status and loads episode or movie details
 * for items in that list. One repository listing supplies the paged items, their network and
 * refresh state, and the refresh and retry actions. The two fetch methods each launch a coroutine
 * and pass a repository call and their own LiveData to makeApiRequest.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsRepository

import kotlinx.coroutines.launch

class CompletedViewModel : BaseViewModel() {

    /**
     * The listing is built on first use, by reading any of the lazy list or state properties or by
     * calling refresh or retry. All of them then share this one listing.
     */
    private val completedListing by lazy { RequestsRepository.getRequestsListing("completed", getPageConfig()) }
    val isEmpty = ObservableField(false)
    val completedRequests by lazy { completedListing.pagedList }
    val networkStateRequest by lazy { completedListing.networkState }
    /**
     * Every refresh state, whatever it holds, is wrapped with TaskStatus.SUCCESS and carried along
     * as the task's payload.
     */
    val refreshStateRequests by lazy {
        Transformations.map(completedListing.refreshState) { networkState ->
            Task(TaskStatus.SUCCESS, networkState)
        }
    }
    val isInInitialProgress by lazy {
        ObservableField(false)
    }
    val isError = ObservableField(false)

    fun refreshCompletedItems() {
        completedListing.refresh.invoke()
    }

    fun retryCompletedItems() {
        completedListing.retry.invoke()
    }

    /**
     * With PER_PAGE_DEFAULT at 20, the initial load hint and the page size are 20. The prefetch
     * distance is 1 * 20 / 2 = 10 by integer division.
     */
    private fun getPageConfig(): PagedList.Config {
        return PagedList.Config.Builder()
                .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
                .setPrefetchDistance(1 * PER_PAGE_DEFAULT / 2)
                .setPageSize(PER_PAGE_DEFAULT)
                .build()
    }

    companion object {
        private const val PER_PAGE_DEFAULT = 20
    }


    val fetchEpisodeAllInfoLiveData by lazy {
        MediatorLiveData<TaskApiCall<EpisodeFullInfoWrapper>>()
    }

    /**
     * Unlike fetchMovie, this passes the launched coroutine's scope to the repository call.
     */
    fun fetchEpisodeAllInfo(episodeId: String) {
        coroutineScope.launch {
            makeApiRequest(RequestsRepository.getAllEpisodesAndSeasons(this, episodeId), fetchEpisodeAllInfoLiveData)
        }
    }


    val fetchMovieLiveData by lazy {
        MutableLiveData<TaskApiCall<MovieDetailsModel>>()
    }

    fun fetchMovie(movieId: String) {
        coroutineScope.launch {
            makeApiRequest(RequestsRepository.fetchMovie(movieId), fetchMovieLiveData)
        }
    }

    interface IOnCompletePlayClick {
        fun onItemClick(item: RequestedModel)
    }
}
