/*
 * Groups two single avatars, none and empty, and three lists, animals, females and males, for
 * passing through a Parcel. writeToParcel writes the two single avatars, then each list as a size
 * followed by its entries, and createFromParcel reads them back in exactly that order.
 */
package com.velreren.android.flixify.data.model.profile

import android.os.Parcel
import android.os.Parcelable

data class AvatarsData(
    val none: AvatarModel,
    val empty: AvatarModel,
    val animals: List<AvatarModel>,
    val females: List<AvatarModel>,
    val males: List<AvatarModel>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        none.writeToParcel(parcel, 0)
        empty.writeToParcel(parcel, 0)
        // Each list gets its own size so the reader knows where the animals end and the females
        // begin.
        parcel.writeInt(animals.size)
        animals.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(females.size)
        females.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(males.size)
        males.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvatarsData> {
        override fun createFromParcel(parcel: Parcel): AvatarsData {
            val none = AvatarModel.CREATOR.createFromParcel(parcel)
            val empty = AvatarModel.CREATOR.createFromParcel(parcel)

            // For example, 2 animals then 0 females reads two avatar records here, then a 0 count
            // and no records for females.
            val animalsSize = parcel.readInt()
            val animals = ArrayList<AvatarModel>(animalsSize)
            repeat(animalsSize) { animals.add(AvatarModel.CREATOR.createFromParcel(parcel)) }

            val femalesSize = parcel.readInt()
            val females = ArrayList<AvatarModel>(femalesSize)
            repeat(femalesSize) { females.add(AvatarModel.CREATOR.createFromParcel(parcel)) }

            val malesSize = parcel.readInt()
            val males = ArrayList<AvatarModel>(malesSize)
            repeat(malesSize) { males.add(AvatarModel.CREATOR.createFromParcel(parcel)) }

            return AvatarsData(
                none = none,
                empty = empty,
                animals = animals,
                females = females,
                males = males
            )
        }

        override fun newArray(size: Int): Array<AvatarsData?> = arrayOfNulls(size)
    }
}
