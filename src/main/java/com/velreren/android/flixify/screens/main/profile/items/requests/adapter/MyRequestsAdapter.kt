/*
 * Shows the user's own requests in a paged list, one card per RequestedModel, plus a loading or
 * retry row for network state. Before each card is bound, its item is filled with display fields:
 * a rounded rating, a type label, a title with the year, and a status color and label. Those
 * fields come from the status helpers at the bottom of the class. Clicks are passed out through
 * the four listeners given to the constructor, and the cancel icon goes through the downvote
 * callback. Items are compared by the comparator in the companion object.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel
import com.velreren.android.flixify.databinding.ItemMyRequestsBinding
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.helpers.adapter.BasePagedListAdapter
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.LinkedList
import java.util.concurrent.TimeUnit

import kotlinx.android.extensions.LayoutContainer

class MyRequestsAdapter(
    lifecycleScope: LifecycleScope, retryCallback: () -> Unit, var onItemClick: HomeItemViewModel.IOnItemCLicked,
    val upvoteDownvoteClickListener: UpvoteDownvoteClickListener,
    val onImdbClickListener: WatchLaterViewModel.IOnImdbClickListener,
    val playClickListener: MyRequestsViewModel.IOnMyRequestsPlayClick
) : BasePagedListAdapter<RequestedModel, BasePagedListAdapter.BaseViewHolder<RequestedModel>>(
    MOVIE_COMPARATOR, lifecycleScope, retryCallback
) {

    /**
     * Card holder that uses both the data binding object and containerView lookups, so the cancel
     * icon is wired by hand while the other listeners go through the binding.
     */
    inner class RequestedViewHolder(override val containerView: View, private val binding: ItemMyRequestsBinding) :
        BaseViewHolder<RequestedModel>(containerView), LayoutContainer {

        /**
         * Changes the item in place before handing it to the binding, so the layout reads the
         * derived fields and not the raw ones.
         */
        override fun bind(item: RequestedModel?) {
            val ivCancelRequest = containerView.findViewById<AppCompatImageView>(R.id.ivCancelRequest)
            // Throttled click on the cancel icon reports the request to the listener
            RxView.clicks(ivCancelRequest)
                .bindToLifecycle(ivCancelRequest)
                .throttleFirst(
                    200L,
                    TimeUnit.MILLISECONDS
                ).subscribe(
                    {
                        // layoutPosition is read when the click arrives, not at bind time, so it
                        // gives the card's current position even after the list has shifted.
                        val linkedList = LinkedList(currentList)
                        linkedList.removeAt(layoutPosition)
                        upvoteDownvoteClickListener.downvote(item?.id ?: "", layoutPosition)
                    },
                    { it.printStackTrace() }
                )
            // The rating goes through its decimal string, not the binary double, so rounding to
            // one digit half-up turns 7.25 into 7.3. A rating that is already rounded stays the
            // same when the card is bound again.
            val number: Double = (item?.rating ?: 0.0)
            val bd = BigDecimal(number.toString())
            item?.rating = bd.setScale(1, RoundingMode.HALF_UP).toDouble()
            item?.customType =
                if (FavouriteFragment.MovieType.getType(item?.type ?: "") == FavouriteFragment.MovieType.MOVIE)
                    "MOVIE"
                else
                    "TV SHOW"
            // The result is the title followed by the year in parentheses, when a year is present.
            // In both cases a single trailing space is added.
            item?.customTitle = "${item?.title}${if (item?.year != null) {
                " (${item?.year})"
            } else {
                ""
            }} ";
            // The status color and label both come from the same raw state string, so an unlisted
            // state gets neither a color nor a label.
            item?.statusTint = getStatusColor(containerView.context,item?.state ?: "")
            // Set only for the exact lowercase state "completed".
            item?.isCompleted = (item?.state == "completed");
            item?.customState = getNaming(item?.state ?: "");
            // The listeners are set on the binding each time a card is bound. They are the ones
            // passed to the adapter, so every card shares them.
            binding.item = item
            binding.onClickListener = onItemClick
            binding.imdbListener = onImdbClickListener
            binding.playClickListener = playClickListener
        }
    }

    /**
     * Footer row for load and error states. Retry handling comes from the base holder through
     * retryCallback.
     */
    inner class RequestedNetworkStateViewHolder(
        override val containerView: View
    ) : BaseNetworkStateViewHolder(containerView, retryCallback),
        LayoutContainer {
        /**
         * The lookup runs once, on first access, and the result is kept for the life of the
         * holder.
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

    /**
     * Inflates without attaching to the parent, so the parent's layout params apply while
     * RecyclerView still does the attaching.
     */
    override fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_network_state_search, parent, false)
        return RequestedNetworkStateViewHolder(view)
    }

    /**
     * The binding's root becomes containerView, so both ways of reaching views point at the same
     * inflated layout.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RequestedModel> {
        val binding = DataBindingUtil.inflate<ItemMyRequestsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_my_requests,
            parent,
            false
        );
        return RequestedViewHolder(binding.root, binding)
    }

    companion object {
        /**
         * Items with the same id count as one entry, so they animate as a change rather than a
         * remove and an insert. Equality via == decides whether the card is rebound.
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

    /**
     * Gets the request id and the adapter position that was current when the cancel icon was
     * clicked.
     */
    interface UpvoteDownvoteClickListener {
        fun downvote(id: String, position: Int)
    }

    /**
     * "inprogress", "pending" and "requested" share one color. Any other state returns 0.
     */
    fun getStatusColor(context: Context, status: String): Int {
        var color = 0;
        when (status) {
            "inprogress" -> color = ContextCompat.getColor(context, R.color.princetonorange)
            "completed" -> color = ContextCompat.getColor(context, R.color.richelectricblue)
            "pending" -> color = ContextCompat.getColor(context, R.color.princetonorange)
            "rejected" -> color = ContextCompat.getColor(context, R.color.rossocorsa)
            "requested" -> color = ContextCompat.getColor(context, R.color.princetonorange)
            "postponed" -> color = ContextCompat.getColor(context, R.color.liver)
        }
        return color
    }

    /**
     * Turns the raw state into its display label. "rejected" shows as "Unable to get", and
     * unlisted states keep the initial value.
     */
    fun getNaming(status: String): String {
        var naming = "";
        when (status) {
            "inprogress" -> naming = "In progress";
            "completed" -> naming = "Completed";
            "pending" -> naming = "Pending";
            "rejected" -> naming = "Unable to get";
            "requested" -> naming = "Requested";
            "postponed" -> naming = "Postponed";
        }
        return naming
    }


}
