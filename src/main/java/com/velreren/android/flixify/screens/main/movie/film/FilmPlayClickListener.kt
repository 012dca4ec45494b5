/*
 * On a tap while online, sends the film's media through Navigation to the video activity. When
 * offline, it shows a short toast saying there is no internet connection.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline

class FilmPlayClickListener(private val clickedView: View, private val fragment: FilmFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (isOnline()) {
            // Uses the fragment's cached mediaForVideo first and calls createMedia only when that
            // is null.
            val media = fragment.mediaForVideo ?: fragment.createMedia()
            // If createMedia also returns null, the tap does nothing.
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
