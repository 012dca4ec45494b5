/*
 * For each RxJava event while online, sends the film's media through Navigation to the video
 * activity. When offline, it shows a short toast saying there is no internet connection.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline
import io.reactivex.functions.Consumer

class FilmPlayConsumer(private val clickedView: View, private val fragment: FilmFragment) :
    Consumer<Any> {
    override fun accept(t: Any?) {
        if (isOnline()) {
            // Uses the fragment's cached mediaForVideo first and calls createMedia only when that
            // is null.
            val media = fragment.mediaForVideo ?: fragment.createMedia()
            // If createMedia also returns null, the event does nothing.
            media?.let {
                // The media is passed to the generated navigation action as its argument.
                val action = FilmFragmentDirections.actionFilmFragmentToVideoActivity(it)
                fragment.findNavController().navigate(action)
            }
        } else {
            Toast.makeText(
                App.instance, getString(R.string.error_no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
