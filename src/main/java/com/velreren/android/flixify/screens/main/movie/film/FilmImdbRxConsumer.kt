/*
 * Handles each RxJava event by reading the loaded movie's IMDb id from the view model and opening
 * it through CommonMovieActions.openImdbSite.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import io.reactivex.functions.Consumer

class FilmImdbRxConsumer(private val clickedView: View, private val fragment: FilmFragment) :
    Consumer<Any> {

    override fun accept(t: Any?) {
        val context = fragment.requireContext()
        // If no response or item is loaded yet, an empty string is passed instead of null.
        val imdbId = fragment.viewModel.movieInfoResponse.get()?.item?.imdbId ?: ""
        CommonMovieActions.openImdbSite(context, imdbId)
    }
}
