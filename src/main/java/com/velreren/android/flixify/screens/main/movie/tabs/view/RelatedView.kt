/*
 * Turns related-movie models into numbered RelatedItem rows for item_related_movie and binds a
 * click listener into each row. It keeps an observable AlsoLikeView alongside, and builds the list
 * once at construction.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.view

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem
import com.velreren.android.flixify.utils.weak
import me.tatarka.bindingcollectionadapter2.ItemBinding

class RelatedView(
    private val relatedMovies: List<MovieDetailsModel.Related>,
    alsoLike: AlsoLikeView,
    onClickListener: IOnItemClickListener
) : BaseViewModel() {

    private val onClickListenerValue by weak(onClickListener)

    // 27 and 8 are the generated data-binding variable ids of the item layout
    val item: ItemBinding<RelatedItem> =
        ItemBinding.of<RelatedItem>(27, R.layout.item_related_movie)
            .bindExtra(8, onClickListenerValue)

    var itemsRelated: ObservableArrayList<RelatedItem> = ObservableArrayList<RelatedItem>().apply {
        addAll(relatedToRelatedItemMapper(relatedMovies))
    }

    var alsoLikeView = ObservableField<AlsoLikeView>(alsoLike)
    /**
     * Ranks are one-based strings taken from list order, so the first movie gets "1" and the third
     * "3". A null year stays null rather than becoming text.
     */
    private fun relatedToRelatedItemMapper(array: List<MovieDetailsModel.Related>) =
        array.mapIndexed { index, related ->
            RelatedItem(
                related.id,
                related.year?.toString(),
                related.title,
                (index + 1).toString()
            )

        }


    interface IOnItemClickListener {
        fun onClick(movie: RelatedItem)
    }


}
