/*
 * Describes per-platform update info and decides whether an update is available. The Android
 * string's last "/" segment gives the file name, and a four-part version found inside it is
 * compared with the build's version code. Both strings travel through Parcel in a fixed order.
 */
package com.velreren.android.flixify.data.model.update

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velreren.android.flixify.BuildConfig

import kotlin.jvm.JvmField

data class VersionModel(
    @SerializedName("android")
    val android: String = "",
    @SerializedName("ios")
    val ios: String = ""
) : Parcelable {
    val fileName get() = android.substringAfterLast("/")
    val androidVersion get() = Regex("\\d\\.\\d\\.\\d\\.\\d").find(android)?.value ?: BuildConfig.VERSION_NAME

    fun isThereNewAndroidVersion(): Boolean {
        return try {
            val local = androidVersion.split(Regex("\\."))
                .map { it.toInt() }
                .let { (a, b, c, d) ->
                    (a * 1000) + (b * 100) + (c * 10) + d
                }
            BuildConfig.VERSION_CODE < local
        } catch (e: Exception) {
            false
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(android)
        parcel.writeString(ios)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VersionModel> {
        override fun createFromParcel(parcel: Parcel): VersionModel {
            // Reads the strings in the order writeToParcel wrote them; a null read throws.
            return VersionModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VersionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
