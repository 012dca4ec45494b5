/*
 * Holds profile data shared between profile screens and chains two network requests: account info
 * and, only after it succeeds, the premium URL. Each request's TaskApiCall state goes to its own
 * MediatorLiveData, and the bindable profileInfo field starts from ProfileManager's account.
 */
package com.velreren.android.flixify.screens.main.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.profile.AccountInfoModel
import com.velreren.android.flixify.data.model.profile.PremiumUrlResponse
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProfileInfoSharedViewModel : BaseViewModel() {
    val accountInfoRequest: MediatorLiveData<TaskApiCall<AccountInfoModel>> by lazy {
        MediatorLiveData()
    }
    val urlRequest: MediatorLiveData<TaskApiCall<PremiumUrlResponse>> by lazy { MediatorLiveData() }

    val profileInfo: ObservableField<AccountInfoModel> = ObservableField()

    /**
     * Tracks the running account request so fetchAccountInfo starts a new one only when none
     * exists or the previous one has completed; calls made meanwhile do nothing.
     */
    private var accountRequestJob: Job? = null

    init {
        // Setting profile info.
        profileInfo.set(ProfileManager.account)
    }

    fun fetchAccountInfo() {
        if (accountRequestJob == null || accountRequestJob != null && accountRequestJob!!.isCompleted) { // Request account info.
            accountRequestJob = coroutineScope.launch {
                makeTransformApiRequest(
                    ProfileRepository.getAccountInfo(),
                    accountInfoRequest
                ) { accountInfoTask ->
                    if (accountInfoTask.isSuccess()) { // Request premium url.
                        // Launched as a separate coroutine, so the transform returns
                        // accountInfoTask at once without waiting for the premium URL.
                        coroutineScope.launch {
                            makeTransformApiRequest(
                                ProfileRepository.getPremiumUrl(),
                                urlRequest
                            ) { premiumUrlTask ->
                                if (premiumUrlTask.isSuccess()) { // Set premium url.
                                    // Writes the URL into the same account object that was already
                                    // returned, then saves it through ProfileManager; a failed URL
                                    // request leaves the account as it was.
                                    accountInfoTask.data?.premiumUrl =
                                        premiumUrlTask.data?.url
                                    // Update account info.
                                    accountInfoTask.data?.let { ProfileManager.updateAccount(it) }
                                }
                                premiumUrlTask
                            }
                        }
                    }
                    accountInfoTask
                }
            }
        }
    }
}
