/*
 * Cancels rather than dismisses the dialog, so the dialog's cancel listener also runs, which here
 * stops casting.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.content.DialogInterface

internal object QualityCancelButtonListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.cancel()
    }
}
