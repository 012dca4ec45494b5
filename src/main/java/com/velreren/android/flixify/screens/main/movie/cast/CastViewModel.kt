/*
 * Holds the cast rows for CastFragment: an observable list of CastItem and the item binding that
 * inflates item_person and hands each row the click listener.
 */
package com.velreren.android.flixify.screens.main.movie.cast

import androidx.databinding.ObservableArrayList

import com.velreren.android.flixify.R
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView

import me.tatarka.bindingcollectionadapter2.ItemBinding

class CastViewModel(listener: CastView.IOnCastItemClick) : BaseViewModel() {

    //item -> cast item
    val item = ItemBinding.of<CastItem>(
        27,
        R.layout.item_person
    ).bindExtra(8, listener)

    /**
     * Filled by CastFragment; as an observable list, its changes reach the bound adapter.
     */
    val castResponse = ObservableArrayList<CastItem>()

}
