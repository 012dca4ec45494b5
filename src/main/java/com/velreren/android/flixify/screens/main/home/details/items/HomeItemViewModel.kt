/*
 * Builds the list state for one home set and declares the two callback interfaces that both home
 * row view models use. The set's items are copied into an observable list, and a merge list
 * appends one "show more" entry after them. The item binding picks a row layout by exact element
 * class and gives items the item-click callback and the last entry the more-click callback. The
 * init block fills list before it builds the merge list, so the adapter starts with every item and
 * then the extra entry.
 */
package com.velreren.android.flixify.screens.main.home.details.items

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.data.model.home.ShowMoreContainer
import com.velreren.android.flixify.screens.common.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

class HomeItemViewModel(
    var set: HomeModel.Set,
    listener: IOnMoreClicked,
    itemClick: IOnItemCLicked
) : BaseViewModel() {

    interface IOnMoreClicked{
        fun onMoreClicked(name: String, slug: String)
    }
    /**
     * As a fun interface it can be implemented by a lambda, which IOnMoreClicked cannot.
     */
    fun interface IOnItemCLicked{
        fun onItemClicked(id: String, title: String, slug: String)
    }

    val listener: IOnMoreClicked = listener
    private val itemClick : IOnItemCLicked = itemClick
    // 27 and 8 are generated data binding variable ids
    var item: ItemBinding<Any> = ItemBinding.of<Any>(OnItemBind<Any> { itemBinding, _, item ->
        when(item::class) {
            HomeModel.Set.Item::class -> {
                itemBinding.set(27, R.layout.item_home_root)
                    .bindExtra(8, this.itemClick)
            }
            ShowMoreContainer::class -> {
                itemBinding.set(27, R.layout.item_more_movies)
                    .bindExtra(8, this.listener)
            }
        }
    })

    var list : ObservableArrayList<HomeModel.Set.Item>
    val itemsRecyclerChild: MergeObservableList<Any>
    val mainItem: ObservableField<HomeModel.Set>

    /**
     * This block runs after the property initializers above it, so listener and itemClick are
     * already set. If set.items is empty, itemsRecyclerChild holds only the ShowMoreContainer.
     */
    init {
        list = ObservableArrayList<HomeModel.Set.Item>()
        list.addAll(set.items)
        itemsRecyclerChild = MergeObservableList<Any>()
            .insertList(list)
            .insertItem(ShowMoreContainer(set.name, set.slug))
        // mainItem keeps the set passed at construction and does not follow later changes to the
        // set property.
        mainItem = ObservableField<HomeModel.Set>().apply { set(this@HomeItemViewModel.set) }
    }
}
