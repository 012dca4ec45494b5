/*
 * Hosts one form that either creates a new profile or edits an existing one, picking the mode from
 * whether a profile argument was passed. Two activity-scoped view models are shared with other
 * screens: one supplies the chosen avatar, and the other refetches the profile list and holds the
 * last known profiles for name checks. Save checks the name, then calls create or update on this
 * fragment's own view model, and delete goes through a confirmation alert driven by a LiveData
 * flag. After any request succeeds, a toast is prepared and the profiles are refetched. When that
 * refetch finishes, the toast is shown on success, host progress is hidden and the screen
 * navigates up.
 */
package com.velreren.android.flixify.screens.main.profile.handler

import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.databinding.FragmentProfileHandlerBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.IValidatableView
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseActivity
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.common.IProgressActivity
import com.velreren.android.flixify.screens.main.profile.select.SelectAndManageProfileViewModel
import com.velreren.android.flixify.utils.Validator
import com.velreren.android.flixify.utils.createDeferredToast
import com.velreren.android.flixify.utils.toast
import com.velreren.android.flixify.utils.value
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import kotlinx.coroutines.Deferred
import java.util.concurrent.TimeUnit

class ProfileHandlerFragment : BaseFragment<BaseActivity<*, *>,
    FragmentProfileHandlerBinding, ProfileHandlerViewModel>(), IValidatableView {

    override fun getLayoutRes() = R.layout.fragment_profile_handler

    private lateinit var sharedViewModel: ProfileHandlerSharedViewModel
    private lateinit var selectAndManageViewModel: SelectAndManageProfileViewModel

    /**
     * Sets both lateinit activity-scoped view models, which onViewCreated and the validator read
     * later, and throws when there is no host. The run block ends in an assignment and so yields
     * Unit, which means the elvis throw fires only when host is null.
     */
    override fun provideViewModel(): ProfileHandlerViewModel {
        host?.run {
            selectAndManageViewModel =
                ViewModelProviders.of(this as FragmentActivity)
                    .get(SelectAndManageProfileViewModel::class.java)
        } ?: throw IllegalStateException("Activity must be not null.")

        host?.run {
            sharedViewModel = ViewModelProviders.of(this as FragmentActivity)
                .get(ProfileHandlerSharedViewModel::class.java)
        } ?: throw IllegalStateException("Activity must be not null!")

        // In CREATE mode no profile argument exists, so the view model gets a fresh ProfileModel
        // to fill in.
        val factory = BaseViewModelFactory {
            ProfileHandlerViewModel(launchMode = launchMode, profile = profile ?: ProfileModel())
        }
        return ViewModelProviders.of(this, factory)[ProfileHandlerViewModel::class.java]
    }

    /**
     * Null when the fragment has no arguments, and launchMode is derived from whether this is
     * null.
     */
    private val profile: ProfileModel? by lazy {
        arguments?.let { ProfileHandlerFragmentArgs.fromBundle(it).profile }
    }

    private fun getTitle(): String =
        if (launchMode == LaunchMode.CREATE) getString(R.string.profile_create_profile)
        else getString(R.string.profile_edit_profile)

    override fun onActivityCreated() {
        bindActionBar(view!!.findViewById<Toolbar>(R.id.toolbar), getTitle(), true)
    }

    /**
     * EDIT exactly when a profile argument was supplied, otherwise CREATE.
     */
    internal val launchMode: LaunchMode by lazy {
        if (profile == null) LaunchMode.CREATE
        else LaunchMode.EDIT
    }

    override lateinit var validator: Validator

    override fun onViewCreated() {
        binding.viewModel = viewModel
        // The form binds to the same profile object that the avatar observer below changes, so a
        // picked avatar reaches the bound object directly.
        binding.profile = viewModel.profile
        binding.sharedViewModel = sharedViewModel
        binding.selectedType = viewModel.selectedProfileType
        initUi()

        viewModel.run {
            sharedViewModel.run {
                selectAvatarTask.observe(
                    viewLifecycleOwner,
                    TaskObserver(TaskStatus.SUCCESS) { task ->
                        if (task.isSuccess) {
                            // Only the avatar name and URL are copied onto the profile, and its
                            // other fields keep their current values.
                            task.data?.let {
                                viewModel.profile.avatar = it.name
                                viewModel.profile.avatarUrl = it.url
                            }
                        }
                    })
            }

            updateProfileRequest.observe(
                viewLifecycleOwner,
                TaskObserver(TaskStatus.SUCCESS, TaskStatus.ERROR) { task ->
                    if (task.isLoading) {
                        toggleHostProgress(true)
                    }

                    // Success does not hide progress here; it stays visible until the refetch
                    // observed below completes, so the user cannot go back mid-flow.
                    if (task.isSuccess) {
                        val message = getString(R.string.profiles_updated_message)
                        // The toast is only created here, not shown; it is started after the
                        // profile list has been refetched.
                        deferredToast = context.createDeferredToast(host?.coroutineScope, message)
                        selectAndManageViewModel.fetchProfiles()
                    } else if (task.isError) {
                        toast(task.error?.message)
                        toggleHostProgress(false)
                    }
                })

            createProfileRequest.observe(
                viewLifecycleOwner,
                TaskObserver(TaskStatus.SUCCESS, TaskStatus.ERROR) { task ->
                    if (task.isLoading) {
                        toggleHostProgress(true)
                    }

                    if (task.isSuccess) {
                        val message = getString(R.string.profile_created_message)
                        deferredToast = context.createDeferredToast(host?.coroutineScope, message)
                        selectAndManageViewModel.fetchProfiles()
                    } else if (task.isError) {
                        toast(task.error?.message)
                        toggleHostProgress(false)
                    }
                })

            deleteProfileRequest.observe(viewLifecycleOwner,
                TaskObserver(TaskStatus.SUCCESS, TaskStatus.ERROR) { task ->
                    if (task.isLoading) {
                        toggleHostProgress(true)
                    }

                    if (task.isSuccess) {
                        val message = getString(R.string.profile_deleted_message)
                        deferredToast = context.createDeferredToast(host?.coroutineScope, message)
                        selectAndManageViewModel.onSelectProfile()
                        selectAndManageViewModel.fetchProfiles()
                    } else if (task.isError) {
                        toast(task.error?.message)
                        toggleHostProgress(false)
                    }
                })
        }

        selectAndManageViewModel.fetchProfileRequest.observe(viewLifecycleOwner,
            TaskObserver {
                // Success and error both end the flow, so a failed refetch still hides progress
                // and leaves the screen, just without the toast.
                it.useOnce {
                    if (it.isSuccess) {
                        deferredToast?.start()
                    }
                    if (it.isSuccess || it.isError) {
                        toggleHostProgress(false)
                        findNavController().navigateUp()
                    }
                }
            })

        viewModel.isDeleteAlertShown.observe(
            viewLifecycleOwner,
            Observer<Boolean> { if (it) showDeleteProfileAlert() })
    }

    private fun initUi() {
        // throttleFirst keeps the first tap and drops the rest for 400 ms, so a double tap pushes
        // the avatar screen only once.
        view?.findViewById<ConstraintLayout>(R.id.clChangeAvatarScrim)?.let { scrim ->
            RxView.clicks(scrim)
                .bindToLifecycle(scrim)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe({
                    val directions =
                        ProfileHandlerFragmentDirections.actionCreateProfileFragmentToSelectAvatarFragment()
                    findNavController().navigate(directions)
                }, { it.printStackTrace() })
        }


        // The button label follows the mode: save when editing, create when creating.
        view?.findViewById<AppCompatButton>(R.id.btnSave)?.run {
            text = getString(
                if (launchMode == LaunchMode.EDIT) R.string.profile_save
                else R.string.profile_create_btn
            )
        }

        view?.findViewById<AppCompatButton>(R.id.btnSave)?.let { button ->
            RxView.clicks(button)
                .bindToLifecycle(button)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe({
                    // When validation fails, no request is sent.
                    if (validate()) {
                        if (launchMode == LaunchMode.EDIT) {
                            viewModel.updateProfile()
                        } else {
                            viewModel.createProfile()
                        }
                    }
                }, { it.printStackTrace() })
        }

        view?.findViewById<MaterialButton>(R.id.btnDelete)?.let { button ->
            RxView.clicks(button)
                .bindToLifecycle(button)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The click only sets the flag, and the observer on isDeleteAlertShown opens
                    // the dialog. Because the flag lives in the view model, a recreated view that
                    // observes again receives true and shows the alert again until it is reset.
                    viewModel.isDeleteAlertShown.postValue(true)
                }, { it.printStackTrace() })
        }
    }

    /**
     * While the host shows progress, back presses are ignored, so a running request cannot be left
     * half-handled.
     */
    override fun onBackPressed() {
        if (!isHostInProgress()) {
            super.onBackPressed()
        }
    }

    private fun showDeleteProfileAlert() {

        context?.let {
            AlertDialog.Builder(it, R.style.AlertDialogStyle)
                .setTitle(getString(R.string.profile_delete_profile_alert_title))
                .setMessage(getString(R.string.profile_alert_dialog_message))
                .setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
                    viewModel.isDeleteAlertShown.postValue(false)
                    // Calling cancel also fires the OnCancelListener, which posts false again, but
                    // only while the fragment is resumed.
                    dialogInterface.cancel()
                }
                .setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                    viewModel.deleteProfile()
                    viewModel.isDeleteAlertShown.postValue(false)
                    dialogInterface.cancel()
                }
                .setOnCancelListener { if (isResumed) viewModel.isDeleteAlertShown.postValue(false) }
                .saveShow()
        }
    }

    /**
     * Returns false when the host does not implement IProgressActivity.
     */
    private fun isHostInProgress() : Boolean {
        val inProgressHost : IProgressActivity? = host as? IProgressActivity
        inProgressHost?.run {
            return isInProgress()
        }
        return false
    }

    /**
     * Shared between the request observers, which overwrite it on each success, and the refetch
     * observer, which starts it. While it is still null, the safe call to start does nothing.
     */
    internal var deferredToast: Deferred<Toast>? = null

    /**
     * Does nothing when the host does not implement IProgressActivity.
     */
    internal fun toggleHostProgress(show: Boolean) {
        val host: IProgressActivity? = host as? IProgressActivity
        host?.toggleProgress(show)
    }

    companion object {
        /**
         * Each mode carries an integer value, and getFromValue maps it back.
         */
        enum class LaunchMode(val value: Int) {
            CREATE(0),
            EDIT(1);

            companion object {
                /**
                 * Maps 0 to CREATE and 1 to EDIT, and any other value or null gives null; for
                 * example, 2 gives null.
                 */
                fun getFromValue(state: Int?): LaunchMode? {
                    return when (state) {
                        CREATE.value -> CREATE
                        EDIT.value -> EDIT
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Builds a single validatable item for the name field. The non-null assertions require the
     * view to exist when this runs.
     */
    override fun initValidator(): Validator =
        Validator.create(
            Validator.ValidatableItem(
                0,
                editText = view?.findViewById<EditText>(R.id.etProfileName)!!,
                layout = view?.findViewById<TextInputLayout>(R.id.tilProfileName)!!,
                errorMessage = getString(R.string.profile_profile_name_already_exists),
                // The name must differ from every other known profile's name
                customValidation = {
                    val profiles = selectAndManageViewModel.lastKnownProfiles.filter {
                        // In EDIT mode the edited profile is left out by id, so keeping its own
                        // name passes. For example, with known profiles Anna and Ben, editing Anna
                        // with the name Anna leaves only Ben to compare, which is valid; creating
                        // a profile named Ben fails.
                        if (launchMode == LaunchMode.EDIT) {
                            it.id != profile?.id
                        } else true
                    }
                    profiles.none {
                        // Stored names are trimmed before they are compared with the field value.
                        it.name!!.trim() == view?.findViewById<EditText>(R.id.etProfileName)?.value()!!
                    }
                }
            )
        )

    /**
     * Runs every item in the validator and returns the combined result that the save click checks.
     */
    override fun validate() = validator.validateAll()
}
