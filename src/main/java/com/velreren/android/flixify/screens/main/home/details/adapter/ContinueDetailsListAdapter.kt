/*
 * Adapts continue-watching items into list rows and adds a multi-select mode whose selection is a
 * set of item ids. A long press enters the mode with that item selected, or leaves it if already
 * active. In the mode, short clicks toggle ids, and removing the last id leaves the mode.
 * Selection changes go out through onSelectionChange and onSelectionItemsChange. The mode flag is
 * mirrored into selectableModelObservable, which each bound row copy holds. Binding turns every
 * item into a copy carrying the poster and episode label to show.
 */
package com.velreren.android.flixify.screens.main.home.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.databinding.ItemContinueWatchingBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BaseListAdapter
import com.velreren.android.flixify.screens.main.home.HomeViewModel
import com.velreren.android.flixify.utils.errorSafety
import kotlinx.android.extensions.LayoutContainer
import kotlin.properties.Delegates

class ContinueDetailsListAdapter(
    lifecycleScope: LifecycleScope,
    private val onClick: (Int, ContinueWatchingModel.Item) -> Unit,

    ) : BaseListAdapter<ContinueWatchingModel.Item, BaseListAdapter.BaseViewHolder<ContinueWatchingModel.Item>>(
        MOVIE_COMPARATOR,
        lifecycleScope
    ) {
    override var clickDelay: Long = 200
    var onSelectionChange: (Boolean) -> Unit = {}
    var onSelectionItemsChange: (Set<String>) -> Unit = {}
    val selectableModelObservable: ObservableField<Boolean> = ObservableField(false)
    /**
     * Each assignment pushes the new value into selectableModelObservable, so rows bound to that
     * field update without being rebound.
     */
    var selectableModeActive: Boolean by Delegates.observable(
        false
    ) { _, _, new ->
        selectableModelObservable.set(new)
    }
    /**
     * Selection is keyed by item id, not position, and is cleared whenever the mode is turned off.
     */
    private val selectedIds: MutableSet<String> = mutableSetOf()

    init {
        setHasStableIds(true)
    }

    fun isSingleItemSelected() = selectedIds.size == 1

    /**
     * Compares counts only, so ids set through setSelectedIds that match no current item still
     * count toward the total.
     */
    fun isAllSelected() = selectedIds.size == items.size

    fun selectAll() {
        selectedIds.addAll(items.map { it.id })
        notifyDataSetChanged()
        onSelectionChanged()
    }

    fun enableSelectionMode() {
        onSelectionChange.invoke(true)
        selectableModeActive = true
    }

    /**
     * No notify call is made here, so visible rows show their new selected state only once they
     * are rebound.
     */
    fun enableSelectionMode(ids: Set<String>) {
        enableSelectionMode()
        setSelectedIds(ids)
    }

    /**
     * The row to refresh is found with items.indexOf, so it depends on item equality rather than
     * on the id.
     */
    fun enableSelectableMode(item: ContinueWatchingModel.Item) {
        enableSelectionMode()
        selectedIds.add(item.id)
        errorSafety {
            notifyItemChanged(items.indexOf(item))
            onSelectionChanged()
        }
    }

    fun disableSelectableMode() {
        onSelectionChange.invoke(false)
        selectableModeActive = false
        selectedIds.clear()
        notifyDataSetChanged()
    }

    fun setSelectedIds(ids: Iterable<String>) {
        selectedIds.clear()
        selectedIds.addAll(ids)
        onSelectionChanged()
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ContinueWatchingModel.Item> {
        val binding = DataBindingUtil.inflate<ItemContinueWatchingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_continue_watching,
            parent,
            false
        )
        return ContinueViewHolder(binding.root, binding)

    }

    private fun onSelectionChanged() {
        onSelectionItemsChange.invoke(selectedIds)
    }

    companion object {
        val MOVIE_COMPARATOR =
            object : DiffUtil.ItemCallback<ContinueWatchingModel.Item>() {
                override fun areItemsTheSame(
                    oldItem: ContinueWatchingModel.Item,
                    newItem: ContinueWatchingModel.Item
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: ContinueWatchingModel.Item,
                    newItem: ContinueWatchingModel.Item
                ) = oldItem == newItem

            }
    }

    /**
     * In selection mode a click toggles the item's id. For example, with only "a" selected,
     * clicking "a" empties the set, so disableSelectableMode runs and redraws every row. Outside
     * the mode the click is passed to onClick.
     */
    override val click: (Int, ContinueWatchingModel.Item?) -> Unit = { position, item ->
        item?.let { it ->
            if (selectableModeActive) {
                it.id.let { id ->
                    if (selectedIds.contains(id)) {
                        selectedIds.remove(id)
                    } else {
                        selectedIds.add(id)
                    }
                }
                if (selectedIds.isNotEmpty()) {
                    onSelectionChanged()
                } else {
                    disableSelectableMode()
                }
                // Refreshes the clicked row so its selected flag is recomputed from selectedIds.
                notifyItemChanged(position)
            } else {
                onClick.invoke(position, it)
            }

        }
    }

    /**
     * A long press only switches the mode: it enters with the pressed item selected, or leaves and
     * clears everything.
     */
    override val longClick: (Int, ContinueWatchingModel.Item?) -> Unit = { _, item ->
        item?.let {
            if (selectableModeActive) {
                disableSelectableMode()
            } else {
                enableSelectableMode(item)
            }
        }
    }

    inner class ContinueViewHolder(
        override val containerView: View,
        val binding: ItemContinueWatchingBinding
    ) : BaseViewHolder<ContinueWatchingModel.Item>(containerView), LayoutContainer {
        override fun bind(item: ContinueWatchingModel.Item) {
            item?.let {
                with(binding) {
                    binding.item = mapToSetContinueWatching(it)
                    // Selection is read from selectedIds at bind time, which is why every change
                    // above is followed by a notify call.
                    selected = selectedIds.contains(it.id)
                }
            }
        }

    }

    /**
     * Ids follow positions rather than item ids, so a row's stable id changes when items move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private fun mapToSetContinueWatching(originItem: ContinueWatchingModel.Item): ContinueWatchingModel.Item {
        val item = originItem.copy()
        with(item) {
            item.images.also { images ->
                images.poster = if (HomeViewModel.MovieType.getMovieType(originItem.type.orEmpty()) == HomeViewModel.MovieType.MOVIE)
                    originItem.images.poster ?: ""
                else originItem.also {
                    val seqTxt = it.seq.let {
                        if (
                            (it ?: 0) < 10
                        ) "0" + it else it.toString()
                    }
                    val parentSeqTxt = it.parentSeq.let {
                        if (
                            (it ?: 0) < 10
                        ) "0" + it else it.toString()
                    }
                    item.seriesName = "S$parentSeqTxt E$seqTxt"
                }.let {
                    it.mRoot?.images?.poster ?: ""
                }
            }

            // Marks the row as new only when the item's list type resolves to NEWARRIVAL.
            isNew =
                HomeViewModel.ListType.getListType(originItem.list.orEmpty()) == HomeViewModel.ListType.NEWARRIVAL
            // Every row copy holds the same adapter-wide observable, so toggling the mode reaches
            // all bound rows at once.
            this.isSelectionMode = selectableModelObservable
        }
        return item

    }

}
