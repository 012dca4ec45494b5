/*
 * Feeds a paged list of HomeModel.Update entries into a RecyclerView. Each entry gets a data-bound
 * tvshow card, and a separate network-state row has its retry button and progress bar looked up by
 * id. MOVIE_COMPARATOR tells the paging base class which updates are the same entry (matching id)
 * and whether their contents changed (equality). It is handed to that class together with the
 * lifecycle scope, the retry callback and the long-click handler. The click listener is kept on
 * the adapter and read by each view holder when it binds, not when it is created.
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
import com.velreren.android.flixify.databinding.ItemHomeTvshowBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel

import kotlinx.android.extensions.LayoutContainer

class NewEpisodesDetailsListAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    onItemClick: HomeItemViewModel.IOnItemCLicked,
    onItemLongClick: (Int, HomeModel.Update) -> Unit = { _, _ -> }
) :
    BasePagedListAdapter<HomeModel.Update, BasePagedListAdapter.BaseViewHolder<HomeModel.Update>>(
        MOVIE_COMPARATOR,
        lifecycleScope,
        retryCallback,
        onItemLongClick

    ) {
    // Assigned in init. NewEpisodesViewHolder reads it on every bind, so replacing it takes effect
    // for rows bound after the change.
    var onItemClick: HomeItemViewModel.IOnItemCLicked
    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_network_state, parent, false)
        return ContinueNetworkStateViewHolder(view)
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeModel.Update> {
        val binding: ItemHomeTvshowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_home_tvshow, parent, false
        )
        return NewEpisodesViewHolder(binding.root, binding)
    }

    // The id is the adapter position, so it follows the slot rather than the update's own id: the
    // entry at position 3 reports 3 whatever it holds.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        val MOVIE_COMPARATOR: DiffUtil.ItemCallback<HomeModel.Update> =
            object : DiffUtil.ItemCallback<HomeModel.Update>() {
                override fun areItemsTheSame(oldItem: HomeModel.Update, newItem: HomeModel.Update): Boolean {
                    // Identity rests on the id alone. Two updates with the same id but changed
                    // fields count as one item, which areContentsTheSame then checks for changes.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: HomeModel.Update,
                    newItem: HomeModel.Update
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    inner class NewEpisodesViewHolder(override val containerView: View, private val binding: ItemHomeTvshowBinding) :
        BasePagedListAdapter.BaseViewHolder<HomeModel.Update>(containerView), LayoutContainer {
        /**
         * A null item is set on the binding unchanged, leaving the layout to handle it.
         */
        override fun bind(item: HomeModel.Update?) {
            binding.item = item
            binding.listener = onItemClick
        }
    }

    inner class ContinueNetworkStateViewHolder(override val containerView: View) :
        BasePagedListAdapter.BaseNetworkStateViewHolder(
            containerView, retryCallback
        ), LayoutContainer {
        /**
         * Looked up on first access and cached, so each holder runs the view lookup once.
         */
        override val btnRetry: View by lazy {
            containerView.findViewById<MaterialButton>(R.id.btnRetry)
        }
        override val pbLoading: View by lazy {
            containerView.findViewById<ProgressBar>(R.id.pbLoading)
        }
    }

    init {

        this.onItemClick = onItemClick
    }
}
