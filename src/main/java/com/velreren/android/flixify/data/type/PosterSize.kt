/*
 * Holds a single poster size, with its string value.
 */
package com.velreren.android.flixify.data.type

enum class PosterSize(val value: String) {
    POSTER(value = "poster")
}
