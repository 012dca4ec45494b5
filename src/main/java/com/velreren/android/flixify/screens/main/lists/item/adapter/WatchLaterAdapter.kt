/*
 * Shows the watch-later list in a RecyclerView, supports drag reordering and swipe dismissal
 * through ItemTouchHelperAdapter callbacks, and reshapes each item for display before binding it.
 * itemList holds a mutable copy of the last submitted list, and onItemMove reorders that copy and
 * submits it again. The drag's first source and latest target are kept until onRowClear reports
 * the final position through onChangedPosition. onItemDismiss only reports the swipe through
 * onDismiss and removes nothing itself.
 */
package com.velreren.android.flixify.screens.main.lists.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item
import com.velreren.android.flixify.databinding.ItemWatchLaterBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BaseListAdapter
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.ListsRepository
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment.MovieType
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment.MovieType.Companion.getType
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel

import java.util.Collections

import kotlinx.android.extensions.LayoutContainer

class WatchLaterAdapter(
    lifecycleScope: LifecycleScope,
    var listener: HomeItemViewModel.IOnItemCLicked,
    var playClickListener: IOnWatchLaterPlayClick,
    var onChangedPosition: (id: String, toPos: Int) ->Unit = {_,_ ->},
    var onDismiss : (id: String, position: Int, isEmpty : Boolean) -> Unit = {_, _,_ ->},
    var onImdbClickListener: WatchLaterViewModel.IOnImdbClickListener
) : BaseListAdapter<WatchLaterModel.Item, BaseListAdapter.BaseViewHolder<WatchLaterModel.Item>>(MOVIE_COMPARATOR, lifecycleScope), ItemTouchHelperAdapter  {


    interface IOnWatchLaterPlayClick {
        fun onWatchLaterPlayClick(item: WatchLaterModel.Item)
    }


    // Copy of the last list passed to submitList, replaced on every submit; drag moves swap
    // entries in this copy.
    var itemList: MutableList<WatchLaterModel.Item> = mutableListOf()
    // Position where the current drag began; it is set only on the drag's first move.
    var fromPos = 0
    var toPos = 0
    // Becomes true on the first move of a drag and stays true until onRowClear resets it, so
    // fromPos is not overwritten mid-drag.
    var isInitDrag = false

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Shift the dragged item one step at a time to its new position
        if (fromPosition < toPosition) {
            // Moving down, for example from 1 to 4, swaps (1,2), (2,3) and (3,4), so the item
            // lands at 4 and the rows between shift up by one.
            var i = fromPosition
            while (i < toPosition) {
                Collections.swap(itemList, i, i + 1)
                i++
            }
        } else {
            // Moving up, for example from 4 to 1, swaps (4,3), (3,2) and (2,1), so the item lands
            // at 1 and the rows between shift down by one.
            var i = fromPosition
            while (i >= toPosition + 1) {
                Collections.swap(itemList, i, i - 1)
                i--
            }
        }
        if (!isInitDrag) {
            isInitDrag = true
            fromPos = fromPosition
        }
        toPos = toPosition
        // The reordered copy goes to the list differ, and the override below then replaces
        // itemList with a fresh copy of it.
        submitList(itemList)
        return true
    }

    override fun onItemDismiss(position: Int) {
        val id = getItem(position).id
        // The flag is checked before any removal, so it tells whether the list will be empty once
        // the dismissed item is gone.
        onDismiss(id, position, items.size == 1)
    }

    fun isEmpty() = items.isEmpty()


    // Runs when a row is released. Only a drag that actually moved sets forceNetwork and reports
    // the id found at toPos in the adapter's current list. The state is then reset for the next
    // drag.
    override fun onRowClear(myViewHolder: RecyclerView.ViewHolder?) {
        if (isInitDrag) {
            ListsRepository.forceNetwork = true
            onChangedPosition(getItem(toPos).id, toPos)
        }
        isInitDrag = false
        fromPos = 0
        toPos = 0
    }



    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<WatchLaterModel.Item> {
        // The cast depends on item_watch_later producing an ItemWatchLaterBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.context
            ), R.layout.item_watch_later, parent, false
        ) as ItemWatchLaterBinding
        return WatchLaterViewHolder(binding.root, binding)
    }


    override fun submitList(list: List<WatchLaterModel.Item>?) {
        super.submitList(list)
        // A null list becomes an empty itemList. toMutableList copies the list, so later swaps do
        // not change the list the caller passed in.
        itemList = (list ?: mutableListOf()).toMutableList()
    }

    inner class WatchLaterViewHolder(
        override val containerView: View,
        private val binding: ItemWatchLaterBinding
    ) : BaseViewHolder<WatchLaterModel.Item>(containerView), LayoutContainer {

        override fun bind(item: WatchLaterModel.Item) {
            binding.apply {
                // The mapping changes the bound item in place before the layout reads it.
                this.item =  mapWatchModelItemsToCorrectResults(item ?: Item())
                listener = this@WatchLaterAdapter.listener
                playListener = this@WatchLaterAdapter.playClickListener
                imdbListener = onImdbClickListener
            }
        }

    }

    // Changes the given item and returns the same object. isMovie is true only for TV_EPISODE
    // items. Episodes get the button name "TV SERIES", and every other type shows its raw type
    // string.
    fun mapWatchModelItemsToCorrectResults(item: Item) : Item {
        val type = getType(item.type ?: "")
        item.isMovie = type == MovieType.TV_EPISODE
        item.trueButtonName = if (getType(item.type ?: "") != MovieType.TV_EPISODE) item.type else "TV SERIES"

        if (item.isMovie == true) {
            item.genres = item.mRoot?.genres ?: listOf()
            item.images.poster = item.mRoot?.images?.poster ?: ""
            item.movieTitle = item.title
            item.seriesTitle = item.mRoot?.title+": "
            // seq gives the episode part and parentSeq gives the season part. With seq 3 and
            // parentSeq 12 the result is "03" and "12", so seasonCode becomes "S12E03".
            val epParentSeq = if (item.seq  ?: 0 < 10) (item.seq).let{"0$it"} else item.seq.toString()
            val epSeq = if (item.parentSeq  ?: 0 < 10) (item.parentSeq).let { "0$it" } else item.parentSeq.toString()
            item.seasonCode = "S$epSeq" + "E$epParentSeq"
            item.rating = item.mRoot?.rating?: 0.0
        }else{
            item.seriesTitle = item.title
        }

        return item
    }



    companion object {
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<WatchLaterModel.Item>(){
            override fun areItemsTheSame(
                oldItem: Item,
                newItem: Item
            ): Boolean {
                // Items are matched by id alone, so an item keeps its identity while it moves
                // during a drag.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Item,
                newItem: Item
            ): Boolean {
                // Content changes are found through the item's equals.
                return oldItem == newItem
            }
        }
    }
}
