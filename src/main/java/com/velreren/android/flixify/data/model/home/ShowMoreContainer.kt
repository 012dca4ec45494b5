/*
 * Holds a name and slug as a Parcelable, written and read in that order.
 */
package com.velreren.android.flixify.data.model.home

import android.os.Parcel
import android.os.Parcelable

data class ShowMoreContainer(var name: String, var slug: String) : Parcelable {
    /**
     * A null string from the parcel falls back to empty, so both properties stay non-null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowMoreContainer> {
        override fun createFromParcel(parcel: Parcel): ShowMoreContainer {
            return ShowMoreContainer(parcel)
        }

        override fun newArray(size: Int): Array<ShowMoreContainer?> {
            return arrayOfNulls(size)
        }
    }
}
