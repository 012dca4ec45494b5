/*
 * Takes the main API on first use and forwards person requests to it, returning a deferred
 * Retrofit response for the caller to await.
 */
package com.velreren.android.flixify.screens.main.person

import com.velreren.android.flixify.data.model.person.PersonProfileModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi

import kotlinx.coroutines.Deferred

import retrofit2.Response

object PersonRepository {
    val api: MainApi by lazy {
        FlixifyApi.mainApi
    }

    fun makePersonRequest(url: String): Deferred<Response<PersonProfileModel>> = api.makePersonRequest(url)
}
