/*
 * Opens the IMDb site for the loaded series on click via CommonMovieActions, using the series
 * imdbId even in episode mode, or an empty string if none.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions

class OpenImdbClickListener(private val target: View, private val fragment: SeriesFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        CommonMovieActions.openImdbSite(
            fragment.requireContext(),
            fragment.viewModel.seriesInfoResponse.get()?.item?.imdbId ?: ""
        )
    }
}
