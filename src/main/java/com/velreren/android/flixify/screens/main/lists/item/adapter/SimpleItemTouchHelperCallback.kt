package com.velreren.android.flixify.screens.main.lists.item.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.velreren.android.flixify.R
import com.velreren.android.flixify.helpers.adapter.drawBehindSwipe

/**
 * Rows are swiped away to either side, over a red background, and handed to the adapter as
 * dismissed. With canDrag they can also be long-pressed and dragged up or down to a new position.
 */
class SimpleItemTouchHelperCallback(
    context: Context,
    private val adapter: ItemTouchHelperAdapter,
    private val canDrag: Boolean
) : ItemTouchHelper.Callback() {

    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.rossocorsa))

    override fun isLongPressDragEnabled() = canDrag

    override fun isItemViewSwipeEnabled() = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (canDrag) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Called once the drag or swipe of this row is over
        adapter.onRowClear(viewHolder)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only a swipe uncovers the background; a dragged row is drawn as is
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            background.drawBehindSwipe(canvas, viewHolder.itemView, dX)
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
