/*
 * Shows a short toast saying there is not enough space for downloads, using the application
 * instance.
 */
package com.velreren.android.flixify.managers

import android.widget.Toast

import com.velreren.android.flixify.App
import com.velreren.android.flixify.R

class ShowNotEnoughSpaceToast() {
  suspend fun run() {
    Toast.makeText(
        App.instance, App.instance.getString(R.string.downloads_error_not_enough_space), Toast.LENGTH_SHORT)
        .show()
  }
}
