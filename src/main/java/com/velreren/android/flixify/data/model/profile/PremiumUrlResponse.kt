/*
 * Holds a URL that Gson maps from the JSON key url, and passes it through a Parcel as one string.
 */
package com.velreren.android.flixify.data.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PremiumUrlResponse(
    @SerializedName("url")
    val url: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PremiumUrlResponse> {
        override fun createFromParcel(parcel: Parcel): PremiumUrlResponse {
            // The single string read back is the url; the assertion throws if the Parcel holds
            // null there.
            return PremiumUrlResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PremiumUrlResponse?> = arrayOfNulls(size)
    }
}
