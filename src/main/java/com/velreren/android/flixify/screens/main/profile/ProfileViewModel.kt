/*
 * Holds the profile screen's state: four request LiveData objects are filled through
 * BaseViewModel's request helpers, and observable fields serve data binding. The account is first
 * read from ProfileManager's cache when the object is built. A successful account fetch starts a
 * second request for the premium URL, which is written into that same account and saved back to
 * ProfileManager. A successful logout clears AuthManager and unregisters push in the background.
 * Each transform lambda returns the result it was given, so it only adds side effects.
 */
package com.velreren.android.flixify.screens.main.profile

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.velreren.android.flixify.App
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.messages.MessagesModel
import com.velreren.android.flixify.data.model.profile.AccountInfoModel
import com.velreren.android.flixify.data.model.profile.PremiumUrlResponse
import com.velreren.android.flixify.data.model.response.SimpleResponse
import com.velreren.android.flixify.managers.AuthManager
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.items.notifications.NotificationsRepository
import com.velreren.android.flixify.utils.fromPhpBoolean
import com.velreren.android.flixify.utils.print

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import me.pushy.sdk.Pushy

class ProfileViewModel : BaseViewModel() {

    val accountInfoRequest by lazy { MediatorLiveData<TaskApiCall<AccountInfoModel>>() }
    val logoutRequest by lazy { MediatorLiveData<TaskApiCall<SimpleResponse?>>() }
    val releasesRequest by lazy { MediatorLiveData<TaskApiCall<MessagesModel>>() }
    val urlRequest by lazy { MediatorLiveData<TaskApiCall<PremiumUrlResponse>>() }

    val profileInfo = ObservableField<AccountInfoModel>()
    val isJwOnly = ObservableField<Boolean>(false)
    val logoutAlertVisibility = MutableLiveData<Boolean>()
    val horizontalProgressVisibility = ObservableField<Boolean>(false)
    val isError = ObservableField<Boolean>(false)
    val notificationCount = ObservableField<Int>(0)

    private var accountRequestJob: Job? = null

    init {
        profileInfo.set(ProfileManager.account)
        // With no cached account the safe-call chain gives null, so this field then holds null
        // rather than its initial false.
        isJwOnly.set(profileInfo.get()?.jwOnly?.fromPhpBoolean())
    }

    fun fetchAccountInfo() {
        // Allows only one account request at a time, and calls made while it runs are ignored. The
        // nested premium URL launch is a separate job, so a new fetch can begin while that request
        // is still pending.
        if (accountRequestJob == null || accountRequestJob?.isCompleted == true) {
            accountRequestJob = coroutineScope.launch {
                makeTransformApiRequest(
                    ProfileRepository.getAccountInfo(),
                    accountInfoRequest,
                    transform = { res ->
                        // Once the account is loaded, fetch the premium URL and store it in the cached account
                        if (res.isSuccess) coroutineScope.launch {
                            makeTransformApiRequest(
                                ProfileRepository.getPremiumUrl(),
                                urlRequest,
                                transform = { net ->
                                    if (net.isSuccess) {
                                        // This changes the same model object that the account
                                        // result carries and then saves it, so the cache gets the
                                        // URL only when both requests succeed.
                                        res.data?.premiumUrl = net.data?.url
                                        res.data?.let { ProfileManager.updateAccount(it) }
                                    }
                                    net
                                }
                            )
                        }
                        res
                    }
                )
            }
        }
    }

    fun logout() {
        coroutineScope.launch {
            makeTransformApiRequest(
                ProfileRepository.logout(),
                logoutRequest,
                transform = { res ->
                    if (res.isSuccess) {
                        AuthManager.logout()
                        // Uses GlobalScope so unregistration can outlive this ViewModel. The
                        // handler prints any failure instead of letting it escape.
                        GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> print(e) }) {
                            Pushy.unregister(App.instance)
                        }
                    }
                    res
                }
            )
        }
    }

    fun secondsToDate(seconds: Long): String {
        // For 93600 seconds, days is 1 and hours is 26 - 24 = 2, which gives "1 days and 2 hours
        // left". Leftover minutes and seconds are dropped.
        val days = TimeUnit.SECONDS.toDays(seconds).toInt()
        val hours = TimeUnit.SECONDS.toHours(seconds) - TimeUnit.DAYS.toHours(days.toLong())
        return "$days days and $hours hours left"

    }

    fun getCurrentVersion(context: Context): String {
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return "Version " + pInfo.versionName
    }

    fun getCurrentNotificationsCount() {
        coroutineScope.launch {
            // The result only reaches releasesRequest, because this method never sets
            // notificationCount.
            makeApiRequest(NotificationsRepository.makeMessagesRequest("", true), releasesRequest)
        }
    }

    fun longToInt(long: Long): Int {
        // Keeps only the low 32 bits, so 4294967297 becomes 1.
        return long.toInt()
    }
}
