/*
 * Keeps login state as a cookie list persisted in Hawk, and the app counts as authorized while the
 * stored list is non-empty. Logout wipes settings, the account and cookies, then announces false
 * to authChangeEvents subscribers.
 */
package com.velreren.android.flixify.managers

import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import okhttp3.Cookie

object AuthManager {

    private const val COOKIE_ALIAS = "COOKIE_ALIAS"
    private const val PROFILE_ID = "profile_id"

    /**
     * A PublishSubject does not replay, so subscribers see only changes emitted after they
     * subscribe.
     */
    private val authorizationSubject: PublishSubject<Boolean> by lazy {
        PublishSubject.create<Boolean>()
    }

    private fun onAuthChange(isAuthorized: Boolean) {
        authorizationSubject.onNext(isAuthorized)
    }

    val authChangeEvents: Observable<Boolean>
        get() = authorizationSubject.hide()

    fun saveCookie(cookies: List<Cookie>) {
        // The copy lets the profile cookie be appended without changing the caller's list, and
        // saving replaces any stored list.
        val newCookies = ArrayList(cookies)
        ProfileManager.profile?.let { profile ->
            newCookies.add(
                Cookie.Builder()
                    .domain("app-host.example")
                    .name(PROFILE_ID)
                    .value(profile.id)
                    .build())
        }
        Hawk.put(COOKIE_ALIAS, newCookies)
    }

    val isAuthorized: Boolean get() = cookie.isNotEmpty()

    val cookie: List<Cookie>
        get() = Hawk.get(COOKIE_ALIAS, mutableListOf<Cookie>())

    fun clearCookie() = Hawk.delete(COOKIE_ALIAS)

    fun logout(){
        SettingsManager.resetSettings()
        ProfileManager.clearAccount()
        clearCookie()
        // Emitted last, so subscribers that read isAuthorized already see false.
        onAuthChange(false)
    }

}
