/*
 * Gson maps the JSON keys onto a movie's favourite flag, its list names and its resume details.
 * The same data is made Parcelable so it can travel in a Parcel. The parcel holds the favourite
 * flag as an int, then the string list, then the nested Resume written inline. Readers must follow
 * that exact order.
 */
package com.velreren.android.flixify.data.model.movie

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MovieStatusesModel(
    @SerializedName("favourite")
    val favourite: Boolean = false,
    @SerializedName("movie_lists")
    val movieLists: List<String> = emptyList(),
    @SerializedName("resume")
    val resume: Resume = Resume(),
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        Resume.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (favourite) 1 else 0)
        parcel.writeStringList(movieLists)
        // Resume is written with no type header. That is why the constructor reads it directly
        // through Resume.CREATOR at this same point.
        resume.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gson fills this from the "resume" object. A missing position or watched_at stays null.
     */
    data class Resume(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("position")
        val position: Long? = null,
        @SerializedName("watched_at")
        val watchedAt: String? = null,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            if (position != null) {
                parcel.writeInt(1)
                parcel.writeLong(position)
            } else {
                parcel.writeInt(0)
            }
            // writeString accepts null, and the readString in the constructor returns it as null.
            parcel.writeString(watchedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Resume> {
                override fun createFromParcel(parcel: Parcel): Resume {
                    return Resume(parcel)
                }

                override fun newArray(size: Int): Array<Resume?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieStatusesModel> {
            override fun createFromParcel(parcel: Parcel): MovieStatusesModel {
                return MovieStatusesModel(parcel)
            }

            override fun newArray(size: Int): Array<MovieStatusesModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
