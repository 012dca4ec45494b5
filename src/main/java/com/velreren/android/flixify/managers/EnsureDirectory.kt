/*
 * Creates the given directory and any missing parents if absent; it is called as
 * EnsureDirectory(dir).
 */
package com.velreren.android.flixify.managers

import java.io.File

internal object EnsureDirectory : (File) -> Unit {
    override fun invoke(dir: File) {
        dir.run {
            if (!exists()) {
                mkdirs()
            }
        }
    }
}
