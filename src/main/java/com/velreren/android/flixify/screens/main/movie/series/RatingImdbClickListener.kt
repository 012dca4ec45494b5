/*
 * Has the same step as OpenImdbClickListener: a click opens the IMDb site with the loaded series
 * imdbId, or an empty string if none is loaded.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions

class RatingImdbClickListener(private val target: View, private val fragment: SeriesFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        CommonMovieActions.openImdbSite(
            fragment.requireContext(),
            fragment.viewModel.seriesInfoResponse.get()?.item?.imdbId ?: ""
        )
    }
}
