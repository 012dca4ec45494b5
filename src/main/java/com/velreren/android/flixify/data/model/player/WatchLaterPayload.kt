/*
 * Carries a list of watch-later items through a Parcel as a count followed by each item, which the
 * creator reads back into a new list.
 */
package com.velreren.android.flixify.data.model.player

import android.os.Parcel
import android.os.Parcelable
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel

data class WatchLaterPayload(
    val items: List<WatchLaterModel.Item>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WatchLaterPayload> {
        override fun createFromParcel(parcel: Parcel): WatchLaterPayload {
            // The count written first says how many items to read; 3 items give a 3 then three
            // item records, and 0 gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<WatchLaterModel.Item>(size)
            repeat(size) {
                list.add(WatchLaterModel.Item.CREATOR.createFromParcel(parcel))
            }
            return WatchLaterPayload(list)
        }

        override fun newArray(size: Int): Array<WatchLaterPayload?> = arrayOfNulls(size)
    }
}
