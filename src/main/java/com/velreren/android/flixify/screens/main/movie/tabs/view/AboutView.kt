/*
 * Holds a film's description and related-titles view model as observable fields for data binding.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.view

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class AboutView(var filmDescription: String, alsoLike: AlsoLikeView) : ViewModel() {
    val description = ObservableField(filmDescription)
    var alsoLikeView = ObservableField(alsoLike)
}
