/*
 * Describes a series as Gson reads it from JSON under the SerializedName keys: the series' details
 * item plus its list of seasons. Parcelize generates the Parcelable code, so an instance can be
 * passed whole between Android components.
 */
package com.velreren.android.flixify.data.model.movie

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so an empty instance can be built with no arguments; item is a var
 * and can be replaced, and movieStatusesModel stays null until it is set.
 */
@Parcelize
data class SeriesModel(

    @SerializedName("item")
    var item: MovieDetailsModel.Item = MovieDetailsModel.Item(),

    @SerializedName("seasons")
    val seasons : List<Season> = emptyList(),

    var movieStatusesModel: MovieStatusesModel? = null

) : Parcelable {

    /**
     * One season entry. Released and year are nullable so JSON nulls fit them, but year defaults
     * to an empty string while released defaults to null.
     */
    @Parcelize
    data class Season(

        @SerializedName("available")
        val available: Boolean = false,

        @SerializedName("description")
        val description: String = "",

        @SerializedName("duration")
        val duration: Int = 0,

        @SerializedName("id")
        val id: String = "",

        @SerializedName("images")
        val images: MovieDetailsModel.Images = MovieDetailsModel.Images(),

        @SerializedName("released")
        val released: String? = null,

        @SerializedName("released_sec_ago")
        val releasedSecAgo: Long = 0,

        @SerializedName("seq")
        val seq: Int = 0,

        @SerializedName("title")
        val title: String = "",

        @SerializedName("type")
        val type: String = "",

        @SerializedName("url")
        val url: String = "",

        @SerializedName("year")
        val year: String? = ""

    ) : Parcelable

}
