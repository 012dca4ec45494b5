package com.velreren.android.flixify.screens.main.home.details

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.onChange

class PagedListObserver(
    private val fragment: HomeDetailsFragment,
    private val isEmpty: () -> ObservableField<Boolean>
) : Observer<PagedList<HomeModel.Set.Item>> {
    override fun onChanged(list: PagedList<HomeModel.Set.Item>) {
        list.onChange(
            { isEmpty().set(it) } //mirror the empty state
        )
        // This callback runs after onChange, so its loadedCount result is the final empty state.
        // If adapterTrending is null, only the onChange value holds.
        fragment.adapterTrending?.submitList(list) { //Runs once the adapter has committed the list
            isEmpty().set(list.loadedCount == 0) //hide emptyView if at least 1 record
        }
    }
}
