/*
 * Handles taps on items in the series screen's also-like list with a click handler that does
 * nothing.
 */
package com.velreren.android.flixify.screens.main.movie.series

import com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem
import com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView

class SeriesAlsoLikeClickListener : AlsoLikeView.IOnItemClickListener {
    override fun onClick(movie: AboutItem) {

    }
}
