/*
 * Turns paged HomeModel.Set.Item rows into RecyclerView cells with the item_home data-binding
 * layout. Each holder pushes its item and the current click listener into the binding.
 * BasePagedListAdapter receives the id-based MOVIE_COMPARATOR, the lifecycle scope, the retry
 * callback and the long-click callback. getViewHolder builds item rows, and getNetworkViewHolder
 * builds the retry/progress row. onItemClick is the one piece of mutable state, and every holder
 * reads it at bind time.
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
 * The long-click callback defaults to a lambda that ignores both arguments.
 */
class HomeTrendingDetailsListAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    onItemClick: HomeItemViewModel.IOnItemCLicked,
    onItemLongClick: (position: Int, item: HomeModel.Set.Item) -> Unit = { _, _ -> }
) : BasePagedListAdapter<HomeModel.Set.Item, BasePagedListAdapter.BaseViewHolder<HomeModel.Set.Item>>(
    MOVIE_COMPARATOR,
    lifecycleScope,
    retryCallback,
    onItemLongClick
) {

    // Holders read this when they bind, so replacing it affects only rows bound afterwards.
    var onItemClick = onItemClick

    inner class HomeDetailsViewHolder(
        override val containerView: View,
        private val binding: ItemHomeBinding
    ) : BasePagedListAdapter.BaseViewHolder<HomeModel.Set.Item>(containerView),
        LayoutContainer {

        /**
         * A null item, such as a placeholder, is passed straight to the binding without a check.
         */
        override fun bind(item: HomeModel.Set.Item?) {
            binding.item = item
            binding.listener = onItemClick
        }
    }

    inner class ContinueNetworkStateViewHolder(override val containerView: View) :
        BaseNetworkStateViewHolder(containerView, retryCallback), LayoutContainer {

        /**
         * The lazy lookup runs once per holder on first use, and the result is reused after that.
         */
        override val btnRetry: View by lazy { containerView.findViewById<MaterialButton>(R.id.btnRetry) }

        override val pbLoading: View by lazy { containerView.findViewById<ProgressBar>(R.id.pbLoading) }
    }

    // Every row gets the same layout whatever viewType is; inflating with attachToRoot false
    // leaves attaching the view to RecyclerView.
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeModel.Set.Item> {
        val binding =
            DataBindingUtil.inflate<ItemHomeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_home,
                parent,
                false
            )
        return HomeDetailsViewHolder(binding.root, binding)
    }

    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder =
        ContinueNetworkStateViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_home_network_state, parent, false)
        )

    // The id is derived only from the position, so position 0 maps to 0L and moving an item
    // changes its id.
    override fun getItemId(position: Int): Long = position.toLong()

    companion object {
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<HomeModel.Set.Item>() {
            // Identity is decided by id alone; the fields are compared only when the ids match.
            override fun areItemsTheSame(oldItem: HomeModel.Set.Item, newItem: HomeModel.Set.Item): Boolean =
                oldItem.id == newItem.id

            // Contents match only when Item's equals returns true; the annotation mutes the lint
            // warning about it.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: HomeModel.Set.Item, newItem: HomeModel.Set.Item): Boolean =
                oldItem == newItem
        }
    }
}
