/*
 * Backs a profile screen where a user searches titles and requests ones to be added. Each of the
 * four request methods launches a coroutine on the base coroutineScope, gets a call from
 * RequestsRepository and hands it to makeApiRequest with its own live data. Observers therefore
 * tell searches, add requests, movie lookups and series lookups apart by which live data changes.
 * The item binding routes each row's add, IMDb and play clicks back into these methods.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.home.HomeViewModel
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsRepository
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchRequestsViewModel : BaseViewModel() {
    interface AddMovieClickListener {
        fun addMovie(id: String)
    }

    interface IOnRequestSearchPlayClick {
        fun onItemClick(item: SearchRequestModel)
    }


    var isSearchSubscriptionActive = false
    /**
     * Created on first access. It is the live data that makeSearchRequest passes to
     * makeApiRequest.
     */
    val searchRequest: MediatorLiveData<TaskApiCall<List<SearchRequestModel>?>> by lazy {
        MediatorLiveData()
    }
    val searchResponse = ObservableField<List<SearchRequestModel>>()
    /**
     * Paired with makeAddMovieRequest, which a row's add click triggers.
     */
    val addRequest: MediatorLiveData<TaskApiCall<SimpleErrorResponse?>> by lazy {
        MediatorLiveData()
    }

    // Raw numbers are the generated data-binding variable ids of the item layout
    val item: ItemBinding<SearchRequestModel> =
        ItemBinding.of<SearchRequestModel>(
            27,
            R.layout.item_profile_search
        )
            .bindExtra(8, object : AddMovieClickListener {
                // Each tap launches its own add request straight away.
                override fun addMovie(id: String) {
                    makeAddMovieRequest(id)
                }
            })
            .bindExtra(1,
                object : WatchLaterViewModel.IOnImdbClickListener {
                    override fun onImdbClick(id: String) {
                        // Opens the site with the application context from App.instance, not a
                        // view's context.
                        CommonMovieActions.openImdbSite(App.instance, id)
                    }
                })
            .bindExtra(45,
                object : IOnRequestSearchPlayClick {
                    override fun onItemClick(model: SearchRequestModel) {
                        // The id comes from the row's local record, not from the search result
                        // itself. When local or its id is null, an empty string is passed on.
                        val id = model.local?.id.orEmpty()
                        // Only MOVIE goes to fetchMovie. Every other type getMovieType returns is
                        // treated as a series, and its episodes and seasons are loaded.
                        when (HomeViewModel.MovieType.getMovieType(model.type)) {
                            HomeViewModel.MovieType.MOVIE -> {
                                fetchMovie(id)
                            }
                            else -> {
                                fetchEpisodeAllInfo(id)
                            }
                        }
                    }
                }
            )


    val isEmpty = ObservableField(true)
    val isTextEmpty = ObservableField(true)
    var isLoading: ObservableField<Boolean> = ObservableField(false)


    val fetchEpisodeAllInfoLiveData: MediatorLiveData<TaskApiCall<EpisodeFullInfoWrapper>> by lazy {
        MediatorLiveData()
    }

    fun fetchEpisodeAllInfo(seriesId: String) {
        coroutineScope.launch {
            // Unlike the other repository calls, this one also receives the launching coroutine's
            // scope.
            val call = RequestsRepository.getAllEpisodesAndSeasons(
                this,
                seriesId
            )
            makeApiRequest(call, fetchEpisodeAllInfoLiveData)
        }
    }

    //fetch movie
    val fetchMovieLiveData: MutableLiveData<TaskApiCall<MovieDetailsModel>> by lazy {
        MutableLiveData()
    }

    fun fetchMovie(movieId: String) {
        coroutineScope.launch {
            val call = RequestsRepository.fetchMovie(movieId)
            makeApiRequest(call, fetchMovieLiveData)
        }
    }

    //requests
    fun makeSearchRequest(q: String) {
        // Calls are not cancelled or queued. Quick repeated searches can overlap, and their
        // results reach searchRequest in completion order, not the order they were typed.
        coroutineScope.launch {
            val call = RequestsRepository.makeSearchRequest(q)
            makeApiRequest(call, searchRequest)
        }
    }


    fun makeAddMovieRequest(id: String) {
        coroutineScope.launch {
            val call = RequestsRepository.requestMovie(id)
            makeApiRequest(call, addRequest)
        }
    }

}
