/*
 * Carries a photo url, name, role and slug, flattened to a Parcel as four strings and rebuilt
 * through CREATOR in that same order.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.item

import android.os.Parcel
import android.os.Parcelable

data class CastItem(
    val urlPhoto: String,
    val name: String,
    val role: String,
    val slug: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, since swapping either side silently mixes
     * up fields, and a null string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlPhoto)
        parcel.writeString(name)
        parcel.writeString(role)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CastItem> {
        override fun createFromParcel(parcel: Parcel): CastItem {
            return CastItem(parcel)
        }

        override fun newArray(size: Int): Array<CastItem?> {
            return arrayOfNulls(size)
        }
    }


}
