/*
 * Holds a url and an id and makes them Parcelable; CREATOR rebuilds an item by reading both
 * strings back in the order writeToParcel wrote them.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.item

import android.os.Parcel
import android.os.Parcelable

data class AboutItem(
    val url: String,
    val id: String,
) : Parcelable {
    /**
     * Both reads use !!, so a null string in the parcel throws instead of producing an item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutItem> {
        override fun createFromParcel(parcel: Parcel): AboutItem {
            return AboutItem(parcel)
        }

        override fun newArray(size: Int): Array<AboutItem?> {
            return arrayOfNulls(size)
        }
    }
}
