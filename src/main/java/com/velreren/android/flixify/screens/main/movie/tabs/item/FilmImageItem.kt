/*
 * Holds one preview image url, and items with equal urls are equal.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.item

data class FilmImageItem(
    var urlImagePreview: String,
)
