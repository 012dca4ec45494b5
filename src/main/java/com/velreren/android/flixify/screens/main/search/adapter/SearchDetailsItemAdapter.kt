/*
 * A paged RecyclerView adapter that shows `HomeModel.Set.Item` rows plus a network-state row with
 * a progress bar and a retry button. `getViewHolder` inflates `item_home` through data binding for
 * each data row. `getNetworkViewHolder` inflates `item_explore_network_state` for the loading or
 * error state. The parent `BasePagedListAdapter` receives the comparator, the lifecycle scope, the
 * retry callback and the long-click handler. `MOVIE_COMPARATOR` lets paging updates match rows by
 * id and redraw them only when the items differ.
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
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.databinding.ItemHomeBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel

import kotlinx.android.extensions.LayoutContainer

class SearchDetailsItemAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    var onItemClick: HomeItemViewModel.IOnItemCLicked,
    onItemLongClick: (position: Int, item: HomeModel.Set.Item) -> Unit = { position, item -> },

) : BasePagedListAdapter<HomeModel.Set.Item, BasePagedListAdapter.BaseViewHolder<HomeModel.Set.Item>>(
    MOVIE_COMPARATOR,
    lifecycleScope,
    retryCallback,
    onItemLongClick
) {

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HomeModel.Set.Item> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemHomeBinding>(
            inflater,
            R.layout.item_home,
            parent,
            false
        )

        // The binding's root becomes the holder's container view, and the binding is kept so that
        // `bind` can set variables on it later.
        return HomeDetailsViewHolder(binding.root, binding)
    }

    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val containerView = inflater.inflate(
            R.layout.item_explore_network_state,
            parent,
            false
        )

        return ContinueNetworkStateViewHolder(containerView)
    }

    inner class HomeDetailsViewHolder(
        override val containerView: View,
        private val binding: ItemHomeBinding
    ) : BaseViewHolder<HomeModel.Set.Item>(containerView), LayoutContainer {
        /**
         * The item is passed to the binding even when it is null; the layout has to cope with an
         * empty row.
         */
        override fun bind(item: HomeModel.Set.Item?) {
            binding.item = item
            // `onItemClick` is read at bind time, so reassigning the var only reaches rows bound
            // after the change.
            binding.listener = onItemClick
        }

    }

    inner class ContinueNetworkStateViewHolder(
        override val containerView: View
    ) : BaseNetworkStateViewHolder(containerView, retryCallback), LayoutContainer {

        /**
         * Both views are found lazily on first access and exposed only as `View`.
         */
        override val pbLoading: View by lazy { containerView.findViewById<ProgressBar>(R.id.pbLoading) }
        override val btnRetry: View by lazy { containerView.findViewById<MaterialButton>(R.id.btnRetry) }
    }

    companion object {
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<HomeModel.Set.Item>() {
            // Rows count as the same entry when their ids match, so an item whose fields change
            // stays in place and is updated rather than removed and re-added.
            override fun areItemsTheSame(
                oldItem: HomeModel.Set.Item,
                newItem: HomeModel.Set.Item
            ): Boolean = oldItem.id == newItem.id


            // Matching rows are rebound only when `==` reports a difference between old and new
            // items.
            override fun areContentsTheSame(
                oldItem: HomeModel.Set.Item,
                newItem: HomeModel.Set.Item
            ): Boolean = oldItem == newItem
        }
    }
}
