/*
 * RxJava consumer that does what the click listener does: it closes the episode selection view and
 * then resets the season spinner.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import io.reactivex.functions.Consumer

class EpisodeSelectionCloseConsumer<T>(
    private val boundView: View,
    private val isPlayerWasActive: Boolean,
    private val activity: VideoActivity
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Each emitted item is ignored; boundView must be an AppCompatImageButton or the cast
        // throws.
        with(activity) {
            (boundView as AppCompatImageButton).apply {
                closeEpisodeSelectionView(isPlayerWasActive)
                viewModel.selectedSeasonSpinner.selectedItemPosition = viewModel.selectedSeasonAsSpinnerIndex
            }
        }
    }
}
