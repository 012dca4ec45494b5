/*
 * Extends the binding-collection RecyclerView adapter so each bound row forwards clicks and long
 * clicks, with a position and the item, to the constructor callbacks. Clicks are throttled: a
 * click launches a main-thread coroutine that runs onItemClick and then waits clickDelay
 * milliseconds, and further clicks are dropped while that coroutine is still running.
 */
package com.velreren.android.flixify.helpers.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.utils.onLongClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class BaseBindingRecyclerViewAdapter<T>(
    val onItemClick: (Int, T) -> Unit = { _, _ -> },
    val onItemLongClick: (Int, T) -> Unit = { _, _ -> }) : BindingRecyclerViewAdapter<T>() {

    //prevent the double-clicking on Item
    private var clickJob: Job? = null

    //coroutine for prevent double-clicking
    private val job = Job()
    protected val coroutineScope = CoroutineScope(job + Dispatchers.Main)

    companion object {
        const val DEFAULT_CLICK_DELAY = 400L
    }

    // With the default of 400 ms, two taps 300 ms apart trigger onItemClick only once.
    var clickDelay = DEFAULT_CLICK_DELAY

    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: T) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)

        // These listeners capture item at bind time; the click listener reads the position when
        // clicked, the long-click listener uses the bind-time position. Each rebind replaces both
        // listeners.
        binding.root.setOnClickListener {
            if (clickJob != null && clickJob?.isCompleted == false)
                return@setOnClickListener
            // The position is read at click time, so a moved row reports its current index; the
            // bind-time position is used when the root has no RecyclerView parent.
            val currentPosition = (binding.root.parent as? RecyclerView)
                ?.getChildAdapterPosition(binding.root) ?: position
            // Rows that are being removed report NO_POSITION and are ignored.
            if (currentPosition == RecyclerView.NO_POSITION)
                return@setOnClickListener
            clickJob = coroutineScope.launch {
                onItemClick(currentPosition, item)
                delay(clickDelay)
            }
        }

        binding.root.onLongClick {
            onItemLongClick(position, item)
            true
        }

    }

}
