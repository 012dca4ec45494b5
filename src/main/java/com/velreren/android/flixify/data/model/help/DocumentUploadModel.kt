/*
 * Holds an uploaded document's token, name and optional size, with token mapped to the "token"
 * JSON key by Gson. It is passed between Android components as a Parcelable, so the parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.velreren.android.flixify.data.model.help

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocumentUploadModel(
    @SerializedName("token") var token: String = "",
    var name: String = "",
    var size: Double? = 0.0
) : Parcelable {
    /**
     * Reads token, then name, then the flag. A zero flag gives a null size and no double is read.
     * A null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(name)
        // A presence flag precedes the optional size
        val size = size
        if (size != null) {
            parcel.writeInt(1)
            parcel.writeDouble(size)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentUploadModel> {
        override fun createFromParcel(parcel: Parcel): DocumentUploadModel {
            return DocumentUploadModel(parcel)
        }

        override fun newArray(size: Int): Array<DocumentUploadModel?> {
            return arrayOfNulls(size)
        }
    }
}
