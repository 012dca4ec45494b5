/*
 * Screen that lists the profiles for editing, using an activity-scoped profile view model for data
 * and its own view model for screen state. provideViewModel must run before the observers or
 * listeners touch the shared model. Fetch results flow from fetchProfileRequest into the screen
 * model's progress, error and data fields, which the bound layout renders. Tile taps return
 * through clickLiveData and navigate to the profile handling destination, with or without a
 * profile; Done navigates up.
 */
package com.velreren.android.flixify.screens.main.profile.select.manage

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
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.databinding.FragmentManageProfileBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseActivity
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.profile.select.SelectAndManageProfileViewModel
import com.velreren.android.flixify.utils.getFlexLayoutManager
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class ManageProfilesFragment :
    BaseFragment<BaseActivity<*, *>, FragmentManageProfileBinding, ManageProfilesViewModel>() {
    override fun getLayoutRes() = R.layout.fragment_manage_profile

    /**
     * Activity-scoped, so every fragment of this activity gets the same instance; reading it
     * before provideViewModel assigns it throws.
     */
    internal lateinit var selectAndManageViewModel: SelectAndManageProfileViewModel

    override fun provideViewModel(): ManageProfilesViewModel {
        // Fails fast without a host, since the shared model needs the activity as its scope.
        val activity = host ?: throw IllegalStateException("Activity must be not null.")
        selectAndManageViewModel =
            ViewModelProviders.of(activity).get(SelectAndManageProfileViewModel::class.java)
        return ViewModelProviders.of(this).get(ManageProfilesViewModel::class.java)
    }

    override fun onActivityCreated() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        bindActionBar(toolbar, getString(R.string.profile_manage_profile_title), true)
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        initUi()

        // observe when fetch profiles request event change to update ui state
        selectAndManageViewModel.fetchProfileRequest.observe(viewLifecycleOwner, TaskObserver {
            viewModel.isInProgress.set(it.isLoading)
            viewModel.isError.set(it.isError)

            if (it.isSuccess) {
                // A missing data object or allowed count falls back to 10, which keeps the add
                // tile visible.
                val allowed = it.data?.allowed ?: 10
                // Clearing also drops the blank placeholder profile the view model starts with.
                viewModel.data.clear()
                val items = it.data?.items ?: emptyList()
                // union returns an ordered set, so equal items collapse to one and the key goes
                // last; e.g. items [A, B] with allowed 2 give [A, B, ADD_PROFILE_KEY], with
                // allowed 0 just [A, B].
                viewModel.data.addAll(
                    if (allowed > 0) items.union(listOf(ManageProfilesViewModel.ADD_PROFILE_KEY))
                    else items
                )
            } else if (it.isError) {
                // A null error message leaves the error view with empty text.
                val tvErrorMessage = view?.findViewById<AppCompatTextView>(R.id.tvErrorMessage)
                tvErrorMessage?.text = it.error?.message
            }
            it.onUse()
        })

        viewModel.clickLiveData.observe(viewLifecycleOwner, TaskObserver(TaskStatus.SUCCESS) {
            if (it.isSuccess) {
                // A task carrying a profile opens editing; null data, posted by the add tile,
                // opens the add flow.
                it.data?.let { profile -> openEditProfileScreen(profile) }
                    ?: openAddProfileScreen()
            }
        })
    }

    private fun initUi() {
        val rvProfiles = view?.findViewById<RecyclerView>(R.id.rvProfiles)
        rvProfiles?.layoutManager = rvProfiles?.context?.let { getFlexLayoutManager(it) }

        val btnTryAgain = view?.findViewById<MaterialButton>(R.id.btnTryAgain)
        btnTryAgain?.let {
            // Only the first tap in each 200 ms window passes, so rapid taps start one fetch; the
            // subscription is bound to the button view's lifecycle.
            RxView.clicks(it)
                .bindToLifecycle(it)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(FetchProfilesClickListener(this), Consumer<Throwable> { error -> error.printStackTrace() })
        }

        val btnDone = view?.findViewById<AppCompatButton>(R.id.btnDone)
        btnDone?.let {
            // A 400 ms window keeps a double tap from navigating up twice.
            RxView.clicks(it)
                .bindToLifecycle(it)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(NavigateUpClickListener(this), Consumer<Throwable> { error -> error.printStackTrace() })
        }
    }

    /**
     * Handle navigate to edit profile screen
     * @param profile the ProfileModel will be edit [ProfileModel]
     * */
    private fun openEditProfileScreen(profile: ProfileModel) {
        findNavController().navigate(
            ManageProfilesFragmentDirections
                .actionManageProfilesFragmentToNavHandleProfile().apply {
                    // The destination gets a copy, so edits there do not change the instance held
                    // in data.
                    this.profile = profile.copy()
                })
    }

    /**
     * Handle navigate to add profile screen
     * */
    private fun openAddProfileScreen() {
        // Same action as editing, but the profile argument keeps its default.
        findNavController().navigate(ManageProfilesFragmentDirections.actionManageProfilesFragmentToNavHandleProfile())
    }
}
