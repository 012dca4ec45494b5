/*
 * Backs a screen listing the user's requests. A paged listing from RequestsRepository supplies the
 * list, its load state and its refresh state, and refresh and retry calls go straight back to that
 * listing. Voting and the movie and episode lookups each run in a coroutine on coroutineScope.
 * Each hands its call and a target LiveData to makeApiRequest or makeTransformApiRequest, and the
 * screen observes that LiveData. The ObservableField flags are never changed in this class.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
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
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsRepository
import com.velreren.android.flixify.screens.main.profile.items.requests.adapter.MyRequestsAdapter
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.NetworkState

import kotlinx.coroutines.launch

class MyRequestsViewModel : BaseViewModel() {

   companion object {
      private const val PER_PAGE_DEFAULT = 20
   }

   /**
    * A new config is built on each read. With 20 per page, the first load asks for 20 items, and
    * the next page is fetched once the user is within 10 items of the end.
    */
   private val pageConfig: PagedList.Config
      get() = PagedList.Config.Builder()
         .setInitialLoadSizeHint(PER_PAGE_DEFAULT)
         .setPrefetchDistance(PER_PAGE_DEFAULT / 2)
         .setPageSize(PER_PAGE_DEFAULT)
         .build()

   /**
    * Created on the first read of any member that uses it, so loading starts then, and every later
    * read shares this one listing.
    */
   private val requestsListing: Listing<RequestedModel> by lazy {
      RequestsRepository.getRequestedListing(pageConfig)
   }

   val myRequests: LiveData<PagedList<RequestedModel>> by lazy {
      requestsListing.pagedList
   }

   val networkStateRequest: LiveData<NetworkState> by lazy {
      requestsListing.networkState
   }

   /**
    * Every refresh state, even a running or failed one, is wrapped as SUCCESS, so observers must
    * read the inner NetworkState to tell them apart.
    */
   val refreshStateRequests: LiveData<Task<NetworkState>> by lazy {
      Transformations.map(requestsListing.refreshState) {
         Task(TaskStatus.SUCCESS, it)
      }
   }

   /**
    * Upvote and downvote both post here, so an observer sees only the latest vote of either kind.
    */
   val upvoteDownvoteRequest: MediatorLiveData<TaskApiCall<Void?>> by lazy {
      MediatorLiveData<TaskApiCall<Void?>>()
   }

   fun upvoteMovie(id: String) {
      coroutineScope.launch {
         makeApiRequest(
            FlixifyApi.mainApi.upvoteMovie(id),
            upvoteDownvoteRequest
         )
      }
   }

   /**
    * The adapter is passed in so the transform below can reload the list it shows.
    */
   fun downvoteMovie(id: String, adapter: MyRequestsAdapter) {
      coroutineScope.launch {
         makeTransformApiRequest(
            FlixifyApi.mainApi.downvoteMovie(id),
            upvoteDownvoteRequest,
            { apiCall ->
               // Reload the list so the downvoted request is refreshed
               adapter.currentList?.dataSource?.invalidate()
               adapter.submitList(adapter.currentList)
               // The call result is passed on unchanged, so observers get the same kind of value
               // as for an upvote.
               apiCall
            }
         )
      }
   }

   fun refreshRequestsItems() {
      requestsListing.refresh.invoke()
   }

   fun retryRequestsItems() {
      requestsListing.retry.invoke()
   }

   val isError: ObservableField<Boolean> = ObservableField(false)
   val isEmpty: ObservableField<Boolean> = ObservableField(false)

   val isInInitialProgress: ObservableField<Boolean> by lazy {
      ObservableField<Boolean>(false)
   }

   /**
    * Passes this coroutine's scope along with the episode id, and the result is posted to
    * fetchEpisodeAllInfoLiveData.
    */
   fun fetchEpisodeAllInfo(episodeId: String) {
      coroutineScope.launch {
         makeApiRequest(
            RequestsRepository.getAllEpisodesAndSeasons(
               this,
               episodeId
            ), fetchEpisodeAllInfoLiveData
         )
      }
   }

   val fetchEpisodeAllInfoLiveData: MediatorLiveData<TaskApiCall<EpisodeFullInfoWrapper>> by lazy {
      MediatorLiveData<TaskApiCall<EpisodeFullInfoWrapper>>()
   }

   val fetchMovieLiveData: MutableLiveData<TaskApiCall<MovieDetailsModel>> by lazy {
      MutableLiveData<TaskApiCall<MovieDetailsModel>>()
   }

   fun fetchMovie(movieId: String) {
      coroutineScope.launch {
         makeApiRequest(
            RequestsRepository.fetchMovie(movieId),
            fetchMovieLiveData
         )
      }
   }

   /**
    * Callback for a click on a RequestedModel item.
    */
   interface IOnMyRequestsPlayClick {
      fun onItemClick(item: RequestedModel)
   }
}
