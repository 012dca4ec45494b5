/*
 * Backs a screen that creates, edits or deletes a single profile, with the launch mode deciding
 * which actions apply. The profile-type spinner and the profile stay in step both ways: init sets
 * the spinner from the type, and a callback writes the type back on every selection change. Each
 * API call runs in the base coroutine scope, takes its request from ProfileRepository and routes
 * the result through base helpers into its own mediator live data for the view to observe. Update
 * and create send the same profile object the spinner callback mutates.
 */
package com.velreren.android.flixify.screens.main.profile.handler

import android.content.Context
import android.widget.ArrayAdapter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.data.type.ProfileType
import com.velreren.android.flixify.helpers.binding.SelectableItem
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.ProfileRepository
import com.velreren.android.flixify.utils.isNot

import kotlinx.coroutines.launch

class ProfileHandlerViewModel(
    val launchMode: ProfileHandlerFragment.Companion.LaunchMode,
    val profile: ProfileModel
): BaseViewModel()
{
    /**
     * Starts at position 0, then is overwritten in init from the profile's type.
     */
    val selectedProfileType = SelectableItem(0)

    //Connection to Api classes

    val updateProfileRequest = MediatorLiveData<TaskApiCall<ProfileModel>>()
    val createProfileRequest = MediatorLiveData<TaskApiCall<ProfileModel>>()
    val deleteProfileRequest = MediatorLiveData<TaskApiCall<Void?>>()

    val isDeleteAlertShown = MutableLiveData<Boolean>()

    init
    {
        // Positions 0, 1 and 2 map to general, kids and teens, so this order must match the
        // entries of the profile_types array used by getSpinnerAdapter.
        selectedProfileType.selectedItemPosition = when(profile.type)
        {
            ProfileType.GENERAL -> 0
            ProfileType.KIDS -> 1
            ProfileType.TEENS -> 2
        }

        // Registered after the initial position is set.
        selectedProfileType.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback()
        {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int)
            {
                // The inverse of the mapping in init, except that any position other than 1 or 2
                // falls back to GENERAL; the change lands directly on the profile later sent to
                // the API.
                profile.type = when(selectedProfileType.selectedItemPosition)
                {
                    1 -> ProfileType.KIDS
                    2 -> ProfileType.TEENS
                    else -> ProfileType.GENERAL
                }
            }
        })
    }

    val isInProgress = ObservableField(false)
    val isError = ObservableField(false)

    ////////////////////////////////API calls/////////////////////////////////
    fun updateProfile()
    {
        coroutineScope.launch {
            // apply trims the name in place on the shared profile before sending, so a name of "
            // Kids " is both sent and kept as "Kids".
            val request = ProfileRepository.updateProfile(profile.apply {
                name = name.trim()
            })

            makeApiRequest(request,updateProfileRequest)
        }
    }

    fun createProfile()
    {
        coroutineScope.launch {
            // Same in-place trim as update, so the created profile's name has no surrounding
            // spaces.
            val request = ProfileRepository.createProfile(profile.apply {
                name = name.trim()
            })

            makeApiRequest(request,createProfileRequest)
        }
    }

    fun deleteProfile()
    {
        coroutineScope.launch {
            val request = ProfileRepository.deleteProfile(profile)

            // The lambda returns the call unchanged, so its only added effect is switching to the
            // last known default profile when the delete succeeds.
            makeTransformApiRequest(request,deleteProfileRequest) { taskApiCall ->
                if(taskApiCall.isSuccess())
                {
                    //After a successful delete fall back to the last known default profile
                    ProfileManager.selectLastKnownDefaultProfile()
                }

                taskApiCall
            }
        }
    }

    /////////////////////////////////////////////////////////////////

    fun isDeleteButtonVisible() : Boolean
    {
        // The button shows only when editing a non-default profile, so a default profile cannot be
        // deleted from this screen.
        return isEditMode() && profile.default.isNot()
    }

    fun isEditMode() : Boolean
    {
        return launchMode == ProfileHandlerFragment.Companion.LaunchMode.EDIT
    }

    fun getSpinnerAdapter(context: Context) : ArrayAdapter<CharSequence>
    {
        // A new adapter is built on each call from profile_types, using one layout for the closed
        // spinner and another for the dropdown rows.
        val adapter = ArrayAdapter.createFromResource(context, R.array.profile_types,R.layout.layout_spinner_item)
        adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown_item)

        return adapter
    }
}
