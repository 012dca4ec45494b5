/*
 * A paged RecyclerView adapter that lists requested titles, each with a vote button, plus a footer
 * row for network state. It overrides the base adapter's hooks to create the item holders and the
 * network-state holder, and passes the comparator, lifecycle scope and retry callback up to that
 * base. Each bind fills derived display fields on the model, then hands the model, the IMDb
 * listener and a vote handler to data binding. Votes are sent to the supplied listener while the
 * model's counters are changed in place.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.databinding.ItemRequestedBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_network_state_search.view.*
import kotlinx.android.synthetic.main.item_requested.view.*

class RequestsAdapter(
    lifecycleScope: LifecycleScope,
    retryCallback: () -> Unit,
    val upvoteDownvoteClickListener: UpvoteDownvoteClickListener,
    val onImdbClickListener: WatchLaterViewModel.IOnImdbClickListener
) :
    BasePagedListAdapter<RequestedModel, BasePagedListAdapter.BaseViewHolder<RequestedModel>>(
        MOVIE_COMPARATOR, lifecycleScope, retryCallback
    ) {

    // The footer view is inflated without attaching it, because RecyclerView attaches holder views
    // itself.
    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder =
        RequestedNetworkStateViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_network_state_search, parent, false)
        )


    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RequestedModel> {
        // The row is inflated through data binding so the holder can set its item and listener
        // variables, and its root serves as containerView for the synthetic view lookups.
        val binding = DataBindingUtil.inflate<ItemRequestedBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_requested, parent, false
        )
        return RequestedViewHolder(binding.root, binding)
    }

    companion object {
        val MOVIE_COMPARATOR = object : DiffUtil.ItemCallback<RequestedModel>() {
            // Rows are matched by id, so a changed vote count on the same id counts as a content
            // change rather than a new row.
            override fun areItemsTheSame(oldItem: RequestedModel, newItem: RequestedModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: RequestedModel, newItem: RequestedModel): Boolean =
                oldItem == newItem
        }
    }

    inner class RequestedViewHolder(
        override val containerView: View, private val binding: ItemRequestedBinding
    ) : BaseViewHolder<RequestedModel>(containerView), LayoutContainer {
        override fun bind(item: RequestedModel?) {
            // The button starts activated only when the user has already voted, and a null item
            // leaves it inactive.
            containerView.tvWatched.isActivated = item?.vote ?: false

            // Toggles the user's vote and updates the counter shown on the button
            val vote = object : IVote {
                override fun vote() {
                    when {
                        // Example: with vote true and votes 5, this sends downvote(id), sets votes
                        // to 4 and vote to false, shows "4" and deactivates the button; otherwise
                        // upvote turns 5 into 6.
                        item != null && item.vote -> {
                            upvoteDownvoteClickListener.downvote(item.id)
                            item?.votes = (item?.votes ?: 0) - 1
                            item?.vote = false
                            // The text and activated state are set on the view directly, right
                            // after the counters change.
                            containerView.tvWatched.text = "${item?.votes}"
                            containerView.tvWatched.isActivated = item?.vote ?: false
                        }
                        else -> {
                            upvoteDownvoteClickListener.upvote(item?.id ?: "")
                            item?.vote = true
                            item?.votes = (item?.votes ?: 0) + 1
                            containerView.tvWatched.text = "${item?.votes}"
                            containerView.tvWatched.isActivated = item?.vote ?: false
                        }
                    }
                }
            }

            // Rounds to one decimal, half-up: 7.25 becomes 7.3 and 7.24 becomes 7.2, while a null
            // rating becomes 0.0.
            item?.rating = BigDecimal.valueOf(item?.rating ?: 0.0).setScale(1, RoundingMode.HALF_UP).toDouble()
            // Only a type that maps to MOVIE gives "MOVIE", and any other or missing type gives
            // "TV SHOW".
            item?.customType = if (FavouriteFragment.MovieType.getType(item?.type ?: "") == FavouriteFragment.MovieType.MOVIE) {
                "MOVIE"
            } else
                "TV SHOW"

            // Example: title "Heat" with year 1995 gives "Heat (1995) ", and with no year gives
            // "Heat ", keeping the trailing space in both cases.
            item?.customTitle = "${item?.title}${if (item?.year != null) " (${item?.year})" else ""} "
            // This is true only when state is exactly "completed".
            item?.isCompleted = item?.state == "completed"

            // The model is assigned after the derived fields are set, so the layout sees the
            // rounded rating, type, title and completion flag.
            binding.item = item
            binding.imdbListener = onImdbClickListener
            binding.voteListener = vote
        }
    }

    inner class RequestedNetworkStateViewHolder(override val containerView: View) :
        BaseNetworkStateViewHolder(containerView, retryCallback), LayoutContainer {
        /**
         * Both views are looked up lazily in the footer layout, on first access.
         */
        override val btnRetry: View by lazy { containerView.btnRetry }
        override val pbLoading: View by lazy { containerView.pbLoading }
    }

    interface UpvoteDownvoteClickListener {
        fun upvote(id: String)
        fun downvote(id: String)
    }

    // A new instance is made on each bind so that it captures that bind's item, and it is bound to
    // the layout as voteListener.
    interface IVote {
        fun vote()
    }
}
