/*
 * Holds gallery image strings in an observable list, bound one per item_gallery_image row, plus an
 * observable AlsoLikeView. The list is filled once from the constructor argument.
 */
package com.velreren.android.flixify.screens.main.movie.tabs.view

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.velreren.android.flixify.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class FilmImageView(imageList: List<String>, alsoLike: AlsoLikeView) : ViewModel(){

    // 27 is the generated data-binding variable id of the item layout
    val item: ItemBinding<String> = ItemBinding.of<String>(27, R.layout.item_gallery_image)
    var itemsImage: ObservableArrayList<String> = ObservableArrayList<String>().apply {
        addAll(imageList)
    }

    var alsoLikeView = ObservableField<AlsoLikeView>(alsoLike)

}
