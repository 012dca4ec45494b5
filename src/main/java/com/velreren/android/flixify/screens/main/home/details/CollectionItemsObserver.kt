/*
 * Feeds each paged list of set items to the fragment's collection adapter and updates the view
 * model's isEmpty flag from it.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.onChange

class CollectionItemsObserver<T>(private val fragment: HomeDetailsFragment): Observer<PagedList<HomeModel.Set.Item>> {

    override fun onChanged(list: PagedList<HomeModel.Set.Item>) {
        list.onChange { isEmpty ->  fragment.viewModel.isEmpty.set(isEmpty)}
        // If the adapter is null, nothing is submitted and this callback never runs.
        fragment.adapterCollectionItems?.submitList(list) {
            fragment.viewModel.isEmpty.set(list.loadedCount == 0)
        }
    }
}
