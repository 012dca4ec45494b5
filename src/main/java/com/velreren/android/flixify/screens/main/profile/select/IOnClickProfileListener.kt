/*
 * Callback invoked with the profile that was clicked in the list.
 */
package com.velreren.android.flixify.screens.main.profile.select

import com.velreren.android.flixify.data.model.profile.ProfileModel

interface IOnClickProfileListener {
    fun onClick(profile: ProfileModel)
}
