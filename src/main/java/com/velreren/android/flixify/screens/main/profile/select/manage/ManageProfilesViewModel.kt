/*
 * Holds the manage-profiles screen state: progress and error flags, the observable tile list, and
 * a LiveData that reports tile taps to the fragment. Each item picks its layout and click listener
 * by its class, so profiles and the add-profile string key render as different tiles.
 */
package com.velreren.android.flixify.screens.main.profile.select.manage

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.select.IOnClickAddProfileListener
import com.velreren.android.flixify.screens.main.profile.select.IOnClickProfileListener

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

class ManageProfilesViewModel : BaseViewModel() {
    companion object {
        const val ADD_PROFILE_KEY = "ADD_PROFILE_KEY"
    }

    val isInProgress = ObservableField(false)
    val isError = ObservableField(false)
    /**
     * Starts with one blank ProfileModel, shown until the first successful fetch clears the list.
     */
    val data = ObservableArrayList<Any>().apply { add(ProfileModel()) }
    val clickLiveData = MutableLiveData<Task<ProfileModel>>()

    /**
     * Lazily wraps data, so changes the fragment makes to data reach the adapter.
     */
    val items: MergeObservableList<Any> by lazy {
        MergeObservableList<Any>().apply { insertList(data) }
    }

    private val clickProfileListener = object : IOnClickProfileListener {
        override fun onClick(profile: ProfileModel) {
            // postValue accepts calls from any thread; the task carries the tapped profile.
            clickLiveData.postValue(Task(TaskStatus.SUCCESS, profile))
        }
    }

    private val clickAddProfileListener = object : IOnClickAddProfileListener {
        override fun onClick() {
            // Null data is what the fragment reads as a request to add a profile.
            clickLiveData.postValue(Task(TaskStatus.SUCCESS, null))
        }
    }

    // 27 and 8 are the generated binding variable ids for the item and its click listener
    val multipleItems: ItemBinding<Any> =
        ItemBinding.of<Any>(OnItemBind { itemBinding, _, item ->
            if (item::class == ProfileModel::class)
                itemBinding
                    .set(27, R.layout.item_profile_edit)
                    .bindExtra(8, clickProfileListener)
            else if (item::class == String::class)
                itemBinding
                    .set(27, R.layout.item_profile_add)
                    .bindExtra(8, clickAddProfileListener)
        })
}
