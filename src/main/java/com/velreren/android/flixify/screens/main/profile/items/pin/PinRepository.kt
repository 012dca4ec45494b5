/*
 * Passes the pin to MainApi and returns the call's Deferred Retrofit response without awaiting it,
 * leaving that to the caller; the API is taken from FlixifyApi on first use.
 */
package com.velreren.android.flixify.screens.main.profile.items.pin

import com.velreren.android.flixify.data.model.response.PinResponse
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import kotlinx.coroutines.Deferred
import retrofit2.Response

object PinRepository {
    val api: MainApi by lazy { FlixifyApi.mainApi }

    fun makePinRequest(pin: String): Deferred<Response<PinResponse>> {
        return api.makePinRequest(pin)
    }
}
