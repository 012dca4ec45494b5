/*
 * Hands each new list of collections to the fragment's collections adapter and keeps the view
 * model's empty flag in step with it.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.onChange

internal class CollectionsObserver<T>(
    private val fragment: HomeDetailsFragment
) : Observer<PagedList<HomeModel.Collection>> {
    override fun onChanged(its: PagedList<HomeModel.Collection>) {
        its.onChange {
            fragment.viewModel.isEmpty.set(it)
        }
        fragment.adapterCollections?.submitList(its) {
            // Runs after the adapter applies the list, so a list with zero loaded items sets the
            // empty flag.
            fragment.viewModel.isEmpty.set(its.loadedCount == 0)
        }
    }
}
