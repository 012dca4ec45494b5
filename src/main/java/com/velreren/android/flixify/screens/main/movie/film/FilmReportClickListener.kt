/*
 * On a tap, moves from the film screen to the report screen and passes the loaded movie's title
 * and id.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import androidx.navigation.fragment.findNavController

class FilmReportClickListener(private val clickedView: View, private val fragment: FilmFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val title = fragment.viewModel.movieInfoResponse.get()?.item?.title ?: ""
        // A missing title or id becomes an empty string, so navigation still happens before the
        // movie info has loaded.
        val id = fragment.viewModel.movieInfoResponse.get()?.id ?: ""
        val action = FilmFragmentDirections.actionFilmFragmentToReportFragment(title, id)
        fragment.findNavController().navigate(action)
    }
}
