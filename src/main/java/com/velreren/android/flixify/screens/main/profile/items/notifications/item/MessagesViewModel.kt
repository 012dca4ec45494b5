/*
 * Backs a message-notifications list screen. Each request method launches a coroutine in the base
 * coroutineScope, gets a request from NotificationsRepository and hands it to makeApiRequest
 * together with the MediatorLiveData that should receive its TaskApiCall. Data binding reads the
 * observable list, the item binding and the flags.
 */
package com.velreren.android.flixify.screens.main.profile.items.notifications.item

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.messages.MessagesModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.items.notifications.NotificationsRepository
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MessagesViewModel : BaseViewModel() {
	/**
	 * Lazy, so the MediatorLiveData is created only on first access.
	 */
	val messagesRequest by lazy { MediatorLiveData<TaskApiCall<MessagesModel>>() }
	val messagesResponse = ObservableArrayList<MessagesModel.Message>()
	val voidRequest by lazy { MediatorLiveData<TaskApiCall<Void?>>() }
	// 27 is the data binding variable id of the list item
	val item =
		ItemBinding.of<MessagesModel.Message>(27, R.layout.item_messages_notification)

	val isEmpty = ObservableField(false)
	val isInInitialProgress by lazy { ObservableField(false) }
	val isError = ObservableField(false)

	/**
	 * type and isRefresh pass unchanged to the repository; isRefresh defaults to false.
	 */
	fun makeMessageRequest(type: String, isRefresh: Boolean = false) {
		coroutineScope.launch {
			val request = NotificationsRepository.makeMessagesRequest(type, isRefresh)
			makeApiRequest(request, messagesRequest)
		}
	}

	/**
	 * The read call has no payload, so its result goes to voidRequest, typed Void?.
	 */
	fun makeReadRequest(){
		coroutineScope.launch {
			val request = NotificationsRepository.makeReadRequest()
			makeApiRequest(request, voidRequest)
		}
	}
}
