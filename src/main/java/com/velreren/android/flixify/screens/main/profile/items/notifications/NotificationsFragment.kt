/*
 * Shows the profile's notifications screen in one of two modes. For a profile whose type is
 * GENERAL it shows a tabbed pager with a releases page and a messages page. For any other profile,
 * including a missing one, it places a single messages fragment into a container. The chosen mode
 * and a full-screen progress flag are written into NotificationsViewModel's observable fields, and
 * the view model is handed to the layout binding.
 */
package com.velreren.android.flixify.screens.main.profile.items.notifications

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.ProfileType
import com.velreren.android.flixify.databinding.FragmentNotificationsBinding
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.profile.items.notifications.item.MessagesFragment
import com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesFragment
import kotlinx.android.synthetic.main.fragment_notifications.*

class NotificationsFragment :
    BaseFragment<MainActivity, FragmentNotificationsBinding, NotificationsViewModel>() {

    // Scoping the view model to this fragment keeps it across configuration changes without
    // sharing it with the activity or with sibling fragments.
    override fun provideViewModel(): NotificationsViewModel {
        return ViewModelProviders.of(this).get(NotificationsViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_notifications
    }

    override fun onActivityCreated() {
        bindActionBar(
            toolbar = toolbar,
            title = getString(R.string.profile_notifications),
            homeAsUpEnabled = true
        )
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        // A null profile fails the GENERAL check, so it gets the single messages layout.
        val profile = ProfileManager.profile
        if (profile?.type == ProfileType.GENERAL) {
            viewModel.isGeneral.set(true)
            vpNotifications.adapter = NotificationAdapter()
            tbNotifications.setupWithViewPager(vpNotifications)
            // This listener keeps the selected tab in step when the user swipes the pager.
            vpNotifications.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    tbNotifications
                )
            )
        } else {
            viewModel.isGeneral.set(false)
            // The tag is the string form of the getSimpleName function reference
            if (childFragmentManager.findFragmentById(R.id.flNotificationsContainer) == null) {
                // The add goes through even after state was saved, but then it may be lost when
                // the state is restored.
                childFragmentManager.beginTransaction().add(
                    R.id.flNotificationsContainer,
                    MessagesFragment.newInstance,
                    MessagesFragment::class.java::getSimpleName.toString()
                ).commitAllowingStateLoss()
            }
        }
    }

    // Using childFragmentManager makes the page fragments children of this fragment.
    inner class NotificationAdapter : FragmentPagerAdapter(childFragmentManager) {

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "Releases"
                1 -> "Messages"
                else -> ""
            }
        }

        /**
         * Any position other than 0 or 1 falls back to ReleasesFragment, while getCount keeps the
         * pager at positions 0 and 1.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> ReleasesFragment.newInstance
                1 -> MessagesFragment.newInstance
                else -> ReleasesFragment.newInstance
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }

    // This only sets the isInProgress observable flag that the bound layout can react to.
    fun toggleFullScreenProgress(show: Boolean) {
        viewModel.isInProgress.set(show)
    }
}
