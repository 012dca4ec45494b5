/*
 * Shows a paged list of finished watch-history entries in a RecyclerView, with an extra row for
 * network state and retry. Rows are diffed by id through MOVIE_COMPARATOR. Each bound row turns
 * its ContinueWatchingModel.Item into a WatchLaterModel.Item, so the item_watched_completed layout
 * works through watch-later binding fields and the click, IMDb and play listeners passed in. A
 * swipe dismissal reports the item's id and position to removeItem, and drag moves are refused.
 */
package com.velreren.android.flixify.screens.main.profile.items.watchhistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.databinding.ItemWatchedCompletedBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.lists.item.adapter.ItemTouchHelperAdapter
import com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter

import kotlinx.android.extensions.LayoutContainer

class WatchedCompletedListAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    var removeItem: (String, Int) -> Unit,
    var onItemClick: HomeItemViewModel.IOnItemCLicked,
    var onImdbClickListener: WatchLaterViewModel.IOnImdbClickListener,
    var playClickListener: WatchLaterAdapter.IOnWatchLaterPlayClick
) : BasePagedListAdapter<ContinueWatchingModel.Item, BasePagedListAdapter.BaseViewHolder<ContinueWatchingModel.Item>>(
    MOVIE_COMPARATOR,
    lifecycleScope,
    retryCallback
), ItemTouchHelperAdapter {


    companion object {
        /**
         * Two items are the same row when their ids match; the row is redrawn only when the items
         * are not equal as a whole.
         */
        val MOVIE_COMPARATOR =
            object : DiffUtil.ItemCallback<ContinueWatchingModel.Item>() {
                override fun areContentsTheSame(
                    oldItem: ContinueWatchingModel.Item,
                    newItem: ContinueWatchingModel.Item
                ): Boolean = oldItem == newItem

                override fun areItemsTheSame(
                    oldItem: ContinueWatchingModel.Item,
                    newItem: ContinueWatchingModel.Item
                ): Boolean = oldItem.id == newItem.id
            }
    }

    override fun onItemDismiss(position: Int) {
        // The adapter does not drop the row itself; removeItem receives the id, or an empty string
        // when the position has no loaded item, together with the position.
        removeItem.invoke(getItem(position)?.id ?: "", position)
    }

    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_network_state_long, parent,
            false
        )
        // This holder serves the loading and retry row, with the long layout variant.
        return WatchedNetworkStateViewHolder(view)
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ContinueWatchingModel.Item> {

        // Data binding inflation is used so that bind can assign the item and the listeners as
        // layout variables.
        val binding = DataBindingUtil.inflate<ItemWatchedCompletedBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_watched_completed,
            parent,
            false
        )

        return WatchedViewHolder(binding.root, binding)
    }

    /**
     * Returning false tells the touch helper that reordering is not accepted.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false
    }

    inner class WatchedNetworkStateViewHolder(override val containerView: View) :
        BaseNetworkStateViewHolder(containerView, retryCallback), LayoutContainer {
        /**
         * The views are looked up lazily, on first access, instead of when the holder is
         * constructed.
         */
        override val btnRetry: View by lazy { containerView.findViewById<MaterialButton>(R.id.btnRetry) }
        override val pbLoading: View by lazy { containerView.findViewById<ProgressBar>(R.id.pbLoading) }
    }

    inner class WatchedViewHolder(
        override val containerView: View,
        private val binding: ItemWatchedCompletedBinding
    ) :
        BasePagedListAdapter.BaseViewHolder<ContinueWatchingModel.Item>(containerView), LayoutContainer {

        override fun bind(item: ContinueWatchingModel.Item?) {
            // A new WatchLaterModel.Item is built on every bind, and the listeners are assigned
            // again each time.
            binding.item = mapToWatchLater(item)
            binding.listener = onItemClick
            binding.imdbListener = onImdbClickListener
            binding.playListener = playClickListener
        }
    }

    // Builds the model the item layout binds to; TV episodes take genres, poster and rating from mRoot
    private fun mapToWatchLater(items: ContinueWatchingModel.Item?): WatchLaterModel.Item {
        val model = WatchLaterModel.Item()
        model.id = items?.id ?: ""


        // isMovie is true exactly when the type resolves to TV_EPISODE, and it selects the episode
        // branch below.
        model.isMovie =
            FavouriteFragment.MovieType.getType(
                items?.type ?: ""
            ) == FavouriteFragment.MovieType.TV_EPISODE

        // Non-episode items show their raw type string as the button label; episodes show "TV
        // SERIES".
        model.trueButtonName =
            if (FavouriteFragment.MovieType.getType(
                    items?.type ?: ""
                ) != FavouriteFragment.MovieType.TV_EPISODE
            ) items?.type
            else "TV SERIES"

        // For episodes, genres, poster and rating come from mRoot, and the series title takes a ":
        // " suffix so the episode title can follow it.
        if (model.isMovie == true) {

            model.genres = items?.mRoot?.genres ?: emptyList()
            model.images.poster = items?.mRoot?.images?.poster ?: ""
            model.movieTitle = items?.title
            model.seriesTitle = items?.mRoot?.title + ": "

            // Numbers below 10 get a leading zero. For example, seq 3 gives "03" and seq 12 gives
            // "12".
            val episodeNo = if ((items?.seq ?: 0) < 10) "0${items?.seq}" else items?.seq.toString()
            val seasonNo =
                if ((items?.parentSeq ?: 0) < 10) "0${items?.parentSeq}" else items?.parentSeq.toString()

            // For example, parentSeq 2 and seq 5 give "S02E05".
            model.seasonCode = "S$seasonNo" + "E" + episodeNo

            model.rating = items?.mRoot?.rating ?: 0.0
        } else {
            // Items that are not episodes use their own title, genres, year, rating and poster.
            model.seriesTitle = items?.title ?: ""
            model.genres = items?.genres ?: emptyList()
            model.year = items?.year ?: ""
            model.rating = items?.rating ?: 0.0
            model.images.poster = items?.images?.poster ?: ""
        }

        // Watch progress fields are copied for both branches; a missing duration becomes 0.
        model.watchedAt = items?.watchedAt
        model.duration = items?.duration ?: 0
        model.watchedPosition = items?.watchedPosition
        model.type = items?.type ?: ""
        return model
    }

    /**
     * Nothing needs resetting when the touch helper clears a row.
     */
    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder?) {
    }
}
