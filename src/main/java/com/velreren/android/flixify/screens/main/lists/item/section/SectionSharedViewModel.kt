/*
 * Holds state for a favourites list: makeFavouriteRequest runs a repository call in the coroutine
 * scope and routes its result into favouriteRequest. The list, status flags and scroll position
 * are fields this class creates but never sets, so other code reads and writes them.
 */
package com.velreren.android.flixify.screens.main.lists.item.section

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.favourite.FavouriteModel
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.lists.ListsRepository
import kotlinx.coroutines.launch

class SectionSharedViewModel : BaseViewModel() {

    /**
     * Each field is built lazily on first access, so an observer and a writer touching it later
     * share one instance.
     */
    val favouriteRequest: MediatorLiveData<TaskApiCall<FavouriteModel>> by lazy { MediatorLiveData<TaskApiCall<FavouriteModel>>() }
    val favouriteResponse: MutableLiveData<List<HomeModel.Set.Item>> by lazy { MutableLiveData<List<HomeModel.Set.Item>>() }

    val isInInitialProgress: ObservableField<Boolean> by lazy { ObservableField(false) }
    val isError: ObservableField<Boolean> by lazy { ObservableField(false) }
    val isEmpty: ObservableField<Boolean> by lazy { ObservableField(false) }

    /**
     * Starts at 0 until callers store a position.
     */
    val lastPosition: ObservableField<Int> by lazy { ObservableField(0) }

    /**
     * isRefresh defaults to false and is passed to the repository unchanged.
     */
    fun makeFavouriteRequest(isRefresh: Boolean = false) {
        coroutineScope.launch {
            // The repository returns a Deferred; its result is posted into favouriteRequest
            val apiCall = ListsRepository.makeFavouriteRequest(coroutineScope, isRefresh)
            makeApiRequest(apiCall, favouriteRequest)
        }
    }
}
