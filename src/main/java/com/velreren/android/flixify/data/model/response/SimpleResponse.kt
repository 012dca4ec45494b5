/*
 * Holds a message, a status and a code, all required, and parcels them as one string followed by
 * two ints.
 */
package com.velreren.android.flixify.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class SimpleResponse (
        val message : String,
        val status : Int,
        val code : Int
        ): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleResponse> = object : Parcelable.Creator<SimpleResponse> {
            override fun createFromParcel(source: Parcel): SimpleResponse {
                val message = source.readString()
                // Neither int has a null flag, because neither field is nullable.
                val status = source.readInt()
                val code = source.readInt()
                // A null message throws NullPointerException here.
                return SimpleResponse(message!!, status, code)
            }

            override fun newArray(size: Int): Array<SimpleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Swapping status and code here without changing createFromParcel would silently exchange
     * their values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeInt(status)
        dest.writeInt(code)
    }
}
