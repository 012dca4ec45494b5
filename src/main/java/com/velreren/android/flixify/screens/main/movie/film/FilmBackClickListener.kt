/*
 * Passes a tap on the film screen's back control to FilmFragment.onBackPressed.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View

class FilmBackClickListener(private val clickedView: View, private val fragment: FilmFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.onBackPressed()
    }
}
