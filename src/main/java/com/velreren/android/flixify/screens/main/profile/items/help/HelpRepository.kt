/*
 * Forwards help-request submissions and single-file uploads to the shared main API client. It
 * returns the Deferred responses unchanged, so callers decide when to await them and how to handle
 * failures.
 */
package com.velreren.android.flixify.screens.main.profile.items.help

import com.velreren.android.flixify.data.model.help.DocumentUploadModel
import com.velreren.android.flixify.data.model.help.HelpModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response

object HelpRepository {
    /**
     * Resolved on first use rather than when the object is initialised.
     */
    val api: MainApi by lazy {
        FlixifyApi.mainApi
    }

    fun makeHelpRequest(name: String, email: String, description: String, filepond: List<String>): Deferred<Response<HelpModel>> {
        return api.makeHelpRequest(name, email, description, filepond)
    }

    fun uploadFile(file: MultipartBody.Part): Deferred<Response<DocumentUploadModel?>> {
        return api.uploadFile(file)
    }
}
