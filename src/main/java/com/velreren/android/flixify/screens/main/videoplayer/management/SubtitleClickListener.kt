/*
 * Handles taps on a subtitle row by passing its value to the adapter's onSubtitleClick callback.
 * The call is skipped when that value is already selected, so tapping the selected row does
 * nothing.
 */
package com.velreren.android.flixify.screens.main.videoplayer.management

import android.view.View

internal class SubtitleClickListener(
    private val clickedView: View,
    private val adapter: SubtitlesListAdapter,
    private val holder: SubtitlesListAdapter.SubtitleViewHolder,
    private val subtitles: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        clickedView.run {
            if (!holder.isSelectedSubtitle(subtitles)) {
                adapter.onSubtitleClick(subtitles)
            }
        }
    }
}
