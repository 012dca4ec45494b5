/*
 * Paged RecyclerView adapter for collection items. BasePagedListAdapter diffs HomeModel.Set.Item
 * rows with MOVIE_COMPARATOR, while this class inflates a data-bound item_home row for each item
 * and an item_home_network_state row whose retry button uses retryCallback. Clicks come from
 * onItemClick at bind time, and long clicks go to the base class.
 */
package com.velreren.android.flixify.screens.main.home.details.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.databinding.ItemHomeBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import kotlinx.android.extensions.LayoutContainer

/**
 * onItemClick is mutable and read on each bind, so a new listener reaches only rows bound after
 * the change; onItemLongClick defaults to doing nothing.
 */
class CollectionItemsListAdapter constructor(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    var onItemClick: HomeItemViewModel.IOnItemCLicked,
    onItemLongClick: (Int, HomeModel.Set.Item) -> Unit = { _, _ -> Unit }
) : BasePagedListAdapter<HomeModel.Set.Item, BasePagedListAdapter.BaseViewHolder<HomeModel.Set.Item>>(
    MOVIE_COMPARATOR, lifecycleScope,retryCallback,onItemLongClick) {

    inner class CollectionDetailsViewHolder(override val containerView: View,
                                            private val binding: ItemHomeBinding) :
            BaseViewHolder<HomeModel.Set.Item>(containerView), LayoutContainer {

        /**
         * A null item, such as a paging placeholder, is set on the binding as is.
         */
        override fun bind(item: HomeModel.Set.Item?) {
            binding.item = item
            binding.listener = onItemClick
        }


    }


    // The retry button and progress bar are looked up by id on first use, then reused.
    inner class ContinueNetworkStateViewHolder(override val containerView: View) : BaseNetworkStateViewHolder(containerView,retryCallback), LayoutContainer {
        override val btnRetry: View by lazy { containerView.findViewById<MaterialButton>(R.id.btnRetry) }
        override val pbLoading: View by lazy { containerView.findViewById<ProgressBar>(R.id.pbLoading) }
    }

    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {
        return ContinueNetworkStateViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_network_state, parent, false))
    }

    // viewType is ignored, so every item row uses item_home.
    override fun getViewHolder(parent: ViewGroup,viewType : Int): BasePagedListAdapter.BaseViewHolder<HomeModel.Set.Item> {
        val binding: ItemHomeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_home, parent, false)
        val view: View = binding.root
        return CollectionDetailsViewHolder(view, binding)
    }

    // Ids follow position, so an item gets a different id when rows before it are inserted or
    // removed.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<HomeModel.Set.Item>() {
            // Two items count as the same entry when their ids match, even if other fields differ.
            override fun areItemsTheSame(oldItem: HomeModel.Set.Item,
                                         newItem: HomeModel.Set.Item): Boolean {
                return oldItem.id == newItem.id
            }

            // Contents compare with ==, so whether an item with the same id redraws depends on the
            // equals of HomeModel.Set.Item; the annotation silences the lint warning on that
            // check.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: HomeModel.Set.Item,
                                            newItem: HomeModel.Set.Item): Boolean {
                return oldItem == newItem
            }
        }
    }
}
