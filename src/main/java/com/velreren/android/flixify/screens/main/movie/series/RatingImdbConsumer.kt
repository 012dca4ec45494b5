/*
 * Rx consumer that ignores the emitted value and opens the IMDb page of the series shown in the
 * given SeriesFragment, using the fragment's context.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import io.reactivex.functions.Consumer

class RatingImdbConsumer(private val target: View, private val fragment: SeriesFragment): Consumer<Any> {

    override fun accept(t: Any?) {
        // The IMDb id comes from series info, empty if absent.
        CommonMovieActions.openImdbSite(
            fragment.requireContext(),
            fragment.viewModel.seriesInfoResponse.get()?.item?.imdbId ?: ""
        )
    }
}
