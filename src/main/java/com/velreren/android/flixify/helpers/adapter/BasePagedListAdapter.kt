/*
 * Builds a paged RecyclerView adapter that can show one extra trailing row for the network state
 * after the paged items. setNetworkState decides whether that row appears, disappears or changes,
 * and getItemCount and getItemViewType count it as the last position. Subclasses supply the item
 * and network-state view holders. Item clicks run in a job on the lifecycle scope that stays
 * active for clickDelay after the callback, and taps that come before the job completes are
 * dropped.
 */
package com.velreren.android.flixify.helpers.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.onLongClick
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("UNUSED")
abstract class BasePagedListAdapter<T, VH : BasePagedListAdapter.BaseViewHolder<T>>(
	comparator: DiffUtil.ItemCallback<T>,
	private val lifecycleScope: LifecycleScope,
	protected val retryCallback: () -> Unit,
	protected open val click: (Int, T) -> Unit = { _, _ ->
	},
	protected open val longClick: (Int, T) -> Unit = { _, _ ->
	}) :
	PagedListAdapter<T, RecyclerView.ViewHolder>(comparator) {
	// Null means no trailing row, and this value also feeds every hasExtraRow check.
	private var networkState: NetworkState? = null
	// While this job is not completed, further item clicks are ignored.
	private var clickJob: Job? = null

	companion object {
		enum class ItemType(val value: Int) {
			ITEM(0),
			NETWORK_STATE(-1)
		}

		const val DEFAULT_CLICK_DELAY = 400L
	}

	// Time in milliseconds that a click job stays active; with 400, a second tap within 400 ms of
	// the first does nothing.
	var clickDelay = DEFAULT_CLICK_DELAY

	fun retry() {
		// When offline the callback is skipped and only a short toast is shown.
		if (isOnline())
			retryCallback()
		else {
			val snackbar = Toast.makeText(
				App.instance,
				getString(R.string.error_no_internet_connection), Toast
					.LENGTH_SHORT
			)
			snackbar.show()
		}
	}

	fun setNetworkState(newNetworkState: NetworkState?) {
		val previousState = this.networkState
		// The row flag is read before and after the assignment so the right notify call can be
		// chosen.
		val previousExtraRow = hasExtraRow()
		this.networkState = newNetworkState
		val hasExtraRow = hasExtraRow()
		if (previousExtraRow != hasExtraRow) {
			if (previousExtraRow) {
				// The paged count equals the index of the trailing row, e.g. index 20 for 20
				// items.
				notifyItemRemoved(super.getItemCount())
			} else {
				notifyItemInserted(super.getItemCount())
			}
		} else if (hasExtraRow && previousState != newNetworkState) {
			// The row stays but its content differs, e.g. Loading to Error with 20 items redraws
			// position 20.
			notifyItemChanged(itemCount - 1)
		}
	}

	// The network state row is shown on errors and while loading any page but the first one
	private fun hasExtraRow() =
		networkState != null && networkState !is NetworkState.Loaded && (networkState as? NetworkState.Loading)?.isFirstPage != true

	override fun getItemViewType(position: Int) =
		if (hasExtraRow() && position == itemCount - 1) {
			ItemType.NETWORK_STATE.value
		} else determineItemViewType(position)

	open fun determineItemViewType(position: Int) = ItemType.ITEM.value

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (viewType == ItemType.NETWORK_STATE.value) {
			getNetworkViewHolder(parent)
		} else {
			getViewHolder(parent, viewType).also { holder ->
				// Ignores further clicks until the previous click job and its delay are over
				holder.itemView.setOnClickListener {
					// takeIf returns the job only while it still runs; otherwise run launches a
					// new one.
					clickJob?.takeIf { !it.isCompleted } ?: run {
						clickJob = lifecycleScope.launch(Dispatchers.Main) {
							// A negative position means the holder is not bound to an item, so no
							// callback is made.
							if (holder.adapterPosition >= 0) {
								click.invoke(
									holder.adapterPosition,
									getItem(holder.adapterPosition) as T
								)
							}

							delay(clickDelay)
						}
					}
				}
				holder.itemView.onLongClick {
					// The lambda yields true only when a position exists, and false otherwise.
					if (holder.adapterPosition >= 0) {
						longClick.invoke(
							holder.adapterPosition,
							getItem(holder.adapterPosition) as T
						)
						true
					} else false
				}
			}
		}
	}

	abstract fun getViewHolder(parent: ViewGroup, viewType: Int): VH

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as? BaseViewHolder<T>)?.bind(getItem(position))
		(holder as? BaseNetworkStateViewHolder)?.bind(networkState)
	}

	abstract fun getNetworkViewHolder(parent: ViewGroup): BaseNetworkStateViewHolder

	override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) 1 else 0

	abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
		abstract fun bind(item: T?)
	}

	@Suppress("UNUSED")
	abstract class BaseNetworkStateViewHolder(
		containerView: View,
		private val retryCallback: () -> Unit
	) : RecyclerView.ViewHolder(containerView) {

		abstract val btnRetry: View

		abstract val pbLoading: View

		@SuppressLint("CheckResult")
		open fun bind(networkState: NetworkState?) {
			RxView.clicks(btnRetry).bindToLifecycle(btnRetry)
				.throttleFirst(200L, TimeUnit.MILLISECONDS)
				.subscribe({ retryCallback.invoke() }, { it.printStackTrace() })

			// The retry button shows only for Error and the progress view only while Loading.
			btnRetry.changeVisibility(networkState is NetworkState.Error)
			pbLoading.changeVisibility(networkState is NetworkState.Loading)
		}
	}
}
