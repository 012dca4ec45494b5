/*
 * Filters favourite items down to one MovieType and exposes, through a bindable field, whether the
 * filtered result is empty.
 */
package com.velreren.android.flixify.screens.main.lists.item

import androidx.databinding.ObservableField
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.screens.common.BaseViewModel

class FavouriteViewModel: BaseViewModel() {

    private val isEmptyList = ObservableField<Boolean>()

    fun isEmptyList(): ObservableField<Boolean> = isEmptyList

    fun getListItems(
        movieType: FavouriteFragment.MovieType,
        list: MutableList<HomeModel.Set.Item>
    ): MutableList<HomeModel.Set.Item> = list.filter { FavouriteFragment.MovieType.getType(it.type ?: "") == movieType }
        .toMutableList().apply {
            // This is set on every call, so it tracks the latest list. Items with a null type
            // never match.
            isEmptyList().apply {
                set(isEmpty())
            }
        }
}
