/*
 * Shows a short toast with the downloads_getting_ready_message string, using the application
 * instance as context.
 */
package com.velreren.android.flixify.managers

import android.widget.Toast
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R

internal fun showGettingReadyToast() {
    return Toast.makeText(App.instance, App.instance.getString(R.string.downloads_getting_ready_message), Toast.LENGTH_SHORT).show()
}
