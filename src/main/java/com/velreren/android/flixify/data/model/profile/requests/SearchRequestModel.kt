package com.velreren.android.flixify.data.model.profile.requests

import com.google.gson.annotations.SerializedName

/**
 * One result of the request search. local is present only when the title is already in the
 * catalogue; then it can be played instead of requested. trueButtonName is not part of the
 * response: the screen sets it before binding.
 */
data class SearchRequestModel(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("year")
    val year: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("poster")
    val poster: String? = null,
    @SerializedName("imdbID")
    val imdbID: String = "",
    @SerializedName("local")
    val local: Local? = null,
    var trueButtonName: String? = null
) {

    data class Local(
        @SerializedName("id")
        val id: String? = null
    )
}
