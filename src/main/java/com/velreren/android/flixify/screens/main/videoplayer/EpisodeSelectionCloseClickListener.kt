/*
 * Click handler that closes the episode selection view on the activity and then moves the season
 * spinner back to the view model's selected season index.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

class EpisodeSelectionCloseClickListener(
    private val boundView: View,
    private val isPlayerWasActive: Boolean,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // boundView must be an AppCompatImageButton, otherwise the cast below throws
        // ClassCastException on click.
        with(activity) {
            (boundView as AppCompatImageButton).apply {
                closeEpisodeSelectionView(isPlayerWasActive)
                with(viewModel) {
                    selectedSeasonSpinner.selectedItemPosition = selectedSeasonAsSpinnerIndex
                }
            }
        }
    }
}
