package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import io.reactivex.functions.Consumer

/**
 * A class, instance of which is assigned to the back presses.
 */
class BackPressedConsumer<J>(private val clickedView: View, private val seriesFragment: SeriesFragment) :
  Consumer<J> {

  override fun accept(t: J) {
    // The emitted value is ignored.
    seriesFragment.onBackPressed()
  }
}
