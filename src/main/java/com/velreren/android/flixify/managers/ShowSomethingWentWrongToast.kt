/*
 * Shows a short toast with the error_sorry_something_went_wrong string, both as a top-level
 * function and through a class.
 */
package com.velreren.android.flixify.managers

import android.widget.Toast
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R

internal fun showSomethingWentWrongToast() {
    return Toast.makeText(
        App.instance,
        App.instance.getString(R.string.error_sorry_something_went_wrong),
        Toast.LENGTH_SHORT
    ).show()
}

class ShowSomethingWentWrongToast() {
  /**
   * Marked suspend but with no suspension point, so it needs a coroutine caller yet shows the
   * toast at once.
   */
  suspend fun run() {
    Toast.makeText(
        App.instance, App.instance.getString(R.string.error_sorry_something_went_wrong), Toast.LENGTH_SHORT)
        .show()
  }
}
