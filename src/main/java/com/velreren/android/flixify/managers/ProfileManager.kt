/*
 * Stores the signed-in account, including its current profile, in Hawk under one key. It also
 * separately remembers a last known default profile that can be copied back into the account.
 */
package com.velreren.android.flixify.managers

import com.orhanobut.hawk.Hawk
import com.velreren.android.flixify.data.model.profile.AccountInfoModel
import com.velreren.android.flixify.data.model.profile.ProfileModel

object ProfileManager {

    private const val ACCOUNT_KEY_ALIAS = "ACCOUNT_KEY_ALIAS"

    val profile get() = account?.profile

    /**
     * Mutates the account read from storage and writes it back; when no account is stored, null is
     * what gets put.
     */
    fun updateProfile(profile: ProfileModel) =  Hawk.put(
                ACCOUNT_KEY_ALIAS,
                account?.apply { this.profile = profile }
            )

    fun clearProfile() =  Hawk.put(
        ACCOUNT_KEY_ALIAS,
        account?.apply { this.profile = null }
    )


    fun updateAccount(accountInfoResponse: AccountInfoModel) = Hawk.put(ACCOUNT_KEY_ALIAS, accountInfoResponse)

    val account get() = Hawk.get<AccountInfoModel?>(ACCOUNT_KEY_ALIAS, null)

    fun clearAccount() = Hawk.delete(ACCOUNT_KEY_ALIAS)


    private const val DEFAULT_PROFILE_KEY_ALIAS = "DEFAULT_PROFILE_KEY_ALIAS"

    fun getLastKnownDefaultProfile() = Hawk.get<ProfileModel?>(DEFAULT_PROFILE_KEY_ALIAS, null)

    fun updateLastKnownDefaultProfile(profile: ProfileModel) = Hawk.put(DEFAULT_PROFILE_KEY_ALIAS, profile)

    /**
     * Does nothing and returns null when no default profile has been stored.
     */
    fun selectLastKnownDefaultProfile() = getLastKnownDefaultProfile()?.let { updateProfile(it) }

}
