/*
 * Shared button listener that just cancels the dialog, whatever button was pressed.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.content.DialogInterface

internal object SeriesFragmentStartDownloadCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

}
