/*
 * Holds a paged "continue watching" list that Gson fills from JSON through the SerializedName
 * keys, and carries it between Android components as a Parcel. Each class writes its fields in a
 * fixed order in writeToParcel, and its Parcel constructor reads them back in that same order, so
 * the two must always change together. Item also implements IMediaSource, which gives the video
 * player a title, a preview image, a URL, a resume position, and resolved media URIs and
 * subtitles. A nullable field is written as a presence flag, followed by its value only when the
 * flag is 1.
 */
package com.velreren.android.flixify.data.model.home

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.screens.main.videoplayer.media.IMediaSource
import com.velreren.android.flixify.screens.main.videoplayer.media.ISubtitle
import com.velreren.android.flixify.utils.asImageUrl
import java.util.concurrent.TimeUnit

/**
 * Paging data with its items; name and slug have no SerializedName, so Gson matches them by their
 * field names.
 */
data class ContinueWatchingModel(
    @SerializedName("items") var items: List<Item> = ArrayList(),
    @SerializedName("items_per_page") var itemsPerPage: Int = 0,
    @SerializedName("page") var page: Int = 0,
    @SerializedName("total") var total: Int = 0,
    var name: String = "",
    var slug: String = ""
) : Parcelable {

    /**
     * The item count is read first, and List then builds that many Items in sequence, each one
     * reading all of its own fields before the next starts; this mirrors the writer, which writes
     * the count followed by each item inline.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Item(parcel) },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * One entry in the list; the fields without SerializedName, plus isSelectionMode, mediaUris
     * and mediaSubtitles, are set in app code rather than filled from JSON.
     */
    data class Item(
        @SerializedName("certification") val certification: String? = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("duration") var duration: Int = 0,
        @SerializedName("genres") val genres: List<String> = listOf(),
        @SerializedName("id") override var id: String = "",
        @SerializedName("images") val images: Images = Images(),
        @SerializedName("imdb_id") val imdbId: String = "",
        @SerializedName("list") val list: String? = null,
        @SerializedName("rating") val rating: Double? = 0.0,
        @SerializedName("released") val released: String? = "",
        @SerializedName("released_sec_ago") val releasedSecAgo: Long = 0,
        @SerializedName("title") var title: String = "",
        @SerializedName("type") var type: String? = null,
        @SerializedName("url") val url: String = "",
        @SerializedName("watched_position") var watchedPosition: Int? = null,
        @SerializedName("year") val year: String? = "",
        @SerializedName("mroot") val mRoot: Mroot? = null,
        @SerializedName("parent_seq") var parentSeq: Int? = null,
        @SerializedName("seq") var seq: Int? = null,
        var seriesName: String? = null,
        var isNew: Boolean? = null,
        @SerializedName("watched_at") var watchedAt: String? = null,
        @SerializedName("file_id") override val fileId: String? = null,
        var isWatched: Boolean? = null,
        var isSelectionMode: ObservableField<Boolean> = ObservableField(false),
        override var mediaUris: Map<MovieQuality, Uri>? = null,
        override var mediaSubtitles: Map<String, List<ISubtitle>>?= null,

    ) : Parcelable, IMediaSource {
        // The field is declared in the class body, so it is neither parceled nor part of equals or
        // hashCode; after a parcel round trip it starts again from 0.
        override var watchedPositionInMillis: Long  = 0
            get() {
                // A stored 0 means no position has been set, so the value falls back to
                // watchedPosition in seconds, e.g. 90 gives 90000 ms, and a null watchedPosition
                // gives 0; storing 0 again brings this fallback back.
                if (field == 0L) {
                    return TimeUnit.SECONDS.toMillis(this.watchedPosition?.toLong() ?: 0)
                }
                return field
            }



        // A new SpannableString is built from title on every read.
        override val mediaTitle: Spannable get() = SpannableString.valueOf(this.title)
        // The preview image, not the poster, is what the player shows.
        override val mediaImage: String get() = this.images.preview.asImageUrl()
        override val movieUrl: String get() = this.url


        // The arguments are positional in primary-constructor order. Nullable numbers and Booleans
        // read a flag int first, and a Boolean value is stored as an int, where nonzero means
        // true. A `!!` read throws if the parcel holds null where a non-null field is expected.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            Images(parcel),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) Mroot(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readSerializable() as ObservableField<Boolean>,
            if (parcel.readInt() != 0) {
                // The entry count comes after the presence flag; LinkedHashMap keeps the qualities
                // in the order they were written.
                val size = parcel.readInt()
                LinkedHashMap<MovieQuality, Uri>(size).apply {
                    repeat(size) {
                        // The quality is restored by enum name, so valueOf throws if the written
                        // name is not a MovieQuality constant.
                        put(
                            MovieQuality.valueOf(parcel.readString()!!),
                            parcel.readParcelable<Uri>(Item::class.java.classLoader)!!
                        )
                    }
                }
            } else null,
            if (parcel.readInt() != 0) {
                // Each subtitle key is followed by its own list length, so the outer map and the
                // inner lists are read as nested counts.
                val size = parcel.readInt()
                LinkedHashMap<String, List<ISubtitle>>(size).apply {
                    repeat(size) {
                        val key = parcel.readString()!!
                        put(key, List(parcel.readInt()) {
                            // Item's class loader is the one used to resolve the concrete
                            // ISubtitle parcelable classes.
                            parcel.readParcelable<ISubtitle>(Item::class.java.classLoader)!!
                        })
                    }
                }
            } else null
        )

        // Both strings go through writeString and readString, so a null poster or preview survives
        // the round trip.
        data class Images(
            @SerializedName("poster") var poster: String? = "",
            @SerializedName("preview") val preview: String? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(poster)
                parcel.writeString(preview)
            }

            override fun describeContents(): Int {
                return 0
            }

            // Images is always written inline inside Item, so Item never reads it through this
            // creator.
            companion object CREATOR : Parcelable.Creator<Images> {
                override fun createFromParcel(parcel: Parcel): Images {
                    return Images(parcel)
                }

                override fun newArray(size: Int): Array<Images?> {
                    return arrayOfNulls(size)
                }
            }

        }

        // A nested record carried by an Item behind a presence flag; it follows the same
        // write-then-read order rule as the classes around it.
        data class Mroot(
            @SerializedName("certification") val certification: String? = null,
            @SerializedName("description") val description: String = "",
            @SerializedName("duration") val duration: Int = 0,
            @SerializedName("genres") val genres: List<String> = listOf(),
            @SerializedName("id") val id: String = "",
            @SerializedName("images") val images: Images = Images(),
            @SerializedName("imdb_id") val imdbId: String = "",
            @SerializedName("last_seq") val lastSeq: Int = 0,
            @SerializedName("rating") val rating: Double = 0.0,
            @SerializedName("released") val released: String? = "",
            @SerializedName("released_sec_ago") val releasedSecAgo: Long = 0,
            @SerializedName("title") val title: String = "",
            @SerializedName("type") val type: String = "",
            @SerializedName("url") val url: String = "",
            @SerializedName("year") val year: Int? = 0
        ) : Parcelable {
            /**
             * rating is non-null here, so it is read directly without a flag, unlike Item's
             * rating; year is the only value that is flagged.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                Images(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null
            ) {
            }

            /**
             * The order must stay the same as the Parcel constructor above; each inserted or
             * reordered field shifts every read after it.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(certification)
                parcel.writeString(description)
                parcel.writeInt(duration)
                parcel.writeStringList(genres)
                parcel.writeString(id)
                images.writeToParcel(parcel, 0)
                parcel.writeString(imdbId)
                parcel.writeInt(lastSeq)
                parcel.writeDouble(rating)
                parcel.writeString(released)
                parcel.writeLong(releasedSecAgo)
                parcel.writeString(title)
                parcel.writeString(type)
                parcel.writeString(url)
                // A flag of 1 is followed by the year, and a 0 stands alone and gives a null year.
                year?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Mroot> {
                override fun createFromParcel(parcel: Parcel): Mroot {
                    return Mroot(parcel)
                }

                override fun newArray(size: Int): Array<Mroot?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Same layout as Item.Images: two nullable strings, read and written in the same
             * order.
             */
            data class Images(
                @SerializedName("poster") val poster: String? = "",
                @SerializedName("preview") val preview: String? = null
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString()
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

        // Writes in the exact order that the Parcel constructor reads, including each presence
        // flag.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(certification)
            parcel.writeString(description)
            parcel.writeInt(duration)
            parcel.writeStringList(genres)
            parcel.writeString(id)
            // images is non-null, so it is written without a flag, and the reader calls
            // Images(parcel) directly.
            images.writeToParcel(parcel, 0)
            parcel.writeString(imdbId)
            parcel.writeString(list)
            // Nullable values are preceded by 1 when present and written as a single 0 when absent
            rating?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(released)
            parcel.writeLong(releasedSecAgo)
            parcel.writeString(title)
            parcel.writeString(type)
            parcel.writeString(url)
            watchedPosition?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(year)
            // After a flag of 1, Mroot writes all its fields inline, and the reader then calls
            // Mroot(parcel).
            mRoot?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            parentSeq?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            seq?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(seriesName)
            // A present Boolean takes two ints: the flag, then 1 or 0.
            isNew?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(watchedAt)
            parcel.writeString(fileId)
            isWatched?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            // Uses Java serialization, which the reader reverses with readSerializable and a cast.
            parcel.writeSerializable(isSelectionMode)
            // Layout: flag, entry count, then for each entry the quality name and its Uri
            // parcelable; the name is written rather than the enum itself so valueOf can rebuild
            // it.
            mediaUris?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for ((quality, uri) in it) {
                    parcel.writeString(quality.name)
                    parcel.writeParcelable(uri, flags)
                }
            } ?: parcel.writeInt(0)
            // Layout: flag, key count, then for each key the key, its list size and that many
            // subtitle parcelables.
            mediaSubtitles?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for ((key, subtitles) in it) {
                    parcel.writeString(key)
                    parcel.writeInt(subtitles.size)
                    for (subtitle in subtitles) {
                        parcel.writeParcelable(subtitle, flags)
                    }
                }
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Used by the Android framework when an Item is read as a Parcelable, such as from a
        // Bundle.
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each item is written with item.writeToParcel rather than writeParcelable, so no class name
     * goes into the parcel, and the reader must build Items with Item(parcel) after reading this
     * count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeInt(itemsPerPage)
        parcel.writeInt(page)
        parcel.writeInt(total)
        parcel.writeString(name)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContinueWatchingModel> {
        override fun createFromParcel(parcel: Parcel): ContinueWatchingModel {
            return ContinueWatchingModel(parcel)
        }

        override fun newArray(size: Int): Array<ContinueWatchingModel?> {
            return arrayOfNulls(size)
        }
    }
}
