/*
 * Turns a click on a collection item into navigation from the home details screen back to itself,
 * showing that collection.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import kotlinx.coroutines.launch

class CollectionClickListener(
        private val fragment: HomeDetailsFragment
) : HomeItemViewModel.IOnItemCLicked {
    override fun onItemClicked(
            id: String,
            title: String,
            slug: String
    ) {
        // The self-directed action carries the clicked slug and title and tags the target with the
        // "collection_items" container name.
        val action = HomeDetailsFragmentDirections.actionHomeDetailsFragmentSelf(slug, title).setSlugContainerName("collection_items")
        fragment.coroutineScope.launch { fragment.findNavController().navigate(action) }
    }
}
