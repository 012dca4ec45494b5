/*
 * Declares Retrofit endpoints for login, forgotten-password requests and password reset. Each one
 * posts its arguments as form fields and returns a Deferred Response wrapping SimpleResponse, so
 * callers await it and check the HTTP status themselves.
 */
package com.velreren.android.flixify.data.network

import com.velreren.android.flixify.data.model.response.SimpleResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Deferred<Response<SimpleResponse>>

    @FormUrlEncoded
    @POST("password/forgot")
    fun forgotPass(
        @Field("email") email: String
    ): Deferred<Response<SimpleResponse>>

    /**
     * The reset key and both password values go out under the form field names shown in the
     * annotations.
     */
    @FormUrlEncoded
    @POST("password/reset")
    fun resetPassword(
        @Field("key") key: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String
    ): Deferred<Response<SimpleResponse>>
}
