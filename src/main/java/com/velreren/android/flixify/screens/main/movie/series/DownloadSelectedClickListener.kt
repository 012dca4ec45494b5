/*
 * Confirms the dialog's choice: starts the download of the media pair at selectedIndex, then
 * cancels the dialog.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.content.DialogInterface
import com.velreren.android.flixify.data.type.MovieQuality
import kotlin.jvm.internal.Ref

internal class DownloadSelectedClickListener(
    val owner: SeriesFragmentStartDownloadCoroutine,
    val medias: List<Pair<MovieQuality?, String>>,
    val selectedIndex: Ref.IntRef
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {

        // The which argument is ignored; the index comes only from the shared holder.
        owner.startDownload.invoke(medias[selectedIndex.element])
        dialog.cancel()
    }

}
