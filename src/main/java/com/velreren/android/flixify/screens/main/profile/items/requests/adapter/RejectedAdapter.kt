/*
 * Supplies the rows of a paged list of rejected requests. A diff callback matches rows by id, and
 * the adapter inflates either a data-bound request row or a network-state footer. Before binding,
 * each row rewrites its model's rating, type label and title in place, so the layout reads
 * ready-made display values. The comparator, lifecycle scope and retry callback go to the base
 * adapter.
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
import com.velreren.android.flixify.databinding.ItemRejectedBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.android.extensions.LayoutContainer

class RejectedAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    val onImdbClickListener: WatchLaterViewModel.IOnImdbClickListener,
) : BasePagedListAdapter<RequestedModel, BasePagedListAdapter.BaseViewHolder<RequestedModel>>(
    MOVIE_COMPARATOR,
    lifecycleScope,
    retryCallback
) {

    companion object {
        /**
         * Rows count as the same entry when their ids match. Content is compared with ==, so it
         * depends on RequestedModel's equals.
         */
        val MOVIE_COMPARATOR: DiffUtil.ItemCallback<RequestedModel> = object : DiffUtil.ItemCallback<RequestedModel>() {
            override fun areItemsTheSame(
                oldItem: RequestedModel,
                newItem: RequestedModel
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: RequestedModel,
                newItem: RequestedModel
            ): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Builds the footer row that shows loading or retry state, using the search screen's
     * network-state layout.
     */
    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder =
        RequestedNetworkStateViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_network_state_search,
                parent,
                false
            )
        )

    /**
     * Inflates through DataBindingUtil so the holder can set the binding's item and listener
     * variables. The viewType argument is not used, so every data row gets the same layout.
     */
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RequestedModel> {
        val binding: ItemRejectedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rejected,
            parent,
            false
        )
        val view = binding.root
        return RequestedViewHolder(view, binding)
    }

    inner class RequestedNetworkStateViewHolder(override val containerView: View) :
        BaseNetworkStateViewHolder(containerView, retryCallback), LayoutContainer {

        /**
         * The lazy lookup runs findViewById only once, on first access, and then reuses the view.
         */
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

    inner class RequestedViewHolder(
        override val containerView: View,
        private val binding: ItemRejectedBinding
    ) :
        BaseViewHolder<RequestedModel>(containerView), LayoutContainer {
        /**
         * With a null item, every item?. assignment is skipped and binding.item becomes null, but
         * the IMDb listener is still set.
         */
        override fun bind(item: RequestedModel?) {
            // Round the rating to one decimal place
            val rating = BigDecimal.valueOf(item?.rating ?: 0.0)
            // BigDecimal.valueOf takes the double's shortest decimal form before rounding. 7.25
            // with HALF_UP gives 7.3. A null rating on a non-null item becomes 0.0.
            item?.rating =
                rating.setScale(
                    1,
                    RoundingMode.HALF_UP
                ).toDouble()
            // An empty suffix, used when the year is null.
            val itemYear = ""
            // Any type that getType does not map to MOVIE gets "TV SHOW", including a null type,
            // which is passed as "".
            item?.customType = if (FavouriteFragment.MovieType.getType(
                    item?.type ?: ""
                ) == FavouriteFragment.MovieType.MOVIE
            ) "MOVIE" else "TV SHOW"
            // A title of Heat with year 1995 gives "Heat (1995) ", and with a null year gives
            // "Heat ". A null title becomes the text "null" through string templating.
            item?.customTitle =
                "${item?.title}" + (if (item?.year != null) " (${item.year})" else itemYear) + " "
            // Set only after the fields above are rewritten, so the layout binds the formatted
            // values.
            binding.item = item
            binding.imdbListener = onImdbClickListener
        }
    }
}
