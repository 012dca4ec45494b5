/*
 * Shows a short toast with the error_no_internet_connection string, which is resolved through the
 * utils getString helper rather than App.instance.getString.
 */
package com.velreren.android.flixify.managers

import android.widget.Toast
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.utils.getString

internal fun showNoInternetToast() {
    return Toast.makeText(
        App.instance,
        getString(R.string.error_no_internet_connection),
        Toast.LENGTH_SHORT
    ).show()
}
