/*
 * Holds the state behind a watch-later list screen. Each request method launches a coroutine on
 * the inherited coroutineScope, gets a deferred result from ListsRepository, and passes it to
 * makeApiRequest with the LiveData meant to carry that call's outcome. The flags, list and
 * ItemBinding are data-binding targets, and this class sets only their initial values.
 */
package com.velreren.android.flixify.screens.main.lists.item

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.lists.ListsRepository
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class WatchLaterViewModel : BaseViewModel() {

    /**
     * Built lazily on first access, so observers and makeApiRequest share one instance.
     */
    val watchLaterRequest by lazy {
        MediatorLiveData<TaskApiCall<WatchLaterModel?>>()
    }
    val watchLaterResponse = ObservableField<WatchLaterModel>()

    val changeOrderRequest by lazy {
        MediatorLiveData<TaskApiCall<Void?>>()
    }

    /**
     * Starts true, while isError and isEmpty start false.
     */
    val isInInitialProgress by lazy {
        ObservableField<Boolean>(true)
    }
    val isError by lazy {
        ObservableField<Boolean>(false)
    }
    val isEmpty by lazy {
        ObservableField<Boolean>(false)
    }

    // 27 is the generated data binding variable id of the item layout
    val item =
        ItemBinding.of<WatchLaterModel.Item>(27, R.layout.item_watch_later)

    val itemsWatchLater = ObservableArrayList<WatchLaterModel.Item>()

    fun makeWatchLaterRequest() {
        coroutineScope.launch {
            // Only this repository call receives the view model's coroutineScope.
            val deferred = ListsRepository.makeWatchLaterRequest(coroutineScope)
            makeApiRequest(deferred, watchLaterRequest)
        }
    }

    /**
     * Passes index through unchecked.
     */
    fun changeOrderRequest(listId: String, movieId: String, index: Int) {
        coroutineScope.launch {
            val deferred = ListsRepository.changeOrderRequest(listId, movieId, index)
            makeApiRequest(deferred, changeOrderRequest)
        }
    }

    fun removeWatchLater(id: String) {
        coroutineScope.launch {
            val deferred = ListsRepository.deleteWatchLater(id)
            // A fresh MediatorLiveData is created per call and never stored, so no field of this
            // class exposes the deletion's outcome.
            makeApiRequest(deferred, MediatorLiveData())
        }
    }

    interface IOnImdbClickListener {
        fun onImdbClick(id: String)
    }
}
