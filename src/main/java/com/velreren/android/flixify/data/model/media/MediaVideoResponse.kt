/*
 * A serializable holder that maps each MovieQuality to a string.
 */
package com.velreren.android.flixify.data.model.media

import com.velreren.android.flixify.data.type.MovieQuality
import java.io.Serializable

data class MediaVideoResponse(
    val media: HashMap<MovieQuality, String>,
) : Serializable
