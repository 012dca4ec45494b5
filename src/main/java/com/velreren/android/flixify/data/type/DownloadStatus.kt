/*
 * Lists the download states, each with an integer code, and lets them pass through a Parcel. The
 * integer code is read back only through getStatusFromValue. Parceling writes and reads the
 * constant name instead, so the two encodings are independent of each other.
 */
package com.velreren.android.flixify.data.type

import android.os.Parcel
import android.os.Parcelable

enum class DownloadStatus(val value: Int): Parcelable {
    IDLE(value = 0),
    DOWNLOADING(value = 1),
    ERROR(value = 2),
    CANCELED(value = 3),
    FINISHED(value = 4);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written, not value, so renaming a constant breaks reading parcels written
        // under the old name.
        dest.writeString(name)
    }

    companion object {
        /**
         * Any code outside 0..4, such as -1 or 7, yields IDLE instead of failing.
         */
        fun getStatusFromValue(value: Int): DownloadStatus {
            return when(value) {
                0 -> IDLE
                1 -> DOWNLOADING
                2 -> ERROR
                3 -> CANCELED
                4 -> FINISHED
                else -> IDLE
            }
        }
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadStatus> = object : Parcelable.Creator<DownloadStatus> {
            override fun createFromParcel(source: Parcel): DownloadStatus {
                // valueOf throws if the stored name matches no constant.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<DownloadStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
