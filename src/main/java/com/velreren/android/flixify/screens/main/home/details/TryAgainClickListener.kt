/*
 * Click version of the retry handler: for a continue-type slug it re-requests continue data first,
 * then retries whichever of the five adapters are set.
 */
package com.velreren.android.flixify.screens.main.home.details

import android.view.View

class TryAgainClickListener(
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
        if(HomeDetailsFragment.ContentType.getContentType(fragment.slug) == HomeDetailsFragment.ContentType.CONTINUE){
             fragment.viewModel.makeContinueRequest(true)
        }
        // Null adapters are skipped, so a screen showing one kind of list retries only that one.
        fragment.adapter?.retry()
        fragment.adapterTrending?.retry()
        fragment.adapterCollections?.retry()
        fragment.adapterNewEpisodes?.retry()
        fragment.adapterCollectionItems?.retry()
    }
}
