/*
 * Handles a click on a series item by calling onNewBitmap, then navigating to the series screen
 * with the item's id; title and slug are ignored.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import kotlinx.coroutines.launch

class SeriesItemClickListener(private val fragment: HomeDetailsFragment): HomeItemViewModel.IOnItemCLicked {

    override fun onItemClicked(id: String, title: String, slug: String) {
        fragment.onNewBitmap()
        // Passes true as the second argument, unlike MovieTypeItemClickListener, which passes
        // false.
        val action = HomeDetailsFragmentDirections.actionHomeDetailsFragmentToSeriesFragment(id, true)
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(action)
        }
    }
}
