/*
 * A generic RecyclerView list adapter that attaches click and long-click handlers to each holder
 * it creates and leaves item binding to subclass holders. Subclasses create holders in
 * getViewHolder, and onBindViewHolder passes the item at each position to the holder's bind. Each
 * click runs the callback in a coroutine, then waits clickDelay. Clicks that arrive while that
 * coroutine is still running are ignored.
 */
package com.velreren.android.flixify.helpers.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.utils.onLongClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseListAdapter<T, VH : BaseListAdapter.BaseViewHolder<T>>(
    comparator: DiffUtil.ItemCallback<T>,
    private val lifecycleScope: LifecycleScope,
    protected open val click: (position: Int, item: T) -> Unit = { _, _ -> },
    protected open val longClick: (position: Int, item: T) -> Unit = { _, _ -> }
) : ListAdapter<T, RecyclerView.ViewHolder>(comparator) {

    companion object {
        const val DEFAULT_CLICK_DELAY = 400L //milliseconds
    }

    private var clickJob: Job? = null

    var items : List<T> = mutableListOf()

    open var clickDelay = DEFAULT_CLICK_DELAY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = getViewHolder(parent, viewType)
        viewHolder.itemView.setOnClickListener {
            // A tap is dropped while the previous click job is unfinished; with the 400 ms
            // default, a second tap 100 ms after the first does nothing.
            clickJob?.let {
                if (!it.isCompleted) return@setOnClickListener
            }
            clickJob = lifecycleScope.launch(Dispatchers.Main) {
                // adapterPosition is negative when the holder has no current position, so the
                // callback is skipped rather than reading an invalid index.
                if (viewHolder.adapterPosition >= 0) {
                    click(viewHolder.adapterPosition, getItem(viewHolder.adapterPosition))
                }
                delay(clickDelay)
            }
        }

        viewHolder.itemView.onLongClick {
            if (viewHolder.adapterPosition >= 0) {
                longClick(viewHolder.adapterPosition, getItem(viewHolder.adapterPosition))
            }
            // I force consuming the long click event
            return@onLongClick true
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not a BaseViewHolder are left unbound.
        val baseViewHolder = holder as? BaseViewHolder<T>
        baseViewHolder?.bind(getItem(position))
    }

    override fun submitList(list: List<T>?) {
        super.submitList(list)
        // A null list is stored as an empty list, so items is never null.
        items = list ?: mutableListOf()
    }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
