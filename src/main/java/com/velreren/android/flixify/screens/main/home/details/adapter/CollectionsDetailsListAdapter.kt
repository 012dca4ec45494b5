/*
 * Shows paged collection items and a network-state row (retry button and loading indicator) on top
 * of BasePagedListAdapter. The base class gets the diff callback, lifecycle scope, retry callback
 * and long-click handler, and this class only builds the view holders it asks for. Collection rows
 * use data binding, which is given the item and the current click listener each time a row is
 * bound.
 */
package com.velreren.android.flixify.screens.main.home.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.databinding.ItemHomeCollectionDetailsBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import kotlinx.android.extensions.LayoutContainer

class CollectionsDetailsListAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    onItemClick: HomeItemViewModel.IOnItemCLicked,
    onItemLongClick: (Int, HomeModel.Collection) -> Unit = { _, _ -> },
) :
    BasePagedListAdapter<HomeModel.Collection, BasePagedListAdapter.BaseViewHolder<HomeModel.Collection>>(
        MOVIE_COMPARATOR, lifecycleScope, retryCallback, onItemLongClick
    ) {

    // Mutable, and read again at every bind, so a newly set listener only reaches rows once they
    // are rebound.
    var onItemClick: HomeItemViewModel.IOnItemCLicked = onItemClick

    companion object {
        /**
         * Two collections are the same entry when their ids match, and unchanged only when equals
         * holds, so the same id with a changed field is redrawn in place.
         */
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<HomeModel.Collection>() {
            override fun areContentsTheSame(
                oldItem: HomeModel.Collection,
                newItem: HomeModel.Collection
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: HomeModel.Collection,
                newItem: HomeModel.Collection
            ): Boolean = oldItem.id == newItem.id
        }
    }

    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_network_state, parent, false)
        return ContinueNetworkStateViewHolder(view)
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<HomeModel.Collection> {
        val binding = DataBindingUtil.inflate<ItemHomeCollectionDetailsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_collection_details, parent, false
        )
        return CollectionViewHolder(binding.root, binding)
    }

    // The id is the adapter position, not the collection's id, so the row at position 3 always
    // reports id 3.
    override fun getItemId(
        position: Int,
    ): Long = position.toLong()

    inner class ContinueNetworkStateViewHolder(
        override val containerView: View,
    ) : BaseNetworkStateViewHolder(containerView, retryCallback), LayoutContainer {
        // Both views are looked up on first access and cached for the holder's lifetime.
        override val btnRetry: View by lazy {
            containerView.findViewById<MaterialButton>(
                R.id.btnRetry
            )
        }
        override val pbLoading: View by lazy {
            containerView.findViewById<ProgressBar>(
                R.id.pbLoading
            )
        }
    }

    inner class CollectionViewHolder(
        override val containerView: View,
        private val binding: ItemHomeCollectionDetailsBinding,
    ) : BaseViewHolder<HomeModel.Collection>(containerView), LayoutContainer {
        override fun bind(
            item: HomeModel.Collection?,
        ) {
            // The item may be null, and null is passed to the binding as it is.
            binding.item = item
            binding.listener = onItemClick
        }
    }
}
