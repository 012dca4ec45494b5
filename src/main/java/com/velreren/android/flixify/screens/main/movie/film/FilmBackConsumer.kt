/*
 * Handles each RxJava event by calling FilmFragment.onBackPressed and ignores the emitted value.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import io.reactivex.functions.Consumer

class FilmBackConsumer(private val clickedView: View, private val fragment: FilmFragment) :
    Consumer<Any> {

    override fun accept(t: Any?) {
        fragment.onBackPressed()
    }
}
