/*
 * Shows the profiles to choose from, with loading, error and retry states, and a button that leads
 * to profile management. The profile fetch lives in an activity-scoped
 * SelectAndManageProfileViewModel shared with other screens. This fragment's own
 * SelectProfileViewModel holds the list and the flags the layout binds to. One observer copies
 * fetch results into that list, and another reacts to selectProfileTask by toggling the activity's
 * progress and, on success, handing the choice to the shared model and navigating back.
 * provideViewModel must run before onCreate or onViewCreated, because both read the lateinit
 * shared model it assigns.
 */
package com.velreren.android.flixify.screens.main.profile.select

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentSelectProfileBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.utils.getFlexLayoutManager
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit

class SelectProfileFragment :
    BaseFragment<MainActivity, FragmentSelectProfileBinding, SelectProfileViewModel>() {

    /**
     * Scoped to the host activity, so its fetch state and selection outlive this fragment. It is
     * assigned only in provideViewModel.
     */
    private lateinit var selectAndManageViewModel: SelectAndManageProfileViewModel

    override fun getLayoutRes() = R.layout.fragment_select_profile

    override fun provideViewModel(): SelectProfileViewModel {
        // Throws when no host activity is attached, because the shared model cannot be scoped
        // without one.
        val activity = host ?: throw IllegalStateException("Activity must be not null.")
        selectAndManageViewModel =
            ViewModelProviders.of(activity).get(SelectAndManageProfileViewModel::class.java)

        return ViewModelProviders.of(this).get(SelectProfileViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Boolean) {
        // A fetch starts here only when the base class passes true. When it passes false, the list
        // shows whatever the shared model's fetchProfileRequest already holds.
        if (savedInstanceState) {
            selectAndManageViewModel.fetchProfiles()
        }
    }

    override fun onActivityCreated() {
        val toolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
        bindActionBar(toolbar, getString(R.string.profile_select_profile_title), true)
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        initUi()

        selectAndManageViewModel.fetchProfileRequest.observe(viewLifecycleOwner,
            TaskObserver(onNewEvent = { apiCall ->
                run {
                    // Only a loading status turns progress on, and only success or error turn it
                    // off below. Any other status leaves the flag unchanged.
                    if (apiCall.isLoading()) {
                        viewModel.isInProgress.set(true)
                    }

                    viewModel.isError.set(apiCall.isError())

                    when {
                        apiCall.isSuccess() -> {
                            viewModel.isInProgress.set(false)
                            // The list is cleared first, so a repeated success replaces the items
                            // instead of appending to them. Null data gives an empty list.
                            viewModel.items.clear()
                            viewModel.items.addAll(apiCall.data?.items ?: emptyList())
                        }
                        apiCall.isError() -> {
                            viewModel.isInProgress.set(false)
                            view!!.findViewById<AppCompatTextView>(R.id.tvErrorMessage)?.text =
                                apiCall.error?.message
                        }
                    }

                    apiCall.onUse()
                }
            }))
        viewModel.selectProfileTask.observe(viewLifecycleOwner,
            TaskObserver(idleAfterStatuses = arrayOf(TaskStatus.SUCCESS, TaskStatus.ERROR),
                onNewEvent = { apiCall ->
                    run {
                        // Progress is on while the task loads and off for every other status.
                        host?.toggleProgress(apiCall.isLoading())

                        when (apiCall.status) {
                            TaskStatus.SUCCESS -> onSelectProfile()
                            TaskStatus.ERROR -> toast(apiCall.error?.message)
                            else -> {
                            }
                        }
                    }
                }))
    }

    private fun initUi() {
        view!!.findViewById<RecyclerView>(R.id.rvProfiles)?.let {
            it.layoutManager = getFlexLayoutManager(view!!.findViewById<RecyclerView>(R.id.rvProfiles).context)
        }

        view!!.findViewById<AppCompatButton>(R.id.btnManagerProfiles)?.let {
            // Clicks that come within 400 ms of an accepted click are dropped, so a double tap
            // navigates only once. The subscription ends with the button's lifecycle.
            RxView.clicks(it)
                .bindToLifecycle(it)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe({
                    findNavController()
                        .navigate(SelectProfileFragmentDirections.actionSelectProfileFragmentToManageProfilesFragment())
                }, { it.printStackTrace() })
        }

        view!!.findViewById<MaterialButton>(R.id.btnTryAgain)?.let {
            RxView.clicks(it)
                .bindToLifecycle(it)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe({
                    // A retry only restarts the fetch. Its results reach the list through the
                    // fetchProfileRequest observer.
                    selectAndManageViewModel.fetchProfiles()
                }, { it.printStackTrace() })
        }
    }

    override fun onBackPressed() {
        host?.let { activity ->
            if (!activity.isInProgress()) {
                super.onBackPressed()
                selectAndManageViewModel.resetViewModel()
            }
        }
    }

    private fun onSelectProfile() {
        // resetViewModel runs last, so onSelectProfile still sees the shared model's current
        // state.
        selectAndManageViewModel.onSelectProfile()
        findNavController().navigateUp()
        selectAndManageViewModel.resetViewModel()
    }
}
