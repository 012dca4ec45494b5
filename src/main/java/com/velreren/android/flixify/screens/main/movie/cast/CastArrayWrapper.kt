/*
 * Parcelable navigation argument holding cast rows and a flag choosing the cast or crew title.
 */
package com.velreren.android.flixify.screens.main.movie.cast

import android.os.Parcelable

import com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CastArrayWrapper(
    val isCast: Boolean,
    val castArray: List<CastItem>
) : Parcelable
