/*
 * An empty view-model that adds nothing to BaseViewModel; AuthActivity builds it.
 */
package com.velreren.android.flixify.screens.auth

import com.velreren.android.flixify.screens.common.BaseViewModel

class AuthViewModel : BaseViewModel()
{

}
