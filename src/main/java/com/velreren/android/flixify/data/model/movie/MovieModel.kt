/*
 * Holds a movie item that Gson fills from JSON and that Android components pass around as a
 * Parcelable. MovieModel nests a required Images block and an optional MRoot block. Each class
 * writes its fields in a fixed order, and its constructor or CREATOR reads them back in that same
 * order. Nullable Int, Boolean and MRoot values are preceded by a 1/0 presence int, so that null
 * survives the round trip. Only watchedPosition and isWatched are mutable.
 */
package com.velreren.android.flixify.data.model.movie

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotated fields by their JSON keys, while the Kotlin defaults apply when an
 * instance is built in code without those arguments.
 */
data class MovieModel(
    val certification: String? = null,
    val description: String = "",
    val duration: Int = 0,
    val genres: List<String> = emptyList(),
    val id: String = "",
    val images: Images = Images(),
    @SerializedName("imdb_id") val imdbId: String = "",
    val rating: Double = 0.0,
    val released: String = "",
    @SerializedName("released_sec_ago") val releasedSecAgo: Long = 0,
    val slug: String = "",
    // `name` is the primary JSON key, `title` is accepted as an alternate
    @SerializedName(value = "name", alternate = ["title"])
    val title: String = "",
    val type: String = "",
    val url: String = "",
    val year: Int? = 0,
    val count: Int =0,
    @SerializedName("mroot") val mRoot: MRoot? = null,
    val image : String? = null,

    var watchedPosition: Int = 0,
    var isWatched: Boolean? = null,

    ):Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so changing either side alone
     * shifts every later value. The `!!` reads belong to non-null String fields, which
     * writeToParcel writes from non-null values. A null year was written as a single 0, so the
     * reader passes null and consumes no second int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        Images.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        if (parcel.readInt() != 0) MRoot.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    /**
     * Writes in the order the Parcel constructor reads, so add or move a field in both places
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certification)
        parcel.writeString(description)
        parcel.writeInt(duration)
        parcel.writeStringList(genres)
        parcel.writeString(id)
        // No presence flag is written here because images is non-null, and the reader calls
        // Images.CREATOR directly at this position.
        images.writeToParcel(parcel, 0)
        parcel.writeString(imdbId)
        parcel.writeDouble(rating)
        parcel.writeString(released)
        parcel.writeLong(releasedSecAgo)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(url)
        // Presence framing: a year of 2021 writes 1 then 2021, while null writes only 0.
        if (year != null) {
            parcel.writeInt(1)
            parcel.writeInt(year!!.toInt())
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(count)
        // mRoot is nullable, so a flag precedes its nested fields and the reader calls
        // MRoot.CREATOR only when that flag is non-zero.
        if (mRoot != null) {
            parcel.writeInt(1)
            mRoot.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(image)
        parcel.writeInt(watchedPosition)
        // A set value takes two ints and null takes one: true writes 1,1, false writes 1,0, and
        // null writes 0.
        if (isWatched != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isWatched!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild a MovieModel from a Parcel. newArray returns an array
     * filled with nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MovieModel> {
        override fun createFromParcel(parcel: Parcel): MovieModel {
            return MovieModel(parcel)
        }

        override fun newArray(size: Int): Array<MovieModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Images block returned inside movie item
     */
    data class Images(
        val poster: String? = "",
        val preview: String? = null,
        @SerializedName("preview_grid") val previewGrid: String? = "",
        @SerializedName("preview_list") val previewList: String? = ""
    ) : Parcelable {
        /**
         * Writes four nullable strings in declaration order, and createFromParcel reads them back
         * positionally, so nulls are preserved.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(poster)
            parcel.writeString(preview)
            parcel.writeString(previewGrid)
            parcel.writeString(previewList)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Images> {
            /**
             * Reads the strings in the same order as writeToParcel: poster, preview, previewGrid,
             * previewList.
             */
            override fun createFromParcel(parcel: Parcel): Images {
                return Images(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Images?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * MRoot block that may be returned inside movie item
     */
    data class MRoot(
        val certification: String? = null,
        val description: String = "",
        val duration: Int = 0,
        val id: String = "",
        val images: Images = Images(),
        @SerializedName("imdb_id") val imdbId: String = "",
        @SerializedName("last_seq") val lastSeq: Int = 0,
        val rating: Double = 0.0,
        val released: String = "",
        @SerializedName("released_sec_ago") val releasedSecAgo: Long = 0,
        val slug: String = "",
        val title: String = "",
        val type: String = "",
        val url: String = "",
        val year: Int? = 0
    ) : Parcelable {
        /**
         * Keeps the same ordering contract as MovieModel, but it writes lastSeq right after imdbId
         * and has no genres, count, image or watch-state fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(certification)
            parcel.writeString(description)
            parcel.writeInt(duration)
            parcel.writeString(id)
            images.writeToParcel(parcel, 0)
            parcel.writeString(imdbId)
            parcel.writeInt(lastSeq)
            parcel.writeDouble(rating)
            parcel.writeString(released)
            parcel.writeLong(releasedSecAgo)
            parcel.writeString(slug)
            parcel.writeString(title)
            parcel.writeString(type)
            parcel.writeString(url)
            // Uses the same 1/0 presence flag as MovieModel.year, so the reader takes a second int
            // only after a non-zero flag.
            if (year != null) {
                parcel.writeInt(1)
                parcel.writeInt(year)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MRoot> {
            /**
             * Reads positionally in the order writeToParcel writes: the nested Images block is
             * consumed after id, and lastSeq is consumed before rating.
             */
            override fun createFromParcel(parcel: Parcel): MRoot {
                return MRoot(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    Images.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<MRoot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
