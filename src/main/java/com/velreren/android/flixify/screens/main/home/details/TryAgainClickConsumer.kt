package com.velreren.android.flixify.screens.main.home.details

import android.view.View
import com.google.android.material.button.MaterialButton
import io.reactivex.functions.Consumer

class TryAgainClickConsumer<T> (
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : Consumer<Any> {
    override fun accept(it: Any) {
        // Throws ClassCastException unless clickedView is a MaterialButton.
        clickedView as MaterialButton
        // The continue request is re-made only for CONTINUE content; every adapter that exists
        // retries, whatever the type.
        if(HomeDetailsFragment.ContentType.getContentType(fragment.slug) == HomeDetailsFragment.ContentType.CONTINUE){
             fragment.viewModel.makeContinueRequest(true)
        }
        fragment.adapter?.retry()
        fragment.adapterTrending?.retry()
        fragment.adapterCollections?.retry()
        fragment.adapterNewEpisodes?.retry()
        fragment.adapterCollectionItems?.retry()
    }
}
