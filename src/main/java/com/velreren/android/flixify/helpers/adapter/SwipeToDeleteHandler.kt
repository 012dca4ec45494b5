package com.velreren.android.flixify.helpers.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.R

/**
 * Lets a list's rows be swiped away to either side, showing a red background behind the row while
 * it moves; onSwiped gets the swiped row.
 */
/**
 * Draws this background over the part of the list that a row swiped by dX uncovers.
 */
fun ColorDrawable.drawBehindSwipe(canvas: Canvas, item: View, dX: Float) {
    if (dX > 0) {
        setBounds(item.left, item.top, item.left + dX.toInt(), item.bottom)
    } else {
        setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
    }
    draw(canvas)
}

class SwipeToDeleteHandler(
    context: Context,
    private val onSwiped: (RecyclerView.ViewHolder) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.rossocorsa))

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwiped(viewHolder)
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
        background.drawBehindSwipe(canvas, viewHolder.itemView, dX)
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
