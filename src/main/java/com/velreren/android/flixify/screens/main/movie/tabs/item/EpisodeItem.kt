/*
 * Describes one episode with mutable, mostly optional fields and flattens it to a Parcel.
 * writeToParcel and the parcel constructor must handle fields in the same order. Nullable ints
 * travel as a flag plus a value, and the date travels as a Serializable.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.item

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class EpisodeItem(
    var url: String,
    var duration: Int?,
    var seriesName: String,
    var date: Date?,
    var imageUrl: String?,
    var movieId: String?,
    var seriesNum: String?,
    var watchedPosition: Int?,
) : Parcelable {
    /**
     * Each nullable int reads its flag first, and a nonzero flag means the next int is the value;
     * for example, duration 42 arrives as 1 then 42 and null arrives as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // Nullable ints are written as a presence flag followed by the value
        val duration = duration
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(seriesName)
        // writeSerializable accepts null, so a missing date round-trips as null without needing a
        // flag.
        parcel.writeSerializable(date)
        parcel.writeString(imageUrl)
        parcel.writeString(movieId)
        parcel.writeString(seriesNum)
        val watchedPosition = watchedPosition
        if (watchedPosition != null) {
            parcel.writeInt(1)
            parcel.writeInt(watchedPosition)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodeItem> {
        override fun createFromParcel(parcel: Parcel): EpisodeItem {
            return EpisodeItem(parcel)
        }

        override fun newArray(size: Int): Array<EpisodeItem?> {
            return arrayOfNulls(size)
        }
    }


}
