/*
 * Groups HomeModel.Collection items under a name and slug. They are parcelled as the name, the
 * item count, each item's own data, and then the slug. The private constructor reads them back in
 * that same order, so changing either side alone breaks the other.
 */
package com.velreren.android.flixify.data.model.home

import android.os.Parcel
import android.os.Parcelable
import com.velreren.android.flixify.utils.parcelableCreator

data class CollectionContainer(
    var name: String = "",
    var collections: List<HomeModel.Collection> = listOf(),
    var slug: String = ""
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        List(parcel.readInt()) {
            parcelableCreator<HomeModel.Collection>().createFromParcel(parcel)
        },
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Count followed by each collection's own parcel data
        parcel.writeInt(collections.size)
        for (collection in collections) {
            collection.writeToParcel(parcel, 0)
        }
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionContainer> {
        override fun createFromParcel(parcel: Parcel): CollectionContainer {
            return CollectionContainer(parcel)
        }

        override fun newArray(size: Int): Array<CollectionContainer?> {
            return arrayOfNulls(size)
        }
    }
}
