/*
 * Bundles media strings keyed by MovieQuality with subtitle lists keyed by string, so both can be
 * serialized together.
 */
package com.velreren.android.flixify.data.model.media

import android.net.Uri
import com.velreren.android.flixify.data.model.movie.Subtitle
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.utils.toUri
import java.io.Serializable

data class MediaComplexModel(
    val media: HashMap<MovieQuality, String>,
    val subtitles: HashMap<String, List<Subtitle>>,
) : Serializable {
    /**
     * Rebuilt on every access: media is copied into a read-only map and each string is turned into
     * a Uri.
     */
    val mediaFormatted: Map<MovieQuality, Uri>
        get() = media
            .toList()
            .toMap()
            .mapValues {
                it.value.toUri()
            }
}
