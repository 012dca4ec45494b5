/*
 * Forwards closing the list selection view to the activity, passing the flag through unchanged.
 */
package com.velreren.android.flixify.screens.main.videoplayer

internal fun closeListSelection(activity: VideoActivity, isPlayerWasActive: Boolean) {
    activity.closeListSelectionView(isPlayerWasActive)
}
