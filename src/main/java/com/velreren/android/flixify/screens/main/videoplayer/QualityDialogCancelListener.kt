/*
 * Stops casting whenever the quality dialog is cancelled, including through the negative button's
 * cancel call.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.content.DialogInterface

internal class QualityDialogCancelListener(private val selection: QualitySelectionAction) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        selection.activity.stopCasting()
    }
}
