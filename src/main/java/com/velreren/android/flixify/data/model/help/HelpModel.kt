/*
 * Wraps a ticket id, read from the "ticket_id" JSON key, as a Parcelable whose parcel form is that
 * single Int.
 */
package com.velreren.android.flixify.data.model.help

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HelpModel(
    @SerializedName("ticket_id") val ticketId: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ticketId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpModel> {
        override fun createFromParcel(parcel: Parcel): HelpModel {
            return HelpModel(parcel)
        }

        override fun newArray(size: Int): Array<HelpModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Called from CREATOR; it reads back the one Int that writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt())
}
