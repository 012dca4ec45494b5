/*
 * Backs a list of release notifications by launching repository calls on the base view model's
 * coroutineScope and passing each call, together with the LiveData that receives its TaskApiCall,
 * to makeApiRequest. Each request type has its own LiveData, so messages, read marking, episode
 * info and movie fetches do not share a result holder. releasesResponse and the item binding
 * supply the rows of a bound list. The three ObservableField flags all start false.
 */
package com.velreren.android.flixify.screens.main.profile.items.notifications.item

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.messages.MessagesModel
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.profile.items.notifications.NotificationsRepository
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsRepository
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * Both listeners are used only as binding extras, so every row receives the same two instances.
 */
class ReleasesViewModel(
    listener: HomeItemViewModel.IOnItemCLicked,
    playCLickListener: IOnReleasePlayClick
) : BaseViewModel() {
    interface IOnReleasePlayClick {
        fun onItemClick(item: MessagesModel.Message)
    }

    /**
     * Being lazy, each LiveData is built on first access, and that one instance is reused by every
     * later request and observer.
     */
    val releasesRequest by lazy { MediatorLiveData<TaskApiCall<MessagesModel>>() }
    val voidRequest by lazy { MediatorLiveData<TaskApiCall<Void?>>() }
    val releasesResponse: ObservableArrayList<MessagesModel.Message> =
        ObservableArrayList<MessagesModel.Message>()
    // Data binding variable ids: item = 27, listener = 8, play click listener = 47
    val item: ItemBinding<MessagesModel.Message> = ItemBinding
        .of<MessagesModel.Message>(27, R.layout.item_releases_notifications)
        .bindExtra(8, listener)
        .bindExtra(47, playCLickListener)

    val isInInitialProgress = ObservableField<Boolean>(false)
    val isEmpty = ObservableField<Boolean>(false)
    val isError = ObservableField<Boolean>(false)
    /**
     * type and isRefresh go to the repository unchanged; isRefresh is false unless the caller
     * passes true.
     */
    fun makeMessageRequest(type: String, isRefresh: Boolean = false) {
        coroutineScope.launch {
            makeApiRequest(
                NotificationsRepository.makeMessagesRequest(type, isRefresh),
                releasesRequest
            )

        }
    }

    fun makeReadRequest() {
        coroutineScope.launch {
            makeApiRequest(
                NotificationsRepository.makeReadRequest(),
                voidRequest
            )

        }
    }

    val fetchEpisodeAllInfoLiveData by lazy { MediatorLiveData<TaskApiCall<EpisodeFullInfoWrapper>>() }
    /**
     * this is the launched coroutine's scope, which the repository receives along with the episode
     * id.
     */
    fun fetchEpisodeAllInfo(episodeId: String) {
        coroutineScope.launch {
            makeApiRequest(
                RequestsRepository.getAllEpisodesAndSeasons(this, episodeId),
                fetchEpisodeAllInfoLiveData
            )
        }
    }

    /**
     * A plain MutableLiveData, unlike the MediatorLiveData used for the other requests.
     */
    val fetchMovieLiveData by lazy { MutableLiveData<TaskApiCall<MovieDetailsModel>>() }

    fun fetchMovie(movieId: String) {
        coroutineScope.launch {
            makeApiRequest(
                RequestsRepository.fetchMovie(movieId),
                fetchMovieLiveData
            )
        }
    }
}
