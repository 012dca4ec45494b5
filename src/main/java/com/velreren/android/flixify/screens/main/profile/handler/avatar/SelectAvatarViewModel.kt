/*
 * Loads the avatar list from ProfileRepository as soon as the view model is created, sorts the
 * avatars into categories by the letters that start their names, and publishes the result or an
 * error through fetchAvatarsRequest. Avatars shown in the list get a click listener that posts the
 * chosen avatar to avatarClick. The multipleItems binding picks a layout for each entry of all by
 * the entry's runtime class.
 */
package com.velreren.android.flixify.screens.main.profile.handler.avatar

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.BR
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.AvatarModel
import com.velreren.android.flixify.data.model.profile.AvatarsData
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.ProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SelectAvatarViewModel : BaseViewModel() {

    interface OnAvatarClickListener {
        fun onClick(avatar: AvatarModel)
    }

    companion object {
        private const val AVATAR_NONE = "none"
        private const val AVATAR_EMPTY = "empty"
        private const val AVATAR_ANIMAL = "animal"
        private const val AVATAR_FEMALE = "female"
        private const val AVATAR_MALE = "male"
    }

    /**
     * Holds the running fetch, so fetchAvailableAvatarsIndices starts no second request while one
     * is still in progress.
     */
    var fetchJob: Job? = null
    val fetchAvatarsRequest: MediatorLiveData<TaskApiCall<AvatarsData>> by lazy { MediatorLiveData() }

    var progress = ObservableField(false)
    var error = ObservableField(false)

    val all = ObservableArrayList<Any>()

    private val onAvatarClick = object : OnAvatarClickListener {
        override fun onClick(avatar: AvatarModel) {
            // Every click is wrapped as a SUCCESS task. postValue lets this run off the main
            // thread.
            avatarClick.postValue(Task(TaskStatus.SUCCESS, avatar))
        }
    }

    val avatarClick: MutableLiveData<Task<AvatarModel>> by lazy { MutableLiveData() }

    /**
     * The match is on the exact runtime class. AvatarModel entries get the avatar layout plus the
     * click listener as an extra. String entries get the empty-avatar layout. Any other type
     * matches no branch, so nothing is set on itemBinding.
     */
    val multipleItems = ItemBinding.of<Any> { itemBinding, position, item ->

        when (item::class) {
            AvatarModel::class -> itemBinding.set(BR.item, R.layout.item_avatar).bindExtra(BR.listener, onAvatarClick)
            String::class -> itemBinding.set(BR.item, R.layout.item_empty_avatar)
        }
    }

    init {
        // The fetch starts in the constructor, before any observer attaches, so observers must
        // read fetchAvatarsRequest for the result.
        fetchAvailableAvatarsIndices()
    }

    //Fetch all the available avatars indices organized by category
    fun fetchAvailableAvatarsIndices() {
        // Builds a result with no data that carries the response's error and exception. The status
        // is forced to ERROR only for a caught exception; otherwise the response's own status is
        // kept.
        fun errorCall(task: TaskApiCall<List<AvatarModel>>, isInException: Boolean): TaskApiCall<AvatarsData> {
            return TaskApiCall(
                status = if (isInException) TaskStatus.ERROR else task.status,
                error = task.error,
                exception = task.exception
            )
        }

        // A fetch only starts when there is no job yet or the last one has completed.
        if (fetchJob == null || fetchJob?.isCompleted == true) {
            fetchJob = coroutineScope.launch {
                makeTransformApiRequest(
                    request = ProfileRepository.getAvatars(),
                    liveData = fetchAvatarsRequest,
                    transform = { avatarsResponse ->
                        val avatarsList = avatarsResponse.data
                        when (avatarsList) {
                            // A response with no data passes through with its original status.
                            null -> errorCall(task = avatarsResponse, isInException = false)
                            else -> {
                                // Takes the leading letters of a name, so "animal12" becomes
                                // "animal". A name starting with a digit gives a null key.
                                val regexFirstSubstring = Regex("^[a-zA-Z]+")
                                //Group avatars by the leading letters of their name
                                val avatarsGroups = avatarsList.groupBy {
                                    regexFirstSubstring.find(it.name)?.value
                                }
                                // getValue throws if any of the five categories is absent, so a
                                // response missing even one category becomes an error.
                                try {
                                    TaskApiCall(
                                        status = avatarsResponse.status,
                                        data = AvatarsData(
                                            none = avatarsGroups.getValue(AVATAR_NONE).first(),
                                            empty = avatarsGroups.getValue(AVATAR_EMPTY).first(),
                                            animals = avatarsGroups.getValue(AVATAR_ANIMAL),
                                            females = avatarsGroups.getValue(AVATAR_FEMALE),
                                            males = avatarsGroups.getValue(AVATAR_MALE)
                                        ),
                                        error = avatarsResponse.error,
                                        exception = avatarsResponse.exception
                                    )
                                } catch (e: Exception) {
                                    // The caught exception is stored on the response itself, so
                                    // errorCall copies it into the ERROR result.
                                    avatarsResponse.exception = e
                                    errorCall(task = avatarsResponse, isInException = true)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

}
