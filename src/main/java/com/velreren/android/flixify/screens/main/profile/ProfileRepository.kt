/*
 * Exposes the profile and account endpoints of the main API as a singleton, turning a ProfileModel
 * into the fields each request takes and returning the unawaited Deferred Retrofit responses so
 * callers decide when to await them. Only logout adds work of its own, chaining push
 * unregistration ahead of the server call.
 */
package com.velreren.android.flixify.screens.main.profile

import com.velreren.android.flixify.data.model.profile.AccountInfoModel
import com.velreren.android.flixify.data.model.profile.AvatarModel
import com.velreren.android.flixify.data.model.profile.PremiumUrlResponse
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.data.model.response.ProfilesListResponse
import com.velreren.android.flixify.data.model.response.SimpleResponse
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.managers.PushyManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Response

object ProfileRepository {
    /**
     * Resolved on first use, so FlixifyApi.mainApi is read only when a request is first made, and
     * that one instance serves every later call.
     */
    private val api: MainApi by lazy { FlixifyApi.mainApi }

    fun getProfiles(): Deferred<Response<ProfilesListResponse>> = api.getProfilesList()

    fun getAvatars(): Deferred<Response<List<AvatarModel>>> = api.getAvatarsList()

    fun selectProfile(profile: ProfileModel): Deferred<Response<Void?>> = api.selectProfile(profile.id)

    /**
     * The enum's value is sent rather than the enum, and the id picks the profile to change;
     * createProfile below sends the same fields without an id.
     */
    fun updateProfile(profile: ProfileModel): Deferred<Response<ProfileModel>> = api.updateProfile(
        profile.id,
        profile.name,
        profile.type.value,
        profile.avatar
    )

    fun createProfile(profile: ProfileModel): Deferred<Response<ProfileModel>> = api.createProfile(
        profile.name,
        profile.type.value,
        profile.avatar
    )

    fun deleteProfile(profile: ProfileModel): Deferred<Response<Void?>> = api.deleteProfile(profile.id)

    fun getAccountInfo(): Deferred<Response<AccountInfoModel>> = api.getAccountInfo()

    fun logout(): Deferred<Response<SimpleResponse?>> {
        // Push unregistration runs as soon as logout() is called, before the request is awaited,
        // so it happens even if the server logout fails; the logout is sent once it is done, as
        // the server unregisters only within the session.
        val unregistration = PushyManager.unregisterPushyUser()
        // A null from unregisterPushyUser leaves nothing to wait on, so the logout request starts
        // at once; a failure of the logout call is rethrown to whoever awaits the returned
        // Deferred.
        return GlobalScope.async { unregistration?.join(); api.logout().await() }
    }

    fun getPremiumUrl(): Deferred<Response<PremiumUrlResponse>> = api.getPremiumUrl()

}
