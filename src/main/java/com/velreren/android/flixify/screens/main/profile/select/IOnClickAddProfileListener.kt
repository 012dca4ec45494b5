/*
 * Callback for the action of adding a new profile; takes no arguments.
 */
package com.velreren.android.flixify.screens.main.profile.select

interface IOnClickAddProfileListener {
    fun onClick()
}
