/*
 * Runs the profile picker shown after login: the activity-scoped SelectAndManageProfileViewModel
 * fetches the profiles, this fragment's SelectProfileViewModel holds the list and the progress and
 * error flags the layout binds to, and a successful selection moves on to the next screen. A fetch
 * with exactly one profile selects it straight away, with no choice by the user. When
 * selectProfileTask succeeds, the shared model is told, a new task is started on the permission
 * screen or the main screen, and the shared state is reset. provideViewModel assigns the lateinit
 * shared model, so it must have run before any other callback reads it.
 */
package com.velreren.android.flixify.screens.main.profile.first

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentSelectProfileBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.managers.SettingsManager
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.first.FirstLoginActivity
import com.velreren.android.flixify.screens.main.profile.select.SelectAndManageProfileViewModel
import com.velreren.android.flixify.screens.main.profile.select.SelectProfileViewModel
import com.velreren.android.flixify.screens.permission.PermissionActivity
import com.velreren.android.flixify.utils.getFlexLayoutManager
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Will be shown right after login.
 */
class FirstSelectProfileFragment : BaseFragment<FirstLoginActivity, FragmentSelectProfileBinding, SelectProfileViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_select_profile

    // View model scoped to the host activity
    private lateinit var selectAndManageViewModel: SelectAndManageProfileViewModel

    /**
     * Both models come from ViewModelProviders, so they outlive configuration changes; the one
     * keyed to the activity is shared with any other fragment that asks the same host for it.
     */
    override fun provideViewModel(): SelectProfileViewModel {
        // Throws IllegalStateException with this message when no host activity is attached.
        val hostActivity = checkNotNull(host) { "Activity must be not null." }
        selectAndManageViewModel = ViewModelProviders.of(hostActivity).get(SelectAndManageProfileViewModel::class.java)
        return ViewModelProviders.of(this).get(SelectProfileViewModel::class.java)
    }

    override fun onCreate(initial: Boolean) {
        // A recreated fragment reuses the request already held by the shared model instead of
        // sending another.
        if (initial) {
            // Start fetching profiles only if this is a fresh launch
            selectAndManageViewModel.fetchProfiles()
        }
    }

    override fun onActivityCreated() {
        // requireView throws if the view does not exist yet, so this depends on being called after
        // the view is created.
        bindActionBar(requireView().findViewById<Toolbar>(R.id.toolbar), getString(R.string.profile_select_profile_title), false)
    }

    override fun onViewCreated() {
        // Gives the layout the fragment model, so the progress, error and list fields set below
        // can drive the views.
        binding.viewModel = viewModel

        initUi()
        selectAndManageViewModel.fetchProfileRequest.observe(
            viewLifecycleOwner,
            TaskObserver {
                // Loading turns progress on, but only the multi-profile and error branches turn it
                // off, so with one profile the spinner stays up while that profile is being
                // selected.
                if (it.isLoading) {
                    viewModel.isInProgress.set(true)
                }

                viewModel.isError.set(it.isError)

                if (it.isSuccess) {
                    // Just select the first profile if there is only one
                    // Otherwise, show them all
                    if (it.data?.items?.size == 1) {
                        viewModel.items.clear()
                        viewModel.items.addAll(it.data?.items ?: emptyList())
                        // error throws IllegalStateException if the first item is absent.
                        viewModel.selectProfile(it.data?.items?.get(0) ?: error("Profile cannot be null"))
                        return@TaskObserver
                    } else {
                        viewModel.isInProgress.set(false)
                        viewModel.items.clear()
                        viewModel.items.addAll(it.data?.items ?: emptyList())
                    }
                } else if (it.isError) {
                    viewModel.isInProgress.set(false)
                    // The safe call leaves the text alone if the layout has no such view; a null
                    // error message sets the text to null.
                    requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessage)?.text = it.error?.message
                }

                it.onUse()
            }
        )

        // This observer is given SUCCESS and ERROR explicitly, and the when below acts only on
        // those two statuses.
        viewModel.selectProfileTask.observe(
            viewLifecycleOwner,
            TaskObserver(TaskStatus.SUCCESS, TaskStatus.ERROR) {
                // If error or success -- stop showing the progressbar
                host?.toggleProgress(it.isLoading)
                when (it.status) {
                    // Success leaves isInProgress set, so the screen stays busy while the next
                    // activity starts.
                    TaskStatus.SUCCESS -> onSelectProfile()
                    TaskStatus.ERROR -> {
                        viewModel.isInProgress.set(false)
                        toast(it.error?.message)
                    }
                    else -> Unit
                }
            }
        )
    }

    private fun initUi() {
        requireView().findViewById<RecyclerView>(R.id.rvProfiles)?.apply {
            layoutManager = getFlexLayoutManager(context)
        }

        requireView().findViewById<AppCompatButton>(R.id.btnManagerProfiles)?.apply {
            // The click stream ends when the button is detached, and throttleFirst passes only the
            // first click in each 400 ms window, so a double tap navigates once.
            RxView.clicks(this).bindToLifecycle(this)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe({
                    // The fragment is named explicitly because this inside apply is the button.
                    this@FirstSelectProfileFragment.findNavController().navigate(
                        FirstSelectProfileFragmentDirections.actionFirstSelectProfileFragmentToManageProfilesFragment()
                    )
                }, {
                    // Click stream errors are only logged
                    it.printStackTrace()
                })
        }

        requireView().findViewById<MaterialButton>(R.id.btnTryAgain)?.apply {
            RxView.clicks(this).bindToLifecycle(this)
                .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe({
                    // Retry repeats the shared fetch, so its result reaches the
                    // fetchProfileRequest observer set up in onViewCreated.
                    selectAndManageViewModel.fetchProfiles()
                }, {
                    // Click stream errors are only logged
                    it.printStackTrace()
                })
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the host shows progress, and a null host blocks it too, since null
        // == false is false.
        if (host?.isInProgress() == false) {
            super.onBackPressed()
            selectAndManageViewModel.resetViewModel()
        }
    }

    private fun onSelectProfile() {
        selectAndManageViewModel.onSelectProfile()
        context?.apply {
            // Example: storage writing not granted and the permission screen never shown leads to
            // PermissionActivity; if the permission is granted or the screen was shown before,
            // MainActivity opens.
            val intent = if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !SettingsManager.isPermissionScreenWasShown()) {
                AnkoInternals.createIntent(this, PermissionActivity::class.java, emptyArray())
            } else {
                AnkoInternals.createIntent(this, MainActivity::class.java, emptyArray())
            }

            // NEW_TASK with CLEAR_TASK clears the existing task before the new activity starts, so
            // Back from the next screen does not return to this picker.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        // Then reset the state of selectAndManageViewModel
        selectAndManageViewModel.resetViewModel()
    }
}
