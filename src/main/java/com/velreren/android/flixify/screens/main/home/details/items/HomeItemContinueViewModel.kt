/*
 * Prepares the continue-watching row the same way: the model's items go into an observable list
 * followed by one show-more tile. The ItemBinding routes each item card's clicks to the
 * IOnContinueWatchingClick callback and the tile's clicks to the more listener. mainItem holds the
 * model for the row's own binding.
 */
package com.velreren.android.flixify.screens.main.home.details.items

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.data.model.home.ShowMoreContainer
import com.velreren.android.flixify.screens.common.BaseViewModel

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

class HomeItemContinueViewModel(
    set: ContinueWatchingModel,
    listener: HomeItemViewModel.IOnMoreClicked,
    itemClick: IOnContinueWatchingClick
) :
    BaseViewModel() {
    var set: ContinueWatchingModel
    val listener: HomeItemViewModel.IOnMoreClicked
    var item: ItemBinding<Any>
    var list: ObservableArrayList<ContinueWatchingModel.Item>
    val itemsRecyclerChild: MergeObservableList<Any>
    val mainItem: ObservableField<ContinueWatchingModel>

    init {
        this.set = set
        this.listener = listener
        // 27 and 8 are the generated data binding variable ids
        item = ItemBinding.of<Any> { itemBinding, _, model ->
            if (model::class == ContinueWatchingModel.Item::class) {
                itemBinding.set(27, R.layout.item_continue_watching_root).bindExtra(
                    8,
                    itemClick
                )
            } else if (model::class == ShowMoreContainer::class) {
                itemBinding.set(27, R.layout.item_more_movies).bindExtra(
                    8,
                    this@HomeItemContinueViewModel.listener
                )
            }
        }

        list = ObservableArrayList<ContinueWatchingModel.Item>()
        // This is a snapshot of set.items. The merged list watches this list, not the model.
        list.addAll(set.items)
        itemsRecyclerChild = MergeObservableList<Any>()
            .insertList(list)
            .insertItem(ShowMoreContainer(set.name, set.slug))
        mainItem = ObservableField<ContinueWatchingModel>()
        mainItem.set(set)
    }

    /**
     * Receives the tapped continue-watching entry. It is bound to each item card, while the
     * show-more tile uses listener instead.
     */
    interface IOnContinueWatchingClick {
        fun onItemClick(item: ContinueWatchingModel.Item)
    }
}
