/*
 * Shows people search results in a paged list. Each item row is a data-bound item_person_search
 * layout that receives the person and the shared cast-click listener. A separate network-state row
 * with a retry button and a progress bar is supplied to the base adapter. The comparator in the
 * companion object lets paging diff updates by person id first and then by equality, so unchanged
 * rows are kept.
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
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.databinding.ItemPersonSearchBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView

import kotlinx.android.extensions.LayoutContainer

class SearchPeopleAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    var personListener: CastView.IOnCastItemClick
) : BasePagedListAdapter<MovieDetailsModel.PersonX, BasePagedListAdapter.BaseViewHolder<MovieDetailsModel.PersonX>>(
    MOVIE_COMPARATOR,
    lifecycleScope,
    retryCallback
) {

    companion object {
        val MOVIE_COMPARATOR: DiffUtil.ItemCallback<MovieDetailsModel.PersonX> =
            object : DiffUtil.ItemCallback<MovieDetailsModel.PersonX>() {
                override fun areContentsTheSame(
                    oldItem: MovieDetailsModel.PersonX,
                    newItem: MovieDetailsModel.PersonX
                ): Boolean {
                    return oldItem == newItem
                }

                // Identity is the id alone. A person whose other fields change keeps its row and
                // moves on to areContentsTheSame, which returns false, so the row is rebound in
                // place rather than removed and reinserted.
                override fun areItemsTheSame(
                    oldItem: MovieDetailsModel.PersonX,
                    newItem: MovieDetailsModel.PersonX
                ): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }

    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {
        return SearchNetworkStateViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_explore_network_state, parent, false)
        )
    }

    /**
     * viewType is not read, so every item row uses the same layout.
     */
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MovieDetailsModel.PersonX> {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val itemBinding: ItemPersonSearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_person_search,
            parent,
            false
        )
        return WatchLaterViewHolder(itemBinding.root, itemBinding)
    }

    inner class WatchLaterViewHolder(
        override val containerView: View,
        private val binding: ItemPersonSearchBinding
    ) : BaseViewHolder<MovieDetailsModel.PersonX>(containerView), LayoutContainer {

        override fun bind(item: MovieDetailsModel.PersonX?) {
            binding.item = item
            // The listener is read at bind time, so assigning a new personListener affects only
            // rows bound afterwards.
            binding.personListener = personListener
        }

    }


    inner class SearchNetworkStateViewHolder(override val containerView: View) :
        BaseNetworkStateViewHolder(containerView, retryCallback), LayoutContainer {

        /**
         * The view is looked up on first access, and the typed find is exposed only as a View.
         */
        override val btnRetry: View by lazy { containerView.findViewById<MaterialButton>(R.id.btnRetry) }
        override val pbLoading: View by lazy { containerView.findViewById<ProgressBar>(R.id.pbLoading) }

    }
}
