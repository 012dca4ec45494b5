/*
 * Feeds each paged list of episode updates to the fragment's new-episodes adapter and keeps the
 * view model's isEmpty flag in step.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.onChange

class NewEpisodesObserver<T>(private val fragment: HomeDetailsFragment): Observer<PagedList<HomeModel.Update>> {

    override fun onChanged(list: PagedList<HomeModel.Update>) {
        list.onChange { isEmpty ->  fragment.viewModel.isEmpty.set(isEmpty)}
        fragment.adapterNewEpisodes?.submitList(list) {
            // Runs once the list is committed; a loadedCount of 0 sets isEmpty to true.
            fragment.viewModel.isEmpty.set(list.loadedCount == 0)
        }
    }
}
