/*
 * Forwards every click to the fragment's onBackPressed; neither the clicked view nor target is
 * used.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View

class BackClickListener(private val target: View, private val fragment: SeriesFragment): View.OnClickListener {


    override fun onClick(v: View?) {
        fragment.onBackPressed()
    }
}
