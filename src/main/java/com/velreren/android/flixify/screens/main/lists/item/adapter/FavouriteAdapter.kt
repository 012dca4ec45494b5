/*
 * Shows a list of favourites and picks a layout for each item from its type string. Movies and TV
 * shows use the home card layout, while episodes and unknown types use the episode layout.
 * getItemViewType maps the type string to a view-type constant, and getViewHolder inflates the
 * matching binding. Each holder's bind then pushes the item and the shared click listener into
 * that binding. List updates are diffed first by item id, then by full equality.
 */
package com.velreren.android.flixify.screens.main.lists.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.home.HomeModel.Set
import com.velreren.android.flixify.databinding.ItemFavouriteEpisodesBinding
import com.velreren.android.flixify.databinding.ItemHomeBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BaseListAdapter
import com.velreren.android.flixify.helpers.adapter.BaseListAdapter.BaseViewHolder
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked

import kotlinx.android.extensions.LayoutContainer

/**
 * The comparator, lifecycle scope and long-click callback go to BaseListAdapter, and the
 * long-click callback defaults to doing nothing. The listener is handed to every bound row.
 */
class FavouriteAdapter(
    lifecycleScope: LifecycleScope,
    var listener: IOnItemCLicked,
    onItemLongClick: (viewId: Int, data: Set.Item) -> Unit = { _, _ -> Unit }
) : BaseListAdapter<Set.Item, BaseViewHolder<Set.Item>>(
    MOVIE_COMPARATOR,
    lifecycleScope,
    onItemLongClick
) {
    // MOVIE and TV_SHOW both inflate item_home, and every other view type, including -1, gets the
    // episode layout. Each view is inflated with attachToRoot false, so the RecyclerView attaches
    // it itself.
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Set.Item> = when (viewType) {
        MOVIE -> {
            val binding: ItemHomeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home, parent, false
            )
            FavouriteViewHolder(binding.root, binding)
        }
        TV_SHOW -> {
            val binding: ItemHomeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home, parent, false
            )

            FavouriteViewHolder(binding.root, binding)
        }
        TV_EPISODE -> {
            val binding: ItemFavouriteEpisodesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_favourite_episodes, parent, false
            )
            FavouriteTvEpisodeViewHolder(binding.root, binding)


        }
        else -> {
            val binding: ItemFavouriteEpisodesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_favourite_episodes, parent, false
            )
            FavouriteTvEpisodeViewHolder(binding.root, binding)
        }


    }


    // Type strings must match exactly; any other value returns -1, which getViewHolder sends to
    // the episode holder.
    override fun getItemViewType(position: Int) = when (getItem(position).type) {
        "movie" -> MOVIE
        "tvshow" -> TV_SHOW
        "tvepisode" -> TV_EPISODE
        else -> -1
    }

    // Declared inner so bind can read the adapter's listener property.
    inner class FavouriteViewHolder(override val containerView: View, private val binding: ItemHomeBinding) :
        BaseViewHolder<Set.Item>(containerView), LayoutContainer {
        override fun bind(data: Set.Item) {
            // Looks up the card container and sets its layout params' width to MATCH_PARENT.
            val card = containerView.findViewById<FrameLayout>(R.id.flItemHomeContainer)
            val params = card.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.item = data
            binding.listener = listener

        }
    }

    inner class FavouriteTvEpisodeViewHolder(
        override val containerView: View,
        private val binding: ItemFavouriteEpisodesBinding
    ) :
        BaseViewHolder<Set.Item>(containerView), LayoutContainer {
        override fun bind(data: Set.Item) {
            val card = containerView.findViewById<FrameLayout>(R.id.flItemCalendarContainer)
            val params = card.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            // Zero-padded "Sxx Eyy" label for the episode
            val number = data?.seq ?: 0
            // A seq of 7 becomes "07" and 12 stays "12"; a null seq counts as 0 and gives "00".
            val numberString = if (number < 10) "0$number" else "${data?.seq}"

            val seasonNumber = data?.parentSeq ?: 0
            val seasonNumberString = if (seasonNumber < 10) "0$seasonNumber" else "${data?.parentSeq}"
            // With parentSeq 3 and seq 7, this writes "S03 E07" into the item itself, replacing
            // its seriesName before the binding reads it.
            data?.seriesName = "S${seasonNumberString} E${numberString}"
           


            binding.item = data
            binding.listener = listener

        }
    }


    companion object {
        private const val MOVIE = 0
        private const val TV_SHOW = 1
        private const val TV_EPISODE = 2
        /**
         * areItemsTheSame pairs old and new rows by id. areContentsTheSame compares with ==, which
         * calls Set.Item's equals, so a change to any compared field rebinds the row.
         */
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<Set.Item>() {
            override fun areItemsTheSame(oldItem: Set.Item, newItem: Set.Item): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Set.Item, newItem: Set.Item): Boolean {
                return oldItem == newItem
            }
        }
    }
}
