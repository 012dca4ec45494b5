package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View
import com.velreren.android.flixify.data.type.MediaType

/**
 * SERIAL opens episodes and LIST opens the list, while other modes ignore the click.
 */
internal class SelectionClickListener(
    private val clickedView: View,
    private val activity: VideoActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.launchMode == MediaType.SERIAL) activity.openEpisodeSelectionView()
        else if (activity.launchMode == MediaType.LIST) activity.openListSelectionView()
    }
}
