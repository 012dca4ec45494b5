/*
 * Holds one download entry (a movie or episode with its stream URL, progress, quality, artwork,
 * optional rating and subtitle lists keyed by string) and passes it between components by Java
 * serialization or as a Parcel. The CREATOR companion rebuilds an item by reading fields in the
 * exact order writeToParcel writes them, so the two methods must change together. Two computed
 * properties turn the title into a Spannable with the SxxEyy episode marker colored through
 * colorizePart.
 */
package com.velreren.android.flixify.data.model.download

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.Subtitle
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.utils.colorizePart
import com.velreren.android.flixify.utils.parcelableCreator
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

data class DownloadingItem(
    var movieId: String,
    var movieType: MovieType,
    var url: String,
    var duration: Long,
    var watchedPosition: Long,
    var quality: MovieQuality,
    var title: String,
    var image: String,
    var imdb: Float? = null,
    var subtitles: HashMap<String, List<Subtitle>>
) : Serializable, Parcelable {
    companion object CREATOR : Parcelable.Creator<DownloadingItem> {
        override fun createFromParcel(parcel: Parcel): DownloadingItem {
            // Strings are read with !!, so a parcel holding a null string here throws instead of
            // building a partial item.
            val movieId = parcel.readString()!!
            // Enums travel by name, and valueOf throws if the name no longer exists in MovieType.
            val movieType = MovieType.valueOf(parcel.readString()!!)
            val url = parcel.readString()!!
            val duration = parcel.readLong()
            val watchedPosition = parcel.readLong()
            val quality = MovieQuality.valueOf(parcel.readString()!!)
            val title = parcel.readString()!!
            val image = parcel.readString()!!
            // A flag int comes before the rating: nonzero means a float follows, and zero means
            // imdb is null and no float was written.
            val imdbValue = if (parcel.readInt() != 0) parcel.readFloat() else null
            val subtitleCount = parcel.readInt()
            val subtitlesMap = HashMap<String, List<Subtitle>>(subtitleCount)
            // Each entry was written as a key, a list size, then that many Subtitle records. For
            // example, one key with 2 subtitles reads a string, the int 2 and two Subtitle
            // records.
            repeat(subtitleCount) {
                val key = parcel.readString()!!
                val listSize = parcel.readInt()
                val list = ArrayList<Subtitle>(listSize)
                repeat(listSize) {
                    list.add(parcelableCreator<Subtitle>().createFromParcel(parcel))
                }
                subtitlesMap[key] = list
            }

            return DownloadingItem(
                movieId = movieId,
                movieType = movieType,
                url = url,
                duration = duration,
                watchedPosition = watchedPosition,
                quality = quality,
                title = title,
                image = image,
                imdb = imdbValue,
                subtitles = subtitlesMap
            )
        }

        override fun newArray(size: Int): Array<DownloadingItem?> {
            return arrayOfNulls(size)
        }

    }

    // Title with the SxxEyy episode marker highlighted
    val colorizedTitle: Spannable
        get() {
            // Takes only the first marker, so "Show S01E02 Pilot" colors S01E02, and a title with
            // no marker comes back uncolored.
            val regex = Regex("S\\d{2}E\\d{2}")
            val match = regex.find(title)

            return match?.let { result ->
                val part = result.value
                title.colorizePart(part, R.color.textAccent)
            } ?: SpannableString.valueOf(title)
        }

    // Title cut after the SxxEyy episode marker, with the marker highlighted
    val colorizedTitleShort: Spannable
        get() {
            // Greedy .+ needs at least one character before a marker and stretches to the last
            // marker on the line, so "Show S01E02 Pilot" becomes "Show S01E02", while a title
            // whose only marker opens it does not match and stays whole.
            val regex = Regex(".+S\\d{2}E\\d{2}")
            val match = regex.find(title)

            return match?.let { result ->
                val fullMatch = result.value
                val subRegex = Regex("S\\d{2}E\\d{2}")
                val subMatch = subRegex.find(fullMatch)
                subMatch?.let { sub ->
                    val part = sub.value
                    fullMatch.colorizePart(part, R.color.textAccent)
                } ?: SpannableString.valueOf(title)
            } ?: SpannableString.valueOf(title)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(movieId)
            writeString(movieType.name)
            writeString(url)
            writeLong(duration)
            writeLong(watchedPosition)
            writeString(quality.name)
            writeString(title)
            writeString(image)
            writeInt(imdb?.let { 1 } ?: 0)  // Write boolean as int for nullability
            imdb?.let { writeFloat(it) }  // Write the float only if not null

            // The map size goes first so that createFromParcel knows how many key and list pairs
            // follow.
            writeInt(subtitles.size)
            for ((key, getSubtitles) in subtitles) {
                writeString(key)
                writeInt(getSubtitles.size)
                getSubtitles.forEach { it.writeToParcel(this, 0) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
