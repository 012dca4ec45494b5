/*
 * Holds the details response for one title, with the title itself, its related titles and its
 * sequels, parsed by Gson through the SerializedName keys. Every class has defaults for all
 * constructor parameters, so Kotlin generates a no-argument constructor and missing JSON keys keep
 * those defaults. The model also serves as an IMediaSource: the player reads the id, title,
 * preview image, URL and file id from item. Playback URIs per quality and subtitles are set later
 * through the mutable fields. All classes are Parcelable for passing in Bundles.
 */
package com.velreren.android.flixify.data.model.movie

import android.net.Uri
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import com.google.gson.annotations.SerializedName
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.screens.main.videoplayer.media.IMediaSource
import com.velreren.android.flixify.screens.main.videoplayer.media.ISubtitle
import com.velreren.android.flixify.utils.asImageUrl
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Parceling writes every constructor property, including mediaUris and mediaSubtitles, but not
 * watchedPositionInMillis, so a restored copy reads the position from item again.
 */
@Parcelize
data class MovieDetailsModel (
    @SerializedName("item") val item: Item = Item(),
    @SerializedName("related") val related: List<Related> = listOf(),
    @SerializedName("sequels") val sequels: List<Related> = listOf(),
    var movieStatusesModel: MovieStatusesModel? = null,
    var watchedPosition: Int? = 0,
    override var mediaUris: Map<MovieQuality, Uri>? = null,
    override var mediaSubtitles: Map<String, List<ISubtitle>>? = null
): Parcelable, IMediaSource {
    companion object {
        /**
         * This is compared exactly, case included, with Item.type, and any other type uses seq for
         * seasonSeq.
         */
        private const val TV_EPISODE_TYPE_ALIAS = "tvepisode"
    }

    // Until a local position is set, the item's saved position (in seconds) is used
    @IgnoredOnParcel
    override var watchedPositionInMillis: Long = 0
        get() = field.takeIf { it != 0L } ?: TimeUnit.SECONDS.toMillis(item.watchedPosition?.toLong() ?: 0)

    /**
     * seasonSeq is never null. An episode with parentSeq 2 and seq 5 gives 2. A movie with
     * a null seq gives 0.
     */
    @Parcelize
    data class Item(
        @SerializedName("cast") val cast: List<Cast> = listOf(),
        @SerializedName("certification") val certification: String? = null,
        @SerializedName("crew") val crew: List<Crew> = listOf(),
        @SerializedName("description") val description: String = "",
        @SerializedName("duration") val duration: Long = 0,
        @SerializedName("file_id") val fileId: String? = null,
        @SerializedName("genres") val genres: List<String> = listOf(),
        @SerializedName("id") val id: String = "",
        @SerializedName("images") val images: Images = Images(),
        @SerializedName("imdb_id") val imdbId: String = "",
        @SerializedName("lang") val lang: String = "",
        @SerializedName("media_id") val mediaId: String = "",
        @SerializedName("rating") val rating: Float = 0f,
        @SerializedName("released") val released: Date? = null,
        @SerializedName("released_sec_ago") val releasedSecAgo: Long = 0,
        @SerializedName("stream_cachesrv_id") val streamCachesrvId: String? = null,
        @SerializedName("subtitles") val subtitles: HashMap<String, List<Subtitle>>? = null,
        @SerializedName("title") val title: String = "",
        @SerializedName("type") val type: String = "",
        @SerializedName("url") val url: String = "",
        @SerializedName("year") val year: Int? = 0,
        @SerializedName("root_id") val rootId: String = "",
        @SerializedName("seq") val seq: Int? = 0,
        @SerializedName("parent_seq") val parentSeq: Int? = 0,
        var watchedPosition: Int? = null,
        var isWatched: Boolean? = false
        ) : Parcelable {
        // Episodes take their season number from the parent sequence
        val seasonSeq get() = if(type == TV_EPISODE_TYPE_ALIAS) parentSeq ?: 0 else seq ?: 0
    }

    /**
     * The JSON keys 1080 and 720 are not valid Kotlin names, hence the x prefix; a missing key
     * leaves an empty string.
     */
    @Parcelize
    data class Media(
        @SerializedName("1080")
        val x1080: String = "",
        @SerializedName("720")
        val x720: String = ""
    ): Parcelable

    /**
     * person defaults to an empty Person, so callers can read the name without a null check.
     */
    @Parcelize
    data class Cast(
        @SerializedName("character") val character: String = "",
        @SerializedName("person") val person: Person = Person()
    ): Parcelable

    /**
     * Only headshot is nullable; a missing headshot stays null, while the other fields fall back
     * to empty or zero.
     */
    @Parcelize
    data class Person(
        @SerializedName("headshot") val headshot: String? = null,
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("rating") val rating: Double = 0.0,
        @SerializedName("url") val url: String = ""
    ): Parcelable

    /**
     * dpt and job are kept as the raw strings from the response, and each person is parsed as
     * PersonX.
     */
    @Parcelize
    data class Crew(
        @SerializedName("dpt")
        val dpt: String = "",
        @SerializedName("job")
        val job: String = "",
        @SerializedName("person")
        val person: PersonX = PersonX()
    ): Parcelable

    /**
     * PersonX has the same keys and defaults as Person but is a separate type, so crew and cast
     * values do not mix.
     */
    @Parcelize
    data class PersonX(
        @SerializedName("headshot") val headshot: String? = null,
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("rating") val rating: Double = 0.0,
        @SerializedName("url") val url: String = ""
    ): Parcelable

/**
 * poster and preview may be null, while previewLarge falls back to an empty string; preview is the
 * image mediaImage uses.
 */
@Parcelize
data class Images(
    @SerializedName("poster") val poster: String? = null,
    @SerializedName("preview") val preview: String? = null,
    @SerializedName("preview_large") val previewLarge: String = "",
    @SerializedName("previews") val previews: List<String> = listOf()
) : Parcelable

    /**
     * Both related and sequels use this summary type. rating here is a Double where Item uses a
     * Float, and year defaults to null rather than 0.
     */
    @Parcelize
    data class Related(
        @SerializedName("certification")
        val certification: String? = null,
        @SerializedName("description")
        val description: String = "",
        @SerializedName("duration")
        val duration: Long =0,
        @SerializedName("genres")
        val genres: List<String> = listOf(),
        @SerializedName("id")
        val id: String = "",
        @SerializedName("images")
        val images: ImagesX = ImagesX(),
        @SerializedName("imdb_id")
        val imdbId: String = "",
        @SerializedName("rating")
        val rating: Double = 0.0,
        @SerializedName("released")
        val released: Date? = null,
        @SerializedName("released_sec_ago")
        val releasedSecAgo: Long = 0,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("year")
        val year: Int? = null
        ): Parcelable

    /**
     * poster, previewGrid and previewList default to empty strings, but since they are nullable an
     * explicit JSON null still makes them null.
     */
    @Parcelize
    data class ImagesX(
        @SerializedName("poster") val poster: String? = "",
        @SerializedName("preview") val preview: String? = null,
        @SerializedName("preview_grid") val previewGrid: String? = "",
        @SerializedName("preview_list") val previewList: String? = ""
    ): Parcelable

    /**
     * With no id in the response, this is the empty string from Item's default.
     */
    override val id get() = item.id

    /**
     * A new SpannableString with no styling is built on each read.
     */
    override val mediaTitle: Spannable get() = SpannableString.valueOf(item.title)

    /**
     * This uses the small preview image, not previewLarge or poster.
     */
    override val mediaImage get() = item.images.preview.asImageUrl()

    override val movieUrl get() = item.url

    /**
     * A missing file_id becomes an empty string, so IMediaSource always gets a non-null value.
     */
    override val fileId get() = item.fileId ?: ""

}
