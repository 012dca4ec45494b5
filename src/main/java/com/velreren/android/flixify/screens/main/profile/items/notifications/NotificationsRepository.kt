/*
 * A singleton that passes notification requests straight to the shared main API, and each call
 * returns a Deferred Retrofit response for the caller to await.
 */
package com.velreren.android.flixify.screens.main.profile.items.notifications

import com.velreren.android.flixify.data.model.messages.MessagesModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import kotlinx.coroutines.Deferred
import retrofit2.Response

object NotificationsRepository {

    /**
     * FlixifyApi.mainApi is only read when the first request is made.
     */
    private val api: MainApi by lazy {
        FlixifyApi.mainApi
    }

    fun makeMessagesRequest(type: String, isRefresh: Boolean): Deferred<Response<MessagesModel>> {
        return api.makeMessageRequest(type, forceNetwork = isRefresh)
    }

    fun makeReadRequest(): Deferred<Response<Void?>> {
        return api.makeReadRequest()
    }
}
