package com.velreren.android.flixify.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.velreren.android.flixify.data.model.profile.ProfileModel

data class ProfilesListResponse(
    val items: List<ProfileModel>,
    val allowed: Int = 10,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfilesListResponse> = object : Parcelable.Creator<ProfilesListResponse> {
            // Reads back the layout from writeToParcel: item count, the items, then allowed.
            override fun createFromParcel(source: Parcel): ProfilesListResponse {
                // Read the size of the list
                val size = source.readInt()

                // Read each item from the Parcel and reconstruct the list
                val items = ArrayList<ProfileModel>(size)
                for (i in 0 until size) {
                    // Each item must read back exactly what its writeToParcel wrote, or allowed is
                    // read from the wrong position.
                    items.add(ProfileModel.CREATOR.createFromParcel(source))
                }

                // Read the "allowed" value
                val allowed = source.readInt()

                // Return a new ProfilesListResponse instance
                return ProfilesListResponse(items, allowed)
            }

            override fun newArray(size: Int): Array<ProfilesListResponse?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int = 0

    /**
     * For two profiles the layout is: int 2, two item blocks, then allowed. An empty list writes 0
     * and then allowed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write the size of the list
        dest.writeInt(items.size)

        // Write each item to the Parcel
        for (item in items) {
            item.writeToParcel(dest, 0)
        }

        // Write the "allowed" value
        dest.writeInt(allowed)
    }
}
