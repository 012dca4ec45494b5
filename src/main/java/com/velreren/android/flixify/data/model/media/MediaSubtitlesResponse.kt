/*
 * A serializable holder for subtitle lists, each keyed by a string.
 */
package com.velreren.android.flixify.data.model.media

import com.velreren.android.flixify.data.model.movie.Subtitle
import java.io.Serializable

data class MediaSubtitlesResponse(
    val subtitles: HashMap<String, List<Subtitle>>,
) : Serializable
