/*
 * Prepares one collection row: the container's collections are copied into an observable list and
 * merged with a trailing show-more tile. A single ItemBinding then chooses the layout and click
 * listener for each element by its exact runtime class. mainItem exposes the whole container to
 * the row's own binding.
 */
package com.velreren.android.flixify.screens.main.home.details.items

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.home.CollectionContainer
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.data.model.home.ShowMoreContainer
import com.velreren.android.flixify.screens.common.BaseViewModel

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

class HomeItemCollectionsViewModel(
    set: CollectionContainer,
    lr: HomeItemViewModel.IOnMoreClicked,
    itemClick: HomeItemViewModel.IOnItemCLicked
) :
    BaseViewModel() {
    var set: CollectionContainer

    var item: ItemBinding<Any>
    val listener: HomeItemViewModel.IOnMoreClicked
    val onItem: HomeItemViewModel.IOnItemCLicked
    var list: ObservableArrayList<HomeModel.Collection>
    var itemsRecyclerChild: MergeObservableList<Any>?
    var mainItem: ObservableField<CollectionContainer>

    init {
        this.set = set
        listener = lr
        onItem = itemClick
        // 27 and 8 are the generated data binding variable ids
        item = ItemBinding.of<Any> { itemBinding, _, model ->
            if (model::class == HomeModel.Collection::class) {
                itemBinding.set(27, R.layout.item_home_collection).bindExtra(
                    8,
                    this@HomeItemCollectionsViewModel.onItem
                )
            } else if (model::class == ShowMoreContainer::class) {
                itemBinding.set(27, R.layout.item_more_movies).bindExtra(
                    8,
                    lr
                )
            }
        }

        list = ObservableArrayList<HomeModel.Collection>()
        // The elements are copied once here. Later changes to set.collections do not reach this
        // list, but edits to list itself do reach itemsRecyclerChild.
        list.addAll(this.set.collections)

        // The show-more tile always sits after every collection. With three collections the merged
        // list has four entries, the last being the tile built from the constructor's name and
        // slug.
        itemsRecyclerChild = MergeObservableList<Any>()
            .insertList(this.list)
            .insertItem(ShowMoreContainer(set.name, set.slug))
        mainItem = ObservableField<CollectionContainer>()
        mainItem.set(set)
    }
}
