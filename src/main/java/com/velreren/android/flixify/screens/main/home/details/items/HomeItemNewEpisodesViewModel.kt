/*
 * Builds the list state for one updates container: its updates are copied into an observable list,
 * and a merge list shows them with one "show more" entry after them. The item binding picks a
 * layout by each element's exact class and gives update rows the item-click callback and the last
 * entry the more-click callback. Kotlin runs property initializers and init blocks in declaration
 * order, so list must be filled before itemsRecyclerChild is built.
 */
package com.velreren.android.flixify.screens.main.home.details.items

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.data.model.home.ShowMoreContainer
import com.velreren.android.flixify.data.model.home.UpdatesContainer
import com.velreren.android.flixify.screens.common.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

class HomeItemNewEpisodesViewModel(
  var set: UpdatesContainer,
  lr: HomeItemViewModel.IOnMoreClicked,
  itemClick: HomeItemViewModel.IOnItemCLicked,
) : BaseViewModel(){


  val listener = lr
  // 27 and 8 are generated data binding variable ids
  var item: ItemBinding<Any> = ItemBinding.of<Any>(OnItemBind<Any> { itemBinding, _, item ->
    when(item::class) {
      HomeModel.Update::class -> {
        itemBinding.set(27, R.layout.item_home_tvshow_root)
            .bindExtra(8, onItem)
      }
      ShowMoreContainer::class -> {
        itemBinding.set(27, R.layout.item_more_movies)
            .bindExtra(8, lr)
      }
    }
  })

  val onItem: HomeItemViewModel.IOnItemCLicked = itemClick


  var list : ObservableArrayList<HomeModel.Update>
  init {
    list = ObservableArrayList<HomeModel.Update>()
    list.addAll(set.updates)
  }
  /**
   * With three updates the adapter sees four rows, the last built from the container's name and
   * slug; an empty container shows only that entry.
   */
  var itemsRecyclerChild = MergeObservableList<Any>()
    .insertList(list)
    .insertItem(ShowMoreContainer(set.name, set.slug))
  /**
   * This holds the container passed at construction, so assigning a new value to set later does
   * not update it.
   */
  var mainItem = ObservableField<UpdatesContainer>().apply { set(this@HomeItemNewEpisodesViewModel.set) }

}
