/*
 * Lets an activity toggle and report a progress indicator.
 */
package com.velreren.android.flixify.screens.common

interface IProgressActivity {
    fun toggleProgress(show: Boolean)
    fun isInProgress(): Boolean
}
