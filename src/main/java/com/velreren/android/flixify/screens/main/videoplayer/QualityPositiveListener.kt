/*
 * Casts the quality at the index held in the shared IntRef, 0 unless another row was tapped, then
 * dismisses, which skips the casting-stopping cancel listener.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.content.DialogInterface
import com.velreren.android.flixify.data.type.MovieQuality
import kotlin.jvm.internal.Ref.IntRef

internal class QualityPositiveListener(private val selection: QualitySelectionAction, private val qualities : List<MovieQuality>, private val selectedIndex: IntRef) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        selection.activity.startCasting(qualities[selectedIndex.element])
        di.dismiss()
    }
}
