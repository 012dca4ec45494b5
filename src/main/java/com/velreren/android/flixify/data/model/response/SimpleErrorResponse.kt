/*
 * Carries an error message and an optional status code, and parcels the status behind a presence
 * flag so that a null status survives the round trip.
 */
package com.velreren.android.flixify.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class SimpleErrorResponse(
    var message : String,
    val status : Int? = null
): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleErrorResponse> = object : Parcelable.Creator<SimpleErrorResponse> {
            override fun createFromParcel(source: Parcel): SimpleErrorResponse {
                val message = source.readString()
                // The flag must be read before the value. For example, status 404 is written as 1
                // then 404 and read back as 404, while null is written as a single 0 and read back
                // as null.
                val status = if (source.readInt() != 0) source.readInt() else null
                return SimpleErrorResponse(message!!, status)
            }

            override fun newArray(size: Int): Array<SimpleErrorResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // The flag comes first so that the reader knows whether a second int follows.
        status?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }
}
