/*
 * Builds observable cast and crew lists from a movie's details for a data-bound tab, showing at
 * most ten of each inline. Each person becomes a CastItem: cast members use their character as the
 * role, and crew members use their job. Clicks on single items go to castClick through the item
 * binding. The see-all methods rebuild the full lists from itemMovie and pass them to listener.
 * The lists and visibility flags are computed once, at construction.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.view

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CastView(
    val itemMovie: MovieDetailsModel.Item?,
    alsoLike: AlsoLikeView,
    listenerClick: IOnOpenCastListener,
    castClick: IOnCastItemClick
) :
    ViewModel() {
    /**
     * The inline preview keeps only the first ten, so a cast of 25 shows entries 0 to 9.
     */
    private fun castToCastView(cast: List<MovieDetailsModel.Cast>): List<CastItem> {
        return cast.take(10).map {
            CastItem(
                urlPhoto = it.person.headshot ?: "",
                name = it.person.name,
                role = it.character,
                slug = it.person.url
            )
        }
    }

    /**
     * This is the crew preview: the first ten entries, with the job shown as the role.
     */
    private fun crewToCrewView(cast: List<MovieDetailsModel.Crew>): List<CastItem> {
        return cast.take(10).map {
            CastItem(
                urlPhoto = it.person.headshot ?: "",
                name = it.person.name,
                role = it.job,
                slug = it.person.url
            )
        }
    }

    /**
     * This gives every cast member with no cap. It is used only when the user asks to see the full
     * cast.
     */
    private fun castToCastViewNoLimit(cast: List<MovieDetailsModel.Cast>): List<CastItem> {
        return cast.map {
            CastItem(
                urlPhoto = it.person.headshot ?: "",
                name = it.person.name,
                role = it.character,
                slug = it.person.url
            )
        }
    }

    private fun crewToCrewViewNoLimit(crew: List<MovieDetailsModel.Crew>): List<CastItem> {
        return crew.map {
            CastItem(
                urlPhoto = it.person.headshot ?: "",
                name = it.person.name,
                role = it.job,
                slug = it.person.url
            )
        }
    }

    // Data binding variable ids for the item and its click listener
    val item = ItemBinding.of<CastItem>(27, R.layout.item_person)
        .bindExtra(8, castClick)
    /**
     * If itemMovie or its crew is null, this falls back to an empty list rather than failing.
     */
    var itemsCrew = ObservableArrayList<CastItem>().apply {
        addAll(crewToCrewView(itemMovie?.crew ?: emptyList()))
    }
    var itemsCast = ObservableArrayList<CastItem>().apply {
        addAll(castToCastView(itemMovie?.cast ?: emptyList()))
    }
    /**
     * The list is hidden only when it is non-null and empty. If itemMovie or cast is null, the
     * comparison with true is false, so the list stays VISIBLE.
     */
    val castVisibility = ObservableField(if (itemMovie?.cast?.isEmpty() == true) View.GONE else View.VISIBLE)
    val crewVisibility = ObservableField(if (itemMovie?.crew?.isEmpty() == true) View.GONE else View.VISIBLE)

    var alsoLikeView = ObservableField(alsoLike)

    interface IOnOpenCastListener {
        fun onClickCast(list: List<CastItem>)
        fun onClickCrew(list: List<CastItem>)
    }

    interface IOnCastItemClick {

        fun onPersonClick(slug: String)
    }

    /**
     * This passes the full cast list, not the ten-item preview in itemsCast.
     */
    fun onClickSeeAllCast() {
        listener.onClickCast(castToCastViewNoLimit(itemMovie?.cast ?: emptyList()))
    }

    fun onClickSeeAllCrew() {
        listener.onClickCrew(crewToCrewViewNoLimit(itemMovie?.crew ?: emptyList()))
    }

    /**
     * The listener is set during construction, before any see-all click can read it. Because it is
     * a var, it can be replaced later.
     */
    var listener = listenerClick
}
