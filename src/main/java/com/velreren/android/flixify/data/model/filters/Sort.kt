/*
 * Pairs a movie ordering option with its selected state, and looks up a localised label for it.
 */
package com.velreren.android.flixify.data.model.filters

import android.os.Parcelable
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.MovieOrderType
import com.velreren.android.flixify.utils.getString
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Sort(
    val value: MovieOrderType,
    var isActive: Boolean
) : Parcelable {
    /**
     * The label is fetched through the getString helper on every read, never cached.
     */
    val name: String get() = with(value) {
        // Five order types map to their own strings, and any other type gets an empty label.
        when (this) {
            MovieOrderType.TRENDING -> getString(R.string.movie_sort_trending)
            MovieOrderType.POPULAR -> getString(R.string.movie_sort_popular)
            MovieOrderType.YEAR -> getString(R.string.movie_sort_year)
            MovieOrderType.RATING -> getString(R.string.movie_sort_rating)
            MovieOrderType.RECENTLY_ADDED -> getString(R.string.movie_sort_recently_added)
            else -> ""
        }
    }
}
