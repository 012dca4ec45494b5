/*
 * Handles a click on a film item by calling the fragment's onNewBitmap, then navigating to the
 * film screen with the item's id; title and slug are not used.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import kotlinx.coroutines.launch

class FilmItemClickListener(private val fragment: HomeDetailsFragment): HomeItemViewModel.IOnItemCLicked {

    override fun onItemClicked(id: String, title: String, slug: String) {
        fragment.onNewBitmap()
        val action = HomeDetailsFragmentDirections.actionHomeDetailsFragmentToFilmFragment(id)
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(action)
        }
    }
}
