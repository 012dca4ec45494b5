/*
 * For each RxJava event, reads the loaded movie's IMDb id from the fragment's view model and
 * passes it with the fragment's context to CommonMovieActions.openImdbSite.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import io.reactivex.functions.Consumer

class FilmImdbConsumer(private val clickedView: View, private val fragment: FilmFragment) :
    Consumer<Any> {

    override fun accept(t: Any?) {
        val context = fragment.requireContext()
        // If no response or item is loaded yet, an empty string is passed instead of null.
        val imdbId = fragment.viewModel.movieInfoResponse.get()?.item?.imdbId ?: ""
        CommonMovieActions.openImdbSite(context, imdbId)
    }
}
