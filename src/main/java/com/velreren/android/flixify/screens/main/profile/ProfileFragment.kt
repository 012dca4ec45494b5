package com.velreren.android.flixify.screens.main.profile

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.messages.MessagesModel
import com.velreren.android.flixify.data.model.profile.AccountInfoModel
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.data.model.response.SimpleResponse
import com.velreren.android.flixify.data.type.ProfileType
import com.velreren.android.flixify.databinding.FragmentProfileBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.auth.AuthActivity
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.profile.select.SelectAndManageProfileViewModel
import com.velreren.android.flixify.utils.gone
import com.velreren.android.flixify.utils.onClickErrorHandler
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.intentFor

class ProfileFragment : BaseFragment<MainActivity, FragmentProfileBinding, ProfileViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_profile

    private lateinit var selectAndManageViewModel: SelectAndManageProfileViewModel

    override fun provideViewModel(): ProfileViewModel {

        // Scoped to the host activity rather than this fragment, so a profile chosen on the
        // profile-selection screens reaches this fragment through the shared selectProfileTask. It
        // has to be assigned here because onViewCreated observes it. It throws if the fragment is
        // not attached.
        selectAndManageViewModel = ViewModelProviders.of(
                host ?: throw IllegalStateException("Activity must be not null.")
        ).get(SelectAndManageProfileViewModel::class.java)

        return ViewModelProviders.of(this).get(ProfileViewModel::class.java)
    }

    // Activity Callbacks
    override fun onActivityCreated() {
        host?.toggleBottomMenu(true)
        val profileToolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        bindActionBar(
                toolbar = profileToolbar,
                title = getString(R.string.profile_profile_title)
        )
    }

    override fun onViewCreated() {
        initUi()

        viewModel.getCurrentNotificationsCount()

        viewModel.accountInfoRequest.observe(viewLifecycleOwner, TaskObserver(
                arrayOf(TaskStatus.SUCCESS, TaskStatus.ERROR),
                { task: TaskApiCall<AccountInfoModel> ->
                    viewModel.horizontalProgressVisibility.set(task.isLoading)

                    if (task.isSuccess) viewModel.profileInfo.set(task.data)
                    else if (task.isError) toast(task.error?.message)
                }
        ))

        viewModel.logoutRequest.observe(viewLifecycleOwner, TaskObserver(
                arrayOf(TaskStatus.ERROR),
                { task: TaskApiCall<SimpleResponse?> ->
                    host?.toggleProgress(task.isLoading)
                    when (task.status) {
                        TaskStatus.SUCCESS -> {
                            // Notifications from the logged-out account are cleared, and filters
                            // are rebuilt, before the activity is left.
                            context?.let { context ->
                                NotificationManagerCompat.from(context).cancelAll()
                            }

                            host?.reinitFilters()

                            goToAuthScreen()
                        }

                        TaskStatus.ERROR -> toast(task.error?.message)
                        else -> {
                        }
                    }
                }
        ))

        selectAndManageViewModel.selectProfileTask.observe(viewLifecycleOwner, TaskObserver(
                arrayOf(TaskStatus.SUCCESS, TaskStatus.ERROR),
                { task: Task<ProfileModel> ->
                    if (task.isSuccess) {
                        // Filters are rebuilt for the newly selected profile before its account
                        // info is fetched again.
                        host?.reinitFilters()
                        viewModel.fetchAccountInfo()

                        task.data?.let { data: ProfileModel ->
                            viewModel.profileInfo.set(viewModel.profileInfo.get()?.apply {
                                profile = data
                            })
                        }
                    }
                }
        ))

        // Both dialog buttons and a user cancel reset this flag to false. A newly attached observer
        // receives the last value, so a flag left at true would show the dialog again.
        viewModel.logoutAlertVisibility.observe(viewLifecycleOwner, Observer<Boolean> { show: Boolean ->
            if (show) showLogoutAlert()
        })

        viewModel.releasesRequest.observe(viewLifecycleOwner, Observer<TaskApiCall<MessagesModel>> { request ->
            val unreadCount = request.data?.messages?.count { it.readSecAgo < 0 } ?: 0
            viewModel.notificationCount.set(unreadCount)
        })

        viewModel.urlRequest.observe(viewLifecycleOwner, Observer { })
    }

    override fun onStart() {
        super.onStart()

        // Account info is fetched on every start, so returning from a child screen shows fresh
        // data.
        viewModel.fetchAccountInfo()
    }

    private fun initUi() {
        binding.viewModel = viewModel
        // Applies the view model binding at once instead of on the next frame.
        binding.executePendingBindings()

        // The nullable lookup skips wiring when the view is absent from the layout. The entries
        // looked up without ? assume their view exists.
        requireView().findViewById<AppCompatTextView?>(R.id.tvChangeProfile)?.let { changeProfile ->
            RxView.clicks(changeProfile)
                    .bindToLifecycle(changeProfile)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe({
                        openSelectProfileScreen()
                    }, onClickErrorHandler)
        }

        requireView().findViewById<AppCompatButton?>(R.id.tvMenuLogout)?.let { logout ->
            RxView.clicks(logout)
                    .bindToLifecycle(logout)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Only raises the flag. The dialog itself is shown by the
                        // logoutAlertVisibility observer.
                        viewModel.logoutAlertVisibility.postValue(true)
                    }, onClickErrorHandler)
        }

        requireView().findViewById<AppCompatButton>(R.id.tvMenuWatchHistory).also { history ->
            RxView.clicks(history)
                    .bindToLifecycle(history)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe({
                        findNavController().navigate(
                                ProfileFragmentDirections.actionProfileFragmentToWatchHistoryFragment()
                        )
                    }, onClickErrorHandler)
        }

        requireView().findViewById<AppCompatButton>(R.id.tvMenuCalendar).also { calendar ->
            RxView.clicks(calendar)
                    .bindToLifecycle(calendar)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe({
                        findNavController().navigate(
                                ProfileFragmentDirections.actionProfileFragmentToCalendarFragment()
                        )
                    }, onClickErrorHandler)
        }

        // The profile type is checked once, when the view is built. The requests entry is wired
        // only for GENERAL profiles and hidden for any other type or a null profile.
        if (ProfileManager.profile?.type == ProfileType.GENERAL) {
            requireView().findViewById<AppCompatButton>(R.id.tvMenuRequests).also { requests ->
                RxView.clicks(requests)
                        .bindToLifecycle(requests)
                        .throttleFirst(200, TimeUnit.MILLISECONDS)
                        .subscribe({
                            val action = ProfileFragmentDirections.actionProfileFragmentToRequestsFragment()
                            // Navigation runs on the main dispatcher
                            GlobalScope.launch(Dispatchers.Main) {
                                findNavController().navigate(action)
                            }
                        }, onClickErrorHandler)
            }
        } else requireView().findViewById<AppCompatButton>(R.id.tvMenuRequests).gone()

        requireView().findViewById<ConstraintLayout>(R.id.clMenuNotifications).also { notifications ->
            RxView.clicks(notifications)
                    .bindToLifecycle(notifications)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe({
                        findNavController().navigate(
                                ProfileFragmentDirections.actionProfileFragmentToNotificationsFragment()
                        )
                    }, onClickErrorHandler)
        }

        requireView().findViewById<AppCompatButton?>(R.id.tvMenuSettings)?.let { settings ->

            RxView.clicks(settings)
                    .bindToLifecycle(settings)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe({
                        findNavController().navigate(
                                ProfileFragmentDirections.actionProfileFragmentToSettingsFragment()
                        )
                    }, onClickErrorHandler)

        }

        requireView().findViewById<AppCompatButton>(R.id.tvMenuPinLogin).also { pinLogin ->

            RxView.clicks(pinLogin)
                    .bindToLifecycle(pinLogin)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe({
                        findNavController().navigate(
                                ProfileFragmentDirections.actionProfileFragmentToPinLoginFragment()
                        )
                    }, onClickErrorHandler)

        }

        requireView().findViewById<AppCompatButton>(R.id.tvMenuHelp).also { help ->

            RxView.clicks(help)
                    .bindToLifecycle(help)
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribe({
                        findNavController().navigate(
                                ProfileFragmentDirections.actionProfileFragmentToHelpFragment()
                        )
                    }, onClickErrorHandler)

        }

    }

    fun openSelectProfileScreen() {
        findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToProfileManagmentNav()
        )
    }

    private fun goToAuthScreen() {
        host?.apply {
            // The host is finished after starting the auth screen, so back navigation cannot
            // return to the logged-out main screen.
            this@ProfileFragment.startActivity(intentFor<AuthActivity>())
            finish()
        }
    }

    private fun showLogoutAlert() {
        // Nothing is shown when the fragment has no context.
        context?.let { context ->
            AlertDialog.Builder(context, R.style.AlertDialogStyle).apply {
                setTitle(getString(R.string.profile_logout))
                setMessage(getString(R.string.profile_logout_alert_message))

                setOnCancelListener {
                    // A cancel by the user (back, outside tap) clears the flag; the cancel from
                    // onDestroyView keeps it, so the dialog returns with the new view.
                    if (isResumed) viewModel.logoutAlertVisibility.postValue(false)
                }

                setNegativeButton(getString(R.string.no)) { dialog, _ ->
                    viewModel.logoutAlertVisibility.postValue(false)
                    dialog.cancel()
                }

                setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    viewModel.logout()
                    viewModel.logoutAlertVisibility.postValue(false)
                    dialog.cancel()
                }
            }.saveShow()
        }
    }
}
