/*
 * Exposes the mobile version check by passing the deferred from the shared main API straight
 * through; that API is resolved lazily on first access.
 */
package com.velreren.android.flixify.data.network.repositories

import com.velreren.android.flixify.data.model.update.VersionModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import kotlinx.coroutines.Deferred
import retrofit2.Response

object UpdateRepository {
    val api: MainApi by lazy {
        FlixifyApi.mainApi
    }

    fun getMobileVersion(): Deferred<Response<VersionModel>> {
        return api.getMobileVersion()
    }
}
