/*
 * Shows a short toast with the downloads_need_wifi string, using the application instance as
 * context.
 */
package com.velreren.android.flixify.managers

import android.widget.Toast
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R

internal fun showNeedWifiToast() {
    return Toast.makeText(App.instance, App.instance.getString(R.string.downloads_need_wifi), Toast.LENGTH_SHORT).show()
}
