/*
 * Pairs a DownloadingItem with the Uri where it is saved and parcels both in sequence: the item's
 * own fields first, then the Uri, which createFromParcel reads back in that same order.
 */
package com.velreren.android.flixify.data.model.download

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DownloadingPayload(val downloadingItem: DownloadingItem, val path: Uri) : Serializable,
    Parcelable {
    companion object CREATOR : Parcelable.Creator<DownloadingPayload> {
        override fun createFromParcel(parcel: Parcel): DownloadingPayload {
            return DownloadingPayload(
                downloadingItem = DownloadingItem.createFromParcel(parcel),
                path = parcel.readParcelable(DownloadingPayload::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<DownloadingPayload?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        downloadingItem.writeToParcel(parcel, 0)
        parcel.writeParcelable(path, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
