/*
 * Holds an avatar's name and URL, written to and read from a Parcel as two strings in that order.
 */
package com.velreren.android.flixify.data.model.profile

import android.os.Parcel
import android.os.Parcelable

data class AvatarModel(
    val name: String,
    val url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvatarModel> {
        override fun createFromParcel(parcel: Parcel): AvatarModel {
            // The non-null assertions throw if the Parcel holds a null where a string is expected.
            return AvatarModel(
                name = parcel.readString()!!,
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AvatarModel?> = arrayOfNulls(size)
    }
}
