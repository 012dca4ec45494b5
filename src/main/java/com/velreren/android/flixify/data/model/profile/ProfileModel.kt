/*
 * Holds one user profile, which Gson fills from JSON using the keys in the annotations and which
 * can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, so any added field needs a
 * matching step in both.
 */
package com.velreren.android.flixify.data.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velreren.android.flixify.data.type.ProfileType
import java.util.Date

data class ProfileModel(
    val id: String,
    var name: String,
    var avatar: String,
    @SerializedName("avatar_url")
    var avatarUrl: String,
    val default: Boolean = false,
    var type: ProfileType,
    @SerializedName("c_at")
    val createdAt: Date?
) : Parcelable {

    /**
     * Builds a blank general profile with the default avatar name and path, and the current time
     * as its creation date.
     */
    constructor() : this("", "", DEFAULT_AVATAR_NAME, DEFAULT_AVATAR_URL, false, ProfileType.GENERAL, Date())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(avatarUrl)
        parcel.writeInt(if (default) 1 else 0)
        // The enum travels as its name, which createFromParcel turns back with
        // ProfileType.valueOf, so a renamed constant cannot be read from a parcel written under
        // the old name.
        parcel.writeString(type.name)
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents() = 0

    companion object {
        const val DEFAULT_AVATAR_NAME = "empty"
        const val DEFAULT_AVATAR_URL = "/assets/img/icons/profiles/empty.png"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileModel> {
            override fun createFromParcel(parcel: Parcel) = ProfileModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                ProfileType.valueOf(parcel.readString()),
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int) = arrayOfNulls<ProfileModel>(size)
        }
    }
}
