/*
 * RxJava Consumer form of OpenImdbClickListener: on each emission, whose value is ignored, opens
 * the IMDb site with the loaded series imdbId or an empty string.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import io.reactivex.functions.Consumer

class OpenImdbConsumer(private val target: View, private val fragment: SeriesFragment): Consumer<Any> {

    override fun accept(t: Any?) {
        CommonMovieActions.openImdbSite(
            fragment.requireContext(),
            fragment.viewModel.seriesInfoResponse.get()?.item?.imdbId ?: ""
        )
    }
}
