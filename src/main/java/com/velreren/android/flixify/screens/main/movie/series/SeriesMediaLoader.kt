/*
 * Builds the fragment's video media on the IO dispatcher, stores it on the fragment, then clears
 * the screen's progress flag.
 */
package com.velreren.android.flixify.screens.main.movie.series

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesMediaLoader(private val fragment: SeriesFragment) {

    suspend fun load() {
        fragment.mediaForVideo = withContext(Dispatchers.IO) {
            fragment.createMedia()
        }
        fragment.viewModel.progress.set(false)
    }
}
