/*
 * Holds a series' episode list and its parent item, mapped from JSON keys through Gson's
 * SerializedName, and copies both into and out of an Android Parcel by hand. The outer model
 * writes an episode count, then each Episode, then the item; its CREATOR reads them back in that
 * same order, so writing and reading must change together. Each Episode also acts as a media
 * source for the video player, giving its url, a coloured "SxxEyy: title" label and a preview
 * image. It also carries mutable playback state (watched position, stream URIs per quality,
 * subtitles per locale), which is parcelled behind presence flags.
 */
package com.velreren.android.flixify.data.model.movie

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.screens.main.videoplayer.media.IMediaSource
import com.velreren.android.flixify.screens.main.videoplayer.media.ISubtitle
import com.velreren.android.flixify.utils.asImageUrl
import com.velreren.android.flixify.utils.getColor
import com.velreren.android.flixify.utils.parcelableCreator
import java.util.Date

data class SeriesEpisodesModel(
    @SerializedName("episodes")
    val episodes: List<Episode> = emptyList(),
    @SerializedName("item")
    val item: MovieDetailsModel.Item = MovieDetailsModel.Item()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many Episode records to read before the
        // item; an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(episodes.size)
        for (episode in episodes) {
            episode.writeToParcel(parcel, 0)
        }
        // The item is written after every episode, so the reader finds it only after consuming
        // exactly size Episode records.
        item.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeriesEpisodesModel> {
        override fun createFromParcel(parcel: Parcel): SeriesEpisodesModel {
            val size = parcel.readInt()
            val episodes = ArrayList<Episode>(size)
            repeat(size) {
                episodes.add(Episode.CREATOR.createFromParcel(parcel))
            }
            // This read must consume exactly the bytes item.writeToParcel produced, or nothing
            // after it lines up.
            val item = parcelableCreator<MovieDetailsModel.Item>().createFromParcel(parcel)
            return SeriesEpisodesModel(episodes, item)
        }

        override fun newArray(size: Int): Array<SeriesEpisodesModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The last four properties carry no SerializedName, so Gson matches them by field name;
     * watchedPosition has no default and must always be supplied when building an Episode in code.
     */
    data class Episode(
        @SerializedName("available")
        val available: Boolean = false,
        @SerializedName("description")
        val description: String = "",
        @SerializedName("duration")
        val duration: Long = 0,
        @SerializedName("file_id")
        override var fileId: String? = null,
        @SerializedName("id")
        override val id: String = "",
        @SerializedName("images")
        val images: MovieDetailsModel.Images = MovieDetailsModel.Images(),
        @SerializedName("media_id")
        val mediaId: String = "",
        @SerializedName("parent_seq")
        val parentSeq: Int = 0,
        @SerializedName("released")
        val released: Date? = null,
        @SerializedName("released_sec_ago")
        val releasedSecAgo: Long = 0,
        @SerializedName("seq")
        val seq: Int = 0,
        @SerializedName("stream_cachesrv_id")
        val streamCachesrvId: String? = null,
        @SerializedName("title")
        var title: String = "",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("year")
        val year: String? = "",
        var watchedPosition : Long,
        var isWatched : Boolean? = null,
        override var mediaUris: Map<MovieQuality, Uri>? = null,
        override var mediaSubtitles: Map<String, List<ISubtitle>>? = null
    ) : Parcelable, IMediaSource {
        override val movieUrl: String get() = url
        /**
         * Rebuilt as a new Spannable on every access.
         */
        override val mediaTitle: Spannable get() = getSeasonAndSeriesWithName()
        override val mediaImage: String get() = images.preview.asImageUrl()

        // Falls back to the stored watched position while no position has been set
        override var watchedPositionInMillis: Long = 0
            get() = field.takeIf { it != 0L } ?: watchedPosition

        override fun describeContents(): Int {
            return 0
        }
        /**
         * Example: parentSeq 1, seq 12, title "Pilot" gives "S01E12: Pilot", with only "S01E12: "
         * in the accent colour; values of 10 or more print as they are, so 100 gives "S100".
         */
        fun getSeasonAndSeriesWithName(): Spannable {
            return SpannableStringBuilder().apply {
                val span = ForegroundColorSpan(getColor(R.color.textAccent))
                // start is 0 here because the builder is new, so the span starts at the beginning
                // of the label.
                val start = length
                append(
                    java.lang.String.format(
                        "S%sE%s: ",
                        if (parentSeq < 10) "0$parentSeq" else parentSeq.toString(),
                        if (seq < 10) "0$seq" else seq.toString()
                    )
                )
                // INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its end, so
                // the title that follows stays in the default colour.
                setSpan(span, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(title)
            }
        }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans go in as ints 1 or 0; the reader treats any non-zero value as true.
            parcel.writeInt(if (available) 1 else 0)
            parcel.writeString(description)
            parcel.writeLong(duration)
            parcel.writeString(fileId)
            parcel.writeString(id)
            images.writeToParcel(parcel, 0)
            parcel.writeString(mediaId)
            parcel.writeInt(parentSeq)
            // A null release date is allowed here and comes back as null through the cast in the
            // reader.
            parcel.writeSerializable(released)
            parcel.writeLong(releasedSecAgo)
            parcel.writeInt(seq)
            parcel.writeString(streamCachesrvId)
            parcel.writeString(title)
            parcel.writeString(type)
            parcel.writeString(url)
            parcel.writeString(year)
            parcel.writeLong(watchedPosition)
            // Presence flag first, then the value: null writes only 0, false writes 1 then 0, and
            // true writes 1 then 1.
            parcel.writeInt(if (isWatched != null) 1 else 0)
            isWatched?.let {
                parcel.writeInt(if (it) 1 else 0)
            }
            parcel.writeInt(if (mediaUris != null) 1 else 0)
            mediaUris?.let { map ->
                parcel.writeInt(map.size)
                for ((key, value) in map) {
                    // Qualities are stored by enum name and restored with valueOf, so renaming a
                    // MovieQuality constant makes older parcels fail to read.
                    parcel.writeString(key.name)
                    parcel.writeParcelable(value, flags)
                }
            }
            parcel.writeInt(if (mediaSubtitles != null) 1 else 0)
            mediaSubtitles?.let { map ->
                parcel.writeInt(map.size)
                for ((locale, subtitles) in map) {
                    parcel.writeString(locale)
                    // Each locale is followed by its own list size, so the reader knows where one
                    // locale's subtitles end and the next key begins.
                    parcel.writeInt(subtitles.size)
                    for (sub in subtitles) {
                        parcel.writeParcelable(sub, flags)
                    }
                }
            }
        }
        

        companion object CREATOR : Parcelable.Creator<Episode> {
            override fun createFromParcel(parcel: Parcel): Episode {
                // Named arguments are evaluated in the order written, which here matches
                // writeToParcel field for field; the !! reads throw if a null string arrives for a
                // non-null field.
                return Episode(
                    available = parcel.readInt() != 0,
                    description = parcel.readString()!!,
                    duration = parcel.readLong(),
                    fileId = parcel.readString(),
                    id = parcel.readString()!!,
                    images = parcelableCreator<MovieDetailsModel.Images>().createFromParcel(parcel),
                    mediaId = parcel.readString()!!,
                    parentSeq = parcel.readInt(),
                    released = parcel.readSerializable() as Date?,
                    releasedSecAgo = parcel.readLong(),
                    seq = parcel.readInt(),
                    streamCachesrvId = parcel.readString(),
                    title = parcel.readString()!!,
                    type = parcel.readString()!!,
                    url = parcel.readString()!!,
                    year = parcel.readString(),
                    watchedPosition = parcel.readLong(),
                    isWatched = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    mediaUris = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val re = mutableMapOf<MovieQuality, Uri>()
                        repeat(size) {
                            // valueOf throws IllegalArgumentException for an unknown quality name,
                            // and the Uri is rebuilt using Episode's class loader.
                            re[MovieQuality.valueOf(parcel.readString()!!)] = parcel.readParcelable<Uri>(Episode::class.java.classLoader)!!
                        }
                        re
                    } else null,
                    mediaSubtitles = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        val re = mutableMapOf<String, List<ISubtitle>>()
                        repeat(size) {
                            val locale = parcel.readString()!!
                            val subSize = parcel.readInt()
                            val d = mutableListOf<ISubtitle>()
                            repeat(subSize) {
                                // Each subtitle is rebuilt from the class name written with it, so
                                // its concrete class must be loadable through Episode's class
                                // loader.
                                d.add(parcel.readParcelable<ISubtitle>(Episode::class.java.classLoader)!!)
                            }
                            // A locale written with zero subtitles comes back mapped to an empty
                            // list rather than being dropped.
                            re[locale] = d
                        }
                        re
                    } else null 
                )
            }

            override fun newArray(size: Int): Array<Episode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
