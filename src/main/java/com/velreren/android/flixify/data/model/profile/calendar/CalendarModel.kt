/*
 * Holds a list of calendar entries parsed by Gson from the JSON keys in the annotations, each with
 * release data, sequence numbers and optional image paths, and lets the whole list pass through a
 * Parcel. CalendarModel writes a count and then each Item in turn. Each Item writes its own fields
 * and, for Images, a presence flag before the nested fields. Every CREATOR reads back in exactly
 * the write order, so the writers and readers must change together.
 */
package com.velreren.android.flixify.data.model.profile.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class CalendarModel(
    @SerializedName("items")
    var items: ArrayList<Item> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many Items to read back.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarModel> {
            override fun createFromParcel(parcel: Parcel): CalendarModel {
                var count = parcel.readInt()
                val array = ArrayList<Item>(count)
                // Reads one Item per pass until the count reaches zero, so a count of zero yields
                // an empty list.
                while (count != 0) {
                    array.add(Item.CREATOR.createFromParcel(parcel))
                    count--
                }

                return CalendarModel(array)
            }

            override fun newArray(size: Int) = arrayOfNulls<CalendarModel>(size)
        }
    }

    /**
     * One calendar entry. itemNaming and isItemFavourite have no SerializedName annotation, so
     * Gson maps them by their Kotlin names, and both are vars that can be set after parsing.
     */
    data class Item(
        @SerializedName("is_present")
        val isPresent: Boolean = false,
        @SerializedName("released")
        val released: Date? = null,
        @SerializedName("root_id")
        val rootId: String = "",
        @SerializedName("se_seq")
        val seSeq: Int = 0,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("tv_seq")
        val tvSeq: Int = 0,
        @SerializedName("url")
        val url: String = "",
        @SerializedName("images")
        val images: Images? = null,
        var itemNaming: String = "",
        var isItemFavourite: Boolean = false

    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isPresent) 1 else 0)
            parcel.writeSerializable(released)
            parcel.writeString(rootId)
            parcel.writeInt(seSeq)
            parcel.writeString(title)
            parcel.writeInt(tvSeq)
            parcel.writeString(url)
            // A 1 or 0 marker precedes Images so the reader knows whether nested fields follow.
            // For example, a null images writes just 0, and the reader then returns null without
            // reading further.
            if (images != null) {
                parcel.writeInt(1)
                images.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(itemNaming)
            parcel.writeInt(if (isItemFavourite) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Item> {
                // Booleans come back true for any nonzero int, and released is cast back from the
                // serialized Date, with null preserved.
                override fun createFromParcel(parcel: Parcel) = Item(
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) Images.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<Item>(size)
            }
        }

        /**
         * Image paths for one entry. writeString accepts null, so a null preview or poster comes
         * back as null after the round trip.
         */
        data class Images(
            @SerializedName("preview")
            var preview: String? = null,
            @SerializedName("poster")
            var poster: String? = ""
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(preview)
                parcel.writeString(poster)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Images> {
                    override fun createFromParcel(parcel: Parcel) = Images(
                        parcel.readString(),
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Images>(size)
                }
            }
        }
    }
}
