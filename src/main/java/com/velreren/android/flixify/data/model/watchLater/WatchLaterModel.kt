/*
 * Holds a named watch-later list parsed from JSON with Gson, together with its items, and lets the
 * list and its items be passed between Android components as Parcelables. Each item also serves
 * the video player as an IMediaSource, exposing its url, preview image, title, playback position
 * and optional per-quality URIs and subtitles. Parceling is written by hand, so every constructor
 * that reads a Parcel must consume values in exactly the order its writeToParcel produced them.
 * Nullable numbers, booleans, nested objects and maps are preceded by an int presence flag, while
 * strings are written directly and may be null.
 */
package com.velreren.android.flixify.data.model.watchLater

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import com.google.gson.annotations.SerializedName
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.screens.main.videoplayer.media.IMediaSource
import com.velreren.android.flixify.screens.main.videoplayer.media.ISubtitle
import com.velreren.android.flixify.utils.asImageUrl
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The whole list is parceled as its id, the item count, each item in list order, and then its
 * name.
 */
data class WatchLaterModel (

    @SerializedName("id")
    val id : String = "",
    @SerializedName("items")
    val items : List<Item> = listOf(),
    @SerializedName("name")
    val name : String = ""

):Parcelable {
    /**
     * Fields without a JSON annotation are not read from the response body by name here, but they
     * are parceled like the rest. watchedPositionInMillis is declared in the body, outside the
     * constructor, so it is not written to the parcel; after a round trip it is 0 and falls back
     * to watchedPosition.
     */
    data class Item(
        @SerializedName("certification")
        val certification: String? = null,
        @SerializedName("duration")
        var duration: Int = 0,
        @SerializedName("genres")
        var genres: List<String> = listOf(),
        @SerializedName("id")
        override var id: String = "",
        @SerializedName("images")
        val images: Images = Images(),
        @SerializedName("imdb_id")
        val imdbId: String = "",
        @SerializedName("rating")
        var rating: Double = 0.0,
        @SerializedName("released")
        val released: Date? = null,
        @SerializedName("released_sec_ago")
        val releasedSecAgo: Long = 0,
        @SerializedName("slug")
        var slug: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("url")
        val url: String = "",
        @SerializedName("year")
        var year: String? = "",
        @SerializedName("mroot")
        val mRoot: ContinueWatchingModel.Item.Mroot? = null,
        @SerializedName("seq")
        val seq: Int? = null,
        @SerializedName("parent_seq")
        val parentSeq: Int? = null,
        @SerializedName("description")
        val description: String? = "",
        var seriesName: String = "",
        var trueButtonName: String? = null,
        var isMovie: Boolean? = null,
        var movieTitle: String? = null,
        var seriesTitle: String? = null,
        var seasonCode: String? = null,
        var watchedAt: String? = null,
        var watchedPosition: Int? = null,
        var isWatched: Boolean? = false,

        // IMediaSource things
        @SerializedName("file_id")
        override val fileId: String? = null,
        override var mediaUris: Map<MovieQuality, Uri>? = null,
        override var mediaSubtitles: Map<String, List<ISubtitle>>? = null

    ) : IMediaSource,Parcelable {
        // Gives the player the item's url as its movie URL.
        override val movieUrl: String
            get() = url

        // Builds the player image from the preview, not from the poster.
        override val mediaImage: String
            get() = images.preview.asImageUrl()

        override val mediaTitle: Spannable
            get() = SpannableString.valueOf(title)

        // Falls back to the watched position (in seconds) while no millisecond position has been set
        override var watchedPositionInMillis: Long = 0
            get() = if (field == 0L) TimeUnit.SECONDS.toMillis((watchedPosition ?: 0).toLong()) else field

        // Reads fields in the same sequence writeToParcel writes them, so adding, removing or
        // reordering a field must be done in both places at the same position. The values read
        // with !! (id, imdbId, slug, title, url, seriesName) throw if the parcel holds a null
        // string there.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            Images.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readSerializable() as Date?,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) ContinueWatchingModel.Item.Mroot.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,

            // IMediaSource things
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The count is read once, when the loop range is built, and each entry is then
                // read as an enum constant name followed by a Uri parcelable.
                mutableMapOf<MovieQuality, Uri>().apply {
                    for (i in 0 until parcel.readInt()) {
                        set(
                            MovieQuality.valueOf(parcel.readString()!!),
                            parcel.readParcelable(Item::class.java.classLoader)!!
                        )
                    }
                }
            } else null,
            if (parcel.readInt() != 0) {
                // Mirrors the nested subtitle layout: a map size, then for each key the key
                // string, a list size and that many subtitle parcelables.
                mutableMapOf<String, List<ISubtitle>>().apply {
                    for (i in 0 until parcel.readInt()) {
                        set(
                            parcel.readString()!!, mutableListOf<ISubtitle>().apply {
                                for (j in 0 until parcel.readInt()) {
                                    // Uses Item's class loader to resolve the concrete ISubtitle
                                    // class stored in the parcel.
                                    add(parcel.readParcelable<ISubtitle>(Item::class.java.classLoader)!!)
                                }
                            })
                    }
                }
            } else null


        ) {
        }

        // The flags value is passed on only to the Uri and subtitle parcelables; images and mRoot
        // are written with 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(certification)
            parcel.writeInt(duration)
            parcel.writeStringList(genres)
            parcel.writeString(id)
            images.writeToParcel(parcel, 0)
            parcel.writeString(imdbId)
            parcel.writeDouble(rating)
            parcel.writeSerializable(released)
            parcel.writeLong(releasedSecAgo)
            parcel.writeString(slug)
            parcel.writeString(title)
            parcel.writeString(type)
            parcel.writeString(url)
            parcel.writeString(year)
            // Because let returns the non-null result of writeInt, the elvis branch runs only when
            // the value is null. A present value therefore writes 1 and then the data, while null
            // writes a single 0. For example, seq = 5 writes 1, 5.
            mRoot?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            seq?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parentSeq?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(description)
            parcel.writeString(seriesName)
            parcel.writeString(trueButtonName)
            // A nullable Boolean takes two ints when present: null writes 0, true writes 1, 1, and
            // false writes 1, 0.
            isMovie?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(movieTitle)
            parcel.writeString(seriesTitle)
            parcel.writeString(seasonCode)
            parcel.writeString(watchedAt)
            watchedPosition?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            isWatched?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)

            // IMediaSource things
            parcel.writeString(fileId)
            // URIs are keyed by the enum constant's name, and the reader maps that name back with
            // valueOf. Renaming a MovieQuality constant would make older parcels fail to read.
            mediaUris?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.iterator().forEach { t ->
                    parcel.writeString(t.key.name)
                    parcel.writeParcelable(t.value,flags)
                }
            }?:
                parcel.writeInt(0)
            // For a map of {"en": [a, b]} this writes 1, 1, "en", 2, a, b, which matches the
            // nested loops in the Parcel constructor.
            mediaSubtitles?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.iterator().forEach { t ->
                    parcel.writeString(t.key)
                    parcel.writeInt(t.value.size)
                    t.value.forEach { iSubtitle ->
                        parcel.writeParcelable(iSubtitle ,flags)
                    }

                }
            }?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        // A companion object named CREATOR gives the class the static CREATOR field that Android
        // looks for when it rebuilds the object from a Parcel.
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }


        // Holds the poster and preview image paths, parceled as two nullable strings, poster
        // first.
        data class Images(
            @SerializedName("poster")
            var poster: String? = "",
            @SerializedName("preview")
            val preview: String? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(poster)
                parcel.writeString(preview)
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

    /**
     * Each item is written inline with flags 0, directly after the count, so the reader can
     * rebuild the items by looping that many times.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel,0)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the id, the item count, each item and then the name, in the order writeToParcel writes
     * them. The id and name are read with !!, so a null string in either position throws.
     */
    companion object CREATOR : Parcelable.Creator<WatchLaterModel> {
        override fun createFromParcel(parcel: Parcel): WatchLaterModel {
            return WatchLaterModel(
                parcel.readString()!!,
                mutableListOf<Item>().apply {
                   // The loop bound is evaluated once, so the count is consumed before the first
                   // item is read.
                   for (i in 0 until parcel.readInt())
                        add(Item.CREATOR.createFromParcel(parcel))
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WatchLaterModel?> {
            return arrayOfNulls(size)
        }
    }
}
