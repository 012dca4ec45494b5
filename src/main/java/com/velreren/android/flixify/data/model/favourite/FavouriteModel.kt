/*
 * Holds one page of favourite items, which reuse the home screen's item type, together with the
 * total count.
 */
package com.velreren.android.flixify.data.model.favourite

import com.google.gson.annotations.SerializedName
import com.velreren.android.flixify.data.model.home.HomeModel

data class FavouriteModel(
    @SerializedName("items")
    val items: List<HomeModel.Set.Item> = emptyList(),
    @SerializedName("total")
    val total: Int = 0
)
