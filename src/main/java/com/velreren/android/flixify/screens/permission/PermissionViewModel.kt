/*
 * An empty view model that only fills BaseActivity's view-model type for the permission screen.
 */
package com.velreren.android.flixify.screens.permission

import com.velreren.android.flixify.screens.common.BaseViewModel

class PermissionViewModel : BaseViewModel() {
}
