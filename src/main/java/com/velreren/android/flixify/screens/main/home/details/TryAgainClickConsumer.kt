/*
 * Rx retry handler: each emitted item re-requests continue data when the screen's slug maps to the
 * continue content type, then retries every adapter that exists.
 */
package com.velreren.android.flixify.screens.main.home.details

import android.view.View
import io.reactivex.functions.Consumer

class TryAgainClickConsumer<T> (
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : Consumer<Any> {
    override fun accept(it: Any) {
        if(HomeDetailsFragment.ContentType.getContentType(fragment.slug) == HomeDetailsFragment.ContentType.CONTINUE){
             fragment.viewModel.makeContinueRequest(true)
        }
        // The safe calls skip null adapters, so only the adapters the fragment has set are
        // retried.
        fragment.adapter?.retry()
        fragment.adapterTrending?.retry()
        fragment.adapterCollections?.retry()
        fragment.adapterNewEpisodes?.retry()
        fragment.adapterCollectionItems?.retry()
    }
}
