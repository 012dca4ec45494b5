/*
 * Describes the playback qualities, each with a raw value and a label for display. The companion
 * parses quality strings into constants and gives a width and height bound per quality. It also
 * lists the fixed qualities and supports parceling by name.
 */
package com.velreren.android.flixify.data.type

import android.os.Parcel
import android.os.Parcelable

enum class MovieQuality(val value: String, val valueFormatted: String): Parcelable {
    QUALITY_480(value = "480", valueFormatted = "480p"),
    QUALITY_720(value = "720", valueFormatted = "720p"),
    QUALITY_1080(value = "1080", valueFormatted = "1080p"),
    QUALITY_AUTO(value = "auto", valueFormatted = "auto");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /**
         * Strings with an "h" suffix map to the same constants as the bare numbers, so "720h"
         * gives QUALITY_720. Any other string, "auto" included, gives QUALITY_AUTO.
         */
        fun getFromQualityString(quality: String): MovieQuality {
            return when (quality) {
                "480" -> QUALITY_480
                "720" -> QUALITY_720
                "1080" -> QUALITY_1080
                "480h" -> QUALITY_480
                "720h" -> QUALITY_720
                "1080h" -> QUALITY_1080
                else -> QUALITY_AUTO
            }
        }

        /**
         * Each pair is a width and height bound one pixel less than the next tier's, so 1279 is
         * 1280 minus 1.
         */
        private val quality480maxSizesConstraint = Pair(1279, 719)
        private val quality720maxSizesConstraint = Pair(1919, 1079)
        private val quality1080maxSizesConstraint = Pair(2559, 1439)
        /**
         * QUALITY_AUTO reaches the else branch and receives the 1080 bound, so auto is never
         * bounded lower than 1080.
         */
        fun getQualityMaxSizesConstraint(quality: MovieQuality): Pair<Int, Int> {
            return when (quality) {
                QUALITY_480 -> quality480maxSizesConstraint
                QUALITY_720 -> quality720maxSizesConstraint
                QUALITY_1080 -> quality1080maxSizesConstraint
                else -> quality1080maxSizesConstraint
            }
        }

        /**
         * Only the fixed qualities are listed. QUALITY_AUTO is left out, so choices built from
         * this list never include it.
         */
        val all get() = listOf(
            QUALITY_480,
            QUALITY_720,
            QUALITY_1080
        )

        @JvmField
        val CREATOR: Parcelable.Creator<MovieQuality> = object : Parcelable.Creator<MovieQuality> {
            override fun createFromParcel(source: Parcel): MovieQuality {
                // valueOf throws if the name read is not a constant of this enum.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<MovieQuality?> {
                return arrayOfNulls(size)
            }
        }
    }
}
