/*
 * Shows the watch-later list inside the video player as a RecyclerView, inflating each row from
 * item_player_movie through data binding and handing the layout its item, click callback, position
 * and active flag. The active row is the one whose adapter position equals activeMovieIndex, which
 * is fixed when the adapter is built. List updates are diffed by MOVIE_COMPARATOR.
 */
package com.velreren.android.flixify.screens.main.videoplayer.management

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item
import com.velreren.android.flixify.databinding.ItemPlayerMovieBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BaseListAdapter
import com.velreren.android.flixify.helpers.adapter.BaseListAdapter.BaseViewHolder
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.dip

class WatchLaterAdapter(
    lifecycleScope: LifecycleScope,
    val activeMovieIndex: Int,
    private val onMovieClick: IOnMovieClick
) :
    BaseListAdapter<Item, BaseViewHolder<Item>>(
        MOVIE_COMPARATOR,
        lifecycleScope = lifecycleScope,
    ) {

    companion object {
        /**
         * Rows count as the same entry when their ids match, and are redrawn only when the items
         * are not equal.
         */
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem == newItem
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Item> {
        val binding = DataBindingUtil.inflate<ItemPlayerMovieBinding>(
            LayoutInflater.from(parent.context), R.layout.item_player_movie, parent, false
        )
        return MovieViewHolder(binding, binding.root)
    }

    inner class MovieViewHolder(
        val binding: ItemPlayerMovieBinding,
        itemView: View
    ) : BaseViewHolder<Item>(itemView) {

        val context: Context = itemView.context

        /**
         * Read again on every access, so it follows the holder's current position rather than the
         * one it had when created.
         */
        val isActive: Boolean get() = adapterPosition == this@WatchLaterAdapter.activeMovieIndex

        override fun bind(item: Item) {
            // The last item has no end margin
            binding.root.apply {
                // The cast requires the row to sit directly in a RecyclerView. The 16 dp margin
                // becomes pixels through dip, e.g. 32 px at density 2.
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    marginEnd =
                        if (adapterPosition != this@WatchLaterAdapter.itemCount - 1) context.dip(16) else 0
                }
            }
            binding.item = item
            binding.clickListener = this@WatchLaterAdapter.onMovieClick
            binding.isActive = isActive
            binding.position = adapterPosition
            binding.pbWatched.apply {
                item?.let {
                    // Progress is the watched position cut to whole seconds, e.g. 90500 ms gives
                    // 90, so the bar fills correctly only if duration is also in seconds.
                    max = it.duration
                    progress =
                        TimeUnit.MILLISECONDS.toSeconds(it.watchedPositionInMillis).toInt()
                }
            }
        }
    }

    /**
     * The layout receives this through clickListener.
     */
    interface IOnMovieClick {
        fun onMovieClick(position: Int, isActive: Boolean, item: Item)
    }
}
