/*
 * Forwards login, forgot-password and password-reset requests unchanged to the shared auth API and
 * returns whatever that call returns, keeping no state of its own.
 */
package com.velreren.android.flixify.screens.auth

import com.velreren.android.flixify.data.network.FlixifyApi

object AuthRepository {

    fun login(email: String, password: String)
            = FlixifyApi.authApi.login(email, password)

    fun forgotPass(email: String)
            = FlixifyApi.authApi.forgotPass(email)

    fun resetPassword(key: String, password: String, passwordConfirmation: String)
            = FlixifyApi.authApi.resetPassword(key,password,passwordConfirmation)
}
