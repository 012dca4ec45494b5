/*
 * Feeds each paged list of set items to the fragment's main adapter and sets the view model's
 * isEmpty flag, both through onChange and after each submission commits.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.onChange

class HomeSetObserver<T>(private val fragment: HomeDetailsFragment): Observer<PagedList<HomeModel.Set.Item>> {

    override fun onChanged(list: PagedList<HomeModel.Set.Item>) {
        list.onChange { isEmpty ->  fragment.viewModel.isEmpty.set(isEmpty)}
        fragment.adapter?.submitList(list) {
            // A list with zero loaded items marks the screen as empty.
            fragment.viewModel.isEmpty.set(list.loadedCount == 0)
        }
    }
}
