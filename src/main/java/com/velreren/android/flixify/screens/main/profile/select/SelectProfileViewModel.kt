/*
 * Backs a profile-picking list. Each profile in items is drawn with the item_profile layout and
 * bound to one shared click listener. A click sends that profile to ProfileRepository inside the
 * view model's coroutine scope. The outcome is published through selectProfileTask, and
 * ProfileManager is updated only when the task succeeds.
 */
package com.velreren.android.flixify.screens.main.profile.select

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.BR
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.ProfileRepository
import com.velreren.android.flixify.utils.inverse
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SelectProfileViewModel() : BaseViewModel() {

    val isInProgress = ObservableField<Boolean>(false)
    /**
     * Changes only when isInProgress changes, so it stays false until the first progress update,
     * even though nothing is in progress.
     */
    val isButtonVisible = ObservableField<Boolean>(false)

    val isError = ObservableField<Boolean>(false)
    val items = ObservableArrayList<ProfileModel>()

    private val clickProfileListener = object : IOnClickProfileListener {

        override fun onClick(profile: ProfileModel) {
            selectProfile(profile)
        }
    }

    val item: ItemBinding<ProfileModel> =
        ItemBinding.of<ProfileModel>(BR.item, R.layout.item_profile)
            .bindExtra(BR.listener, clickProfileListener)

    /**
     * Created on first access, so observers and the first request share one instance.
     */
    val selectProfileTask: MediatorLiveData<TaskApiCall<Void?>> by lazy { MediatorLiveData<TaskApiCall<Void?>>() }

    init {
        isInProgress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null progress value counts as false, which makes the button visible.
                isButtonVisible.set((isInProgress.get() ?: false).inverse())
            }
        })
    }


    fun selectProfile(profileModel: ProfileModel) {
        coroutineScope.launch {
            val selectProfileDeffered = ProfileRepository.selectProfile(profileModel)
            // The lambda passes the task on unchanged.
            makeTransformApiRequest(selectProfileDeffered, selectProfileTask) { task ->
                if (task.isSuccess) {
                    ProfileManager.updateProfile(profileModel)
                }
                task
            }
        }
    }


}
