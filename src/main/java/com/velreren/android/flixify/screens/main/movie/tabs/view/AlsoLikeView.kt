/*
 * Turns a movie's related titles into an observable list of poster items for data binding. Each
 * row layout receives the click listener through the item binding. The list and its visibility
 * flag are filled once at construction from the constructor arguments.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.view

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem
import com.velreren.android.flixify.utils.weak
import me.tatarka.bindingcollectionadapter2.ItemBinding

class AlsoLikeView(
    private val aboutItems: List<MovieDetailsModel.Related>,
    isRelatedVisible: Boolean,
    onClickListener: AlsoLikeView.IOnItemClickListener
) :
    ViewModel() {
    /**
     * This property must stay declared above item, because item's bindExtra reads it during
     * construction and Kotlin initializes properties in declaration order.
     */
    private val onClickListenerRef by weak(onClickListener)

    /**
     * Keeps each related entry's id and uses an empty string when the entry has no poster, so the
     * item url is never null.
     */
    private fun aboutToAboutItemMapper(array: List<MovieDetailsModel.Related>): List<AboutItem> {
        return array.map {
            AboutItem(
                url = it.images.poster ?: "",
                id = it.id)
        }
    }

    interface IOnItemClickListener {
        fun onClick(movie: AboutItem)
    }

    // Data binding variable ids for the item and its click listener
    val item = ItemBinding.of<AboutItem>(27, R.layout.item_about)
        .bindExtra(8, onClickListenerRef)
    /**
     * This is a copy taken at construction, so later changes to aboutItems are not shown.
     */
    var itemsAbout = ObservableArrayList<AboutItem>().apply {
        addAll(aboutToAboutItemMapper(aboutItems))
    }
    var isRelatedVisible = ObservableField(isRelatedVisible)
}
