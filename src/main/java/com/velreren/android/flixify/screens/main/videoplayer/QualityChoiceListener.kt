/*
 * Stores each tapped row index in the shared IntRef, which the positive-button listener reads when
 * casting starts.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.content.DialogInterface
import kotlin.jvm.internal.Ref.IntRef

internal class QualityChoiceListener(private val selectedIndex: IntRef) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, element: Int) {
        selectedIndex.element = element
    }
}
