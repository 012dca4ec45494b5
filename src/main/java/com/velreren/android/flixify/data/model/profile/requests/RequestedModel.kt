/*
 * Holds one requested-title record that Gson fills from JSON through the SerializedName keys and
 * that Android passes between components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the private Parcel constructor reads them back in exactly that order. The
 * nested Ids and Images classes use their own writeToParcel/CREATOR pairs. Each nullable number or
 * object is written behind an int presence flag, so the writer and the reader must always be
 * changed together.
 */
package com.velreren.android.flixify.data.model.profile.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. When Gson uses
 * it, these defaults stay in place for any JSON keys that are missing. statusTint, isCompleted and
 * the custom fields have no SerializedName, so Gson matches them by their Kotlin names.
 */
data class RequestedModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("ids")
    val ids: Ids = Ids(),
    @SerializedName("rating")
    var rating: Double? = 0.0,
    @SerializedName("requsted_at")
    val requstedAt: String = "",
    @SerializedName("state")
    var state: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("vote")
    var vote: Boolean = false,
    @SerializedName("votes")
    var votes: Int = 0,
    @SerializedName("year")
    val year: Int? = 0,
    var statusTint: Int? = 0,
    @SerializedName("images")
    val images: Images? = Images(),
    var isCompleted: Boolean = false,
    var customType: String = "",
    var customState: String = "",
    var customTitle: String? = ""
) : Parcelable {
    // Nullable values are preceded by an int presence flag (1 = present, 0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Ids.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) Images.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    /**
     * The sequence here is the wire format. For example, a null rating writes only an int 0, and
     * the reader then skips readDouble. Any reordering shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // ids is non-null, so it is written with no presence flag and read back directly through
        // Ids.CREATOR.
        ids.writeToParcel(parcel, 0)
        // The value is copied to a local first because rating is a var, and Kotlin will not
        // smart-cast a mutable property to non-null. statusTint below follows the same pattern.
        val ratingValue = rating
        if (ratingValue != null) {
            parcel.writeInt(1)
            parcel.writeDouble(ratingValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(requstedAt)
        parcel.writeString(state)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(url)
        // The Boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (vote) 1 else 0)
        parcel.writeInt(votes)
        // year is a val, so it smart-casts directly with no local copy. images works the same way.
        if (year != null) {
            parcel.writeInt(1)
            parcel.writeInt(year)
        } else {
            parcel.writeInt(0)
        }
        val statusTintValue = statusTint
        if (statusTintValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(statusTintValue)
        } else {
            parcel.writeInt(0)
        }
        if (images != null) {
            parcel.writeInt(1)
            images.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeString(customType)
        parcel.writeString(customState)
        // customTitle is nullable, but writeString and readString carry null themselves, so it
        // needs no presence flag.
        parcel.writeString(customTitle)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<RequestedModel> {
        override fun createFromParcel(parcel: Parcel): RequestedModel {
            return RequestedModel(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<RequestedModel?> {
            return arrayOfNulls(size)
        }
    }

    data class Ids(
        @SerializedName("imdb_id")
        val imdbId: String = "",
        @SerializedName("tmbd_id")
        val tmbdId: String = "",
        @SerializedName("trakt_id")
        val traktId: String = "",
        @SerializedName("trakt_slug")
        val traktSlug: String = ""
    ) : Parcelable {
        /**
         * Reads the four strings in the same order that writeToParcel writes them. The !! assumes
         * the writer never stored null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imdbId)
            parcel.writeString(tmbdId)
            parcel.writeString(traktId)
            parcel.writeString(traktSlug)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Ids> {
            override fun createFromParcel(parcel: Parcel): Ids {
                return Ids(parcel)
            }

            override fun newArray(size: Int): Array<Ids?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Images(
        @SerializedName("poster")
        var poster: String? = ""
    ) : Parcelable {
        /**
         * poster is nullable, so readString's result is passed on without a !! check.
         */
        private constructor(parcel: Parcel) : this(parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(poster)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Images> {
            override fun createFromParcel(parcel: Parcel): Images {
                return Images(parcel)
            }

            override fun newArray(size: Int): Array<Images?> {
                return arrayOfNulls(size)
            }
        }
    }

}
