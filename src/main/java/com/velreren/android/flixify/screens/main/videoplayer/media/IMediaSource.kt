package com.velreren.android.flixify.screens.main.videoplayer.media

import android.net.Uri
import android.os.Parcelable
import android.text.Spannable

import com.velreren.android.flixify.data.type.MovieQuality

/**
 * A common interface that represents a media source
 *
 */
interface IMediaSource : Parcelable {
    /**
     * The ID of the media element associated with this source
     */
    val id: String

    /**
     * The ID of the media file associated with this source
     */
    val fileId: String?

    /**
     * The URL of the media image if any
     */
    val mediaImage: String?

    /**
     * The title of the media as a spannable text
     */
    val mediaTitle: Spannable

    /**
     * The URL of the movie
     */
    val movieUrl: String

    /**
     * The position the media had been watched in the progress bar
     */
    var watchedPositionInMillis: Long

    /**
     * The various URIs of the media mapped by their respective qualities
     */
    var mediaUris: Map<MovieQuality, Uri>?

    /**
     * The media subtitles
     */
    var mediaSubtitles: Map<String, List<ISubtitle>>?
}
