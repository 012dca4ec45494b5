/*
 * Describes one genre filter: its type, a vector icon resource and whether it is selected, with
 * the icon styled to match that state.
 */
package com.velreren.android.flixify.data.model.filters

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.appcompat.view.ContextThemeWrapper
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.GenreType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Genre(
    var genreType: GenreType,
    var icon: Int,
    var isActive: Boolean = false
) : Parcelable {
    /**
     * The label is the type's value with its first letter capitalised, so "drama" becomes "Drama".
     */
    val name: String get() = genreType.value.capitalize()
    fun getIconRelyToActiveness(context: Context): Drawable? {
        // The Active or Inactive style becomes the theme, so any theme attributes the vector uses
        // resolve for the current state.
        val contextThemeWrapper = ContextThemeWrapper(
            context,
            if (isActive) R.style.Active else R.style.Inactive
        )
        // Returns null if the resource cannot be inflated as a vector.
        return VectorDrawableCompat.create(context.resources, icon, contextThemeWrapper.theme)
    }
}
