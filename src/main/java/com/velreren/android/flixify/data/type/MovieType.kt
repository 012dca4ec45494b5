/*
 * Maps each kind of title to the string value that identifies it. It parses that value back, and
 * parcels by constant name. Unlike the other lookups in this package, parsing an unknown value
 * gives null rather than a default.
 */
package com.velreren.android.flixify.data.type

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class MovieType(val value: String) : Parcelable, Serializable {
    MOVIE(value = "movie"),
    TV_SHOW(value = "tvshow"),
    TV_EPISODE(value = "tvepisode"),
    /**
     * ALL is paired with "collection", so the constant name and the value differ.
     */
    ALL(value = "collection");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /**
         * Both a null argument and an unknown string give null, so callers must handle null.
         */
        fun getTypeFromValue(value: String?): MovieType? {
            return when(value) {
                "movie" -> MOVIE
                "tvshow" -> TV_SHOW
                "tvepisode" -> TV_EPISODE
                "collection" -> ALL
                else -> null
            }
        }
        @JvmField
        val CREATOR: Parcelable.Creator<MovieType> = object : Parcelable.Creator<MovieType> {
            override fun createFromParcel(source: Parcel): MovieType {
                // The name is read and valueOf throws on an unknown one. A null string fails at
                // the !! first.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<MovieType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
