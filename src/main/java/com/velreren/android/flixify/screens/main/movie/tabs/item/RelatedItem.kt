/*
 * Holds an id, optional year, name, and a string index defaulting to "0".
 */
package com.velreren.android.flixify.screens.main.movie.tabs.item

data class RelatedItem(
    var id: String,
    var year: String?,
    var name: String,
    var index:String = "0"
)
