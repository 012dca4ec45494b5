/*
 * Holds a name, a slug and a list of HomeModel.Update items, and makes them Parcelable.
 * writeToParcel writes the name, the update count, each update and then the slug. The Parcel
 * constructor reads them back in that same order, so both must change together.
 */
package com.velreren.android.flixify.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.velreren.android.flixify.utils.parcelableCreator

data class UpdatesContainer(
    var name: String = "",
    var updates: List<HomeModel.Update> = emptyList(),
    var slug: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<HomeModel.Update>().apply {
            // This is the count that writeToParcel wrote. A count of zero leaves the list empty.
            val size = parcel.readInt()
            (0 until size).forEach {
                add(parcelableCreator<HomeModel.Update>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(updates.size)
        updates.forEach {
            // Each update writes itself inline, and the constructor reads it back with
            // parcelableCreator.
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdatesContainer> {
            override fun createFromParcel(parcel: Parcel): UpdatesContainer {
                return UpdatesContainer(parcel)
            }

            override fun newArray(size: Int): Array<UpdatesContainer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
