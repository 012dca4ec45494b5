package com.velreren.android.flixify.screens.main.videoplayer.media

import android.os.Parcel
import android.os.Parcelable

import com.velreren.android.flixify.data.type.MediaType

/**
 * A wrapper holding the media sources to play and where to start playing them
 *
 * @property mediaSources The list of media sources
 * @property type The type of the media
 * @property title The title of the media
 * @property startMediaIndex The start media index
 * @property startMediaPosition The start media position
 * @property payload The extra data associated with the media
 *
 */
data class MediaSourceWrapper(
    var mediaSources: List<IMediaSource>,
    val type: MediaType,
    val title: String = "",
    var startMediaIndex: Int = 0,
    var startMediaPosition: Long = 0,
    val payload: Parcelable? = null
) : Parcelable {
    /**
     * The title of the media trimmed
     */
    val mediaTitle
        /**
         * Recomputed on each access; the trimmed title is never stored.
         */
        inline get() = title.trim()

    companion object CREATOR : Parcelable.Creator<MediaSourceWrapper> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(p: Parcel): MediaSourceWrapper {
            var size = p.readInt()
            val mediaSources = ArrayList<IMediaSource?>(size)
            // Reads exactly the count written by writeToParcel; a count of zero yields an empty
            // list.
            while (size != 0) {
                mediaSources.add(p.readParcelable(MediaSourceWrapper::class.java.classLoader))
                --size
            }
            // Fields are read in the same order writeToParcel writes them; reordering either side
            // corrupts every later value.
            return MediaSourceWrapper(
                mediaSources as List<IMediaSource>, MediaType.valueOf(p.readString()!!), p.readString()!!,
                p.readInt(), p.readLong(),
                p.readParcelable(MediaSourceWrapper::class.java.classLoader)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<MediaSourceWrapper>(size)

    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many sources to read.
        dest.writeInt(mediaSources.size)
        for (mediaSource in mediaSources)
            dest.writeParcelable(mediaSource, flags)
        // Written by name, so createFromParcel restores it with MediaType.valueOf.
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeInt(startMediaIndex)
        dest.writeLong(startMediaPosition)
        dest.writeParcelable(payload, flags)
    }
}
