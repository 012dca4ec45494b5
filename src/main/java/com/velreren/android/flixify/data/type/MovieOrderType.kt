/*
 * Maps each ordering option to the short string code sent for it. Parcelable and Serializable let
 * it travel in a Bundle or an Intent. Parceling stores the constant name rather than the code.
 */
package com.velreren.android.flixify.data.type

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class MovieOrderType(val value: String) : Parcelable, Serializable {
    NEW_EPISODES(value = "new_episodes"),
    TRENDING(value = "t"),
    POPULAR(value = "p"),
    YEAR(value = "y"),
    RATING(value = "r"),
    RECENTLY_ADDED(value = "c"),
    /**
     * The empty code stands for no ordering. Callers must treat it apart if an empty value is not
     * acceptable.
     */
    NONE(value = "");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written, not value, so createFromParcel depends on constant names staying
        // stable.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieOrderType> = object : Parcelable.Creator<MovieOrderType> {
            override fun createFromParcel(source: Parcel): MovieOrderType {
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<MovieOrderType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
