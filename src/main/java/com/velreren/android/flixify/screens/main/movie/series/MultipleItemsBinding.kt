/*
 * Picks the item layout for a list whose items are of mixed types. Each item's runtime class
 * selects one of four layouts, and every layout is bound through the same variable id.
 */
package com.velreren.android.flixify.screens.main.movie.series

import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.main.movie.tabs.view.AboutView
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView
import com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView
import com.velreren.android.flixify.screens.main.movie.tabs.view.FilmImageView

import me.tatarka.bindingcollectionadapter2.ItemBinding

internal object MultipleItemsBinding :
    Function3<@ParameterName("itemBinding") ItemBinding<Any>, Int, Any, Unit> {
    /**
     * The match is on the exact class. Subclasses of these views, and any other type, match no
     * branch, so set is never called for them.
     */
    override fun invoke(
        itemBinding: ItemBinding<Any>,
        position: Int,
        item: Any
    ) {

        // 27 is the generated binding variable id used by all item layouts
        when (item::class) {
            EpisodesView::class -> itemBinding.set(27, R.layout.view_episodes)
            AboutView::class -> itemBinding.set(27, R.layout.view_about_info)
            CastView::class -> itemBinding.set(27, R.layout.view_cast)
            FilmImageView::class -> itemBinding.set(27, R.layout.view_movie_gallery)
        }
    }
}
