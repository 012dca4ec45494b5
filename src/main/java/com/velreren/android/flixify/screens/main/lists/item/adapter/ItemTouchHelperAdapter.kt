/*
 * Contract for an adapter to receive row moves between two positions, a dismissal at one position,
 * and row clearing.
 */
package com.velreren.android.flixify.screens.main.lists.item.adapter

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemDismiss(position: Int)

    fun onRowClear(
        myViewHolder: RecyclerView.ViewHolder?
    )
}
