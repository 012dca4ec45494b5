/*
 * Records the tapped item's position in selectedIndex so a later confirm handler can read it; the
 * dialog stays open.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.content.DialogInterface
import com.velreren.android.flixify.data.type.MovieQuality
import kotlin.jvm.internal.Ref

internal class SelectIndexClickListener(
    val owner: SeriesFragmentStartDownloadCoroutine,
    val medias: List<Pair<MovieQuality?, String>>,
    val selectedIndex: Ref.IntRef
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        selected: Int
    ) {
        selectedIndex.element=selected
    }

}
