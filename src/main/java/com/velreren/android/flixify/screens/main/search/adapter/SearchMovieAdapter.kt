/*
 * A paged RecyclerView adapter for search results of type `WatchLaterModel.Item`, with a separate
 * network-state row for loading and retry. Before each data row is bound,
 * `mapWatchModelItemsToCorrectResults` fills in display fields on the item in place. These fields
 * are the episode flag, the button label, the poster, the titles and an "SxxEyy" code. The binding
 * then gets three listeners: item clicks, IMDb clicks and play clicks. Items are matched by id and
 * compared with `==` for paging updates.
 */
package com.velreren.android.flixify.screens.main.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.databinding.ItemSearchBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel

import kotlinx.android.extensions.LayoutContainer

class SearchMovieAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    val listener: HomeItemViewModel.IOnItemCLicked,
    val onImdbClickListener: WatchLaterViewModel.IOnImdbClickListener,
    private val onSearchPlayMovieClickListener: IOnSearchPlayMovieClickListener,
) :
    BasePagedListAdapter<WatchLaterModel.Item, BasePagedListAdapter.BaseViewHolder<WatchLaterModel.Item>>(
        MOVIE_COMPARATOR,
        lifecycleScope,
        retryCallback
    ) {


    /**
     * The callback for the play action, handed to each row's binding as `playListener`.
     */
    interface IOnSearchPlayMovieClickListener {
        fun onPlayClick(item: WatchLaterModel.Item)
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<WatchLaterModel.Item> {

        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemSearchBinding>(
            inflater,
            R.layout.item_search,
            parent,
            false
        )

        return WatchLaterViewHolder(binding.root, binding)
    }

    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_network_state_search, parent, false)

        return SearchNetworkStateViewHolder(view)
    }

    inner class WatchLaterViewHolder(
        override val containerView: View,
        private val binding: ItemSearchBinding
    ) : BaseViewHolder<WatchLaterModel.Item>(containerView), LayoutContainer {
        override fun bind(item: WatchLaterModel.Item?) {
            // A null item is replaced by a new default `Item`, so the mapping and the layout never
            // receive null.
            binding.item = mapWatchModelItemsToCorrectResults(item ?: WatchLaterModel.Item())
            binding.listener = listener
            binding.imdbListener = onImdbClickListener
            binding.playListener = onSearchPlayMovieClickListener
        }

    }

    /**
     * Mutates the given item and returns the same instance, so the mapped fields stay on the
     * object held by the paged list.
     */
    private fun mapWatchModelItemsToCorrectResults(watchItem: WatchLaterModel.Item): WatchLaterModel.Item {
        watchItem.apply {
            // `isMovie` is true only when the type resolves to `TV_EPISODE`; a null type is looked
            // up as an empty string.
            isMovie = FavouriteFragment.MovieType.getType(watchItem.type ?: "") == FavouriteFragment.MovieType.TV_EPISODE
            // The label is the raw type for everything except `TV_SHOW`, which is shown as "TV
            // SERIES".
            trueButtonName =
                if (FavouriteFragment.MovieType.getType(type ?: "") != FavouriteFragment.MovieType.TV_SHOW) watchItem.type else "TV SERIES"

            if (isMovie == true) {
                // Genres and poster come from `mRoot`, falling back to an empty list and an empty
                // string when `mRoot` or its fields are null.
                genres = watchItem.mRoot?.genres ?: listOf()
                watchItem.images.poster = watchItem.mRoot?.images?.poster ?: ""
                watchItem.movieTitle = watchItem.title
                watchItem.seriesTitle = "${watchItem.mRoot?.title}: "

                watchItem.apply {
                    val seasonCount: String
                    val episodeCode: String
                    // Single-digit numbers are padded with a leading zero: `seq` 5 gives "05", and
                    // 12 stays "12".
                    val episodeCount =
                        if (seq ?: 0 < 10) "0$seq" else
                            seq.toString()

                    // The season number is padded the same way: `parentSeq` 2 gives "S02", and
                    // with `seq` 5 the code becomes "S02E05".
                    seasonCount =
                        "S".plus(if (parentSeq ?: 0 < 10) "0$parentSeq" else parentSeq.toString())

                    episodeCode = "${seasonCount}E$episodeCount"

                    seasonCode = episodeCode
                }
            } else {
                // For entries that are not episodes, the series title is the title followed by the
                // year in parentheses, or the bare title when there is no year.
                watchItem.seriesTitle =
                    if (watchItem.year != null) "${watchItem.title} (${watchItem.year})"
                    else
                        watchItem.title
            }
        }
        return watchItem
    }

    inner class SearchNetworkStateViewHolder(
        override val containerView: View
    ) : BaseNetworkStateViewHolder(containerView, retryCallback), LayoutContainer {

        /**
         * The views are looked up lazily in `item_network_state_search`, using the same ids as the
         * details adapter's state row.
         */
        override val pbLoading: View by lazy { containerView.findViewById<ProgressBar>(R.id.pbLoading) }
        override val btnRetry: View by lazy { containerView.findViewById<MaterialButton>(R.id.btnRetry) }
    }


    companion object {
        /**
         * Ids decide whether two results are the same entry; full equality decides whether the row
         * must be rebound.
         */
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<WatchLaterModel.Item>() {
            override fun areItemsTheSame(
                oldItem: WatchLaterModel.Item,
                newItem: WatchLaterModel.Item
            ): Boolean = oldItem.id == newItem.id


            override fun areContentsTheSame(
                oldItem: WatchLaterModel.Item,
                newItem: WatchLaterModel.Item
            ): Boolean = oldItem == newItem
        }
    }
}
