package com.velreren.android.flixify.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Body of the home request. Every list may be missing from the JSON, so callers read them with
 * ?. . continueWatchingModel is not part of the response: the repository attaches the separate
 * continue-watching response to it.
 */
data class HomeModel(
    @SerializedName("sets")
    val sets: List<Set>? = listOf(),
    @SerializedName("trending_movies")
    val trendingMovies: List<Set.Item>? = listOf(),
    @SerializedName("trending_tvshows")
    val trendingTvshows: List<Set.Item>? = listOf(),
    @SerializedName("updates")
    val updates: List<Update>? = listOf(),
    @SerializedName("collections")
    val collections: List<Collection>? = listOf(),
    var continueWatchingModel: ContinueWatchingModel? = null
) {

    /**
     * Every parameter has a default, so Set() builds an empty set that the caller fills in.
     */
    data class Set(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("slug")
        var slug: String = "",
        @SerializedName("items")
        var items: List<Item> = listOf()
    ) {

        /**
         * watchedPosition and watched are filled from the statuses request, and seriesName is set
         * on the client before binding. Kotlin code writes `watched`, while the data binding
         * classes read it through isWatched(), hence the getter name.
         */
        data class Item(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("title")
            val title: String = "",
            @SerializedName("type")
            val type: String = "",
            @SerializedName("duration")
            val duration: Int = 0,
            @SerializedName("images")
            val images: Images = Images(),
            @SerializedName("mroot")
            val mRoot: ContinueWatchingModel.Item.Mroot? = null,
            @SerializedName("seq")
            val seq: Int? = null,
            @SerializedName("parent_seq")
            val parentSeq: Int? = null,
            var seriesName: String? = null,
            var watchedPosition: Int? = null,
            @get:JvmName("isWatched")
            var watched: Boolean? = null
        ) {

            data class Images(
                @SerializedName("poster")
                val poster: String? = ""
            )
        }
    }

    /**
     * A collection tile: its image, name and number of movies.
     */
    @Parcelize
    data class Collection(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("slug")
        val slug: String = "",
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("count")
        val count: Int = 0
    ) : Parcelable

    /**
     * A new episode. The poster comes from its mRoot. watchedPosition and watched are filled from
     * the statuses request; watched is read from Java as isWatched().
     */
    @Parcelize
    data class Update(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("duration")
        val duration: Int = 0,
        @SerializedName("released_sec_ago")
        val releasedSecAgo: Long = 0,
        @SerializedName("mroot")
        val mRoot: ContinueWatchingModel.Item.Mroot? = null,
        var watchedPosition: Int? = null,
        @get:JvmName("isWatched")
        var watched: Boolean? = null
    ) : Parcelable
}
