/*
 * Shows a short toast with the downloads_error_to_many_downloads string, passing the fixed count 3
 * as its format argument.
 */
package com.velreren.android.flixify.managers

import android.widget.Toast
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R

internal fun showDownloadLimitToast() {
    return Toast.makeText(
        App.instance,
        App.instance.getString(
            R.string.downloads_error_to_many_downloads,
            // maximum number of simultaneous downloads
            3
        ),
        Toast.LENGTH_SHORT
    ).show()
}
