package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import io.reactivex.functions.Consumer

class RatingImdbConsumer(private val target: View, private val fragment: SeriesFragment): Consumer<Any> {

    override fun accept(t: Any?) {
        // target must be an AppCompatTextView for the cast; the IMDb id comes from series info,
        // empty if absent.
        val view = target as AppCompatTextView
        CommonMovieActions.openImdbSite(
            fragment.requireContext(),
            fragment.viewModel.seriesInfoResponse.get()?.item?.imdbId ?: ""
        )
    }
}
