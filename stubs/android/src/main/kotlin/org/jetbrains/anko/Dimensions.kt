// Stand-in for Anko Commons (org.jetbrains.anko, not served by any registry in a version the app's code matches): dip.
package org.jetbrains.anko

import android.content.Context

/** Converts [value] density-independent pixels to whole pixels for this context's screen. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
