/*
 * Shows completed requests in a paged list. Each RequestedModel is bound into the item_completed
 * layout through data binding, after the holder writes display-ready values back into the model.
 * Three listeners passed to the constructor are handed to every row's binding. The base adapter
 * asks getViewHolder for content rows and getNetworkViewHolder for the loading or retry row. Rows
 * are diffed by id and then by equality.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.databinding.ItemCompletedBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.android.extensions.LayoutContainer

class CompletedAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    val onItemClick: HomeItemViewModel.IOnItemCLicked,
    val onImdbClickListener: WatchLaterViewModel.IOnImdbClickListener,
    val playClickListener: CompletedViewModel.IOnCompletePlayClick
) : BasePagedListAdapter<RequestedModel, BasePagedListAdapter.BaseViewHolder<RequestedModel>>(
    MOVIE_COMPARATOR, lifecycleScope, retryCallback
) {
    companion object {
        /**
         * Rows count as the same item when ids match, and as unchanged when the models are equal;
         * bind writes fields into the same model objects, so equality also sees those written
         * values.
         */
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<RequestedModel>() {
            override fun areItemsTheSame(oldItem: RequestedModel, newItem: RequestedModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RequestedModel, newItem: RequestedModel): Boolean {
                return oldItem == newItem
            }

        }
    }
    inner class RequestedViewHolder(
        override val containerView: View,
        private val binding: ItemCompletedBinding
    ) : BaseViewHolder<RequestedModel>(containerView), LayoutContainer {

        override fun bind(item: RequestedModel?) {
            // Round the rating to one decimal place for display
            val rating = BigDecimal.valueOf(item?.rating ?: 0.0)
                .setScale(1, RoundingMode.HALF_UP)
                .toDouble()
            // The rounded value replaces the model's rating so the layout reads it directly; for
            // example 7.25 becomes 7.3 under HALF_UP, and a null rating is stored as 0.0.
            item?.rating = rating

            var year: String = ""
            // A null type is looked up as an empty string; any type that does not resolve to
            // MOVIE, compared by identity, gets the TV SHOW label.
            if (item?.let { FavouriteFragment.MovieType.getType(it.type ?: "") } === FavouriteFragment.MovieType.MOVIE)
                item?.customType = "MOVIE"
            else
                item?.customType = "TV SHOW"

            if (item?.year != null)
                // For example, a year of 1995 and a title Heat give "Heat (1995) " with a trailing
                // space, and without a year the title is "Heat ".
                year = " (${item.year})"
            item?.customTitle = "${item?.title}${year} "

            binding.item = item
            binding.imdbListener = onImdbClickListener
            binding.onClickListener = onItemClick
            binding.playClickListener = playClickListener
        }
    }

    inner class RequestedNetworkStateViewHolder(override val containerView: View)
        : BasePagedListAdapter.BaseNetworkStateViewHolder(containerView,retryCallback),LayoutContainer {
        /**
         * Both views are looked up once, on first access, from the inflated network-state layout.
         */
        override val btnRetry: View by lazy {
            containerView.findViewById<MaterialButton>(R.id.btnRetry)
        }
        override val pbLoading: View by lazy {
            containerView.findViewById<ProgressBar>(R.id.pbLoading)
        }
    }

    /**
     * viewType is ignored, so every content row uses item_completed.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RequestedModel> {
        val binding = DataBindingUtil.inflate<ItemCompletedBinding>(
            LayoutInflater.from(parent.context), R.layout.item_completed,
            parent, false
        )
        return RequestedViewHolder(binding.root, binding)
    }
    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {
        return RequestedNetworkStateViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_network_state_search, parent, false
            )
        )
    }

}
