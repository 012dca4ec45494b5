/*
 * Shows a screen with two tabs, Watch History and Completed, in a pager whose swiping is turned
 * off, and fills the profile header from account info loaded through a view model shared with the
 * host activity. provideViewModel is where sharedProfile gets its value. onCreate and
 * onViewCreated reach it only through safe calls, so they do nothing if it is still null.
 * onViewCreated binds both view models to the layout and connects the pager, its adapter and the
 * tab row.
 */
package com.velreren.android.flixify.screens.main.profile.items.watchhistory

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.AccountInfoModel
import com.velreren.android.flixify.databinding.FragmentWatchHistoryBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.helpers.widget.CustomViewPager
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.item.CompletedFragment
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.item.WatchedFragment
import com.velreren.android.flixify.utils.toast

class WatchHistoryFragment : BaseFragment<MainActivity, FragmentWatchHistoryBinding, WatchHistoryViewModel>() {

    /**
     * Comes from the activity's ViewModelProviders, so every fragment that asks the same activity
     * for this class gets the same instance.
     */
    private var sharedProfile: ProfileInfoSharedViewModel? = null

    override fun provideViewModel(): WatchHistoryViewModel {
        // The shared view model is scoped to the host activity, so a missing host stops the
        // fragment here.
        val mainActivity = host ?: error("Host can't be null")
        sharedProfile = ViewModelProviders.of(mainActivity).get(ProfileInfoSharedViewModel::class.java)
        return ViewModelProviders.of(this).get(WatchHistoryViewModel::class.java)
    }

    override fun onCreate(initial: Boolean) {
        // Fetches only when initial is true, so the fetch does not repeat on every onCreate call.
        if (initial) sharedProfile?.fetchAccountInfo()
    }

    override fun onActivityCreated() {
        bindActionBar(requireView().findViewById<Toolbar>(R.id.toolbar), getString(R.string.profile_watch_history_label), true)
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedProfile
        // The observer is set up for SUCCESS and ERROR. A success stores the account data in
        // profileInfo, where the layout reads it through sharedViewModel. An error shows its
        // message as a toast.
        sharedProfile?.accountInfoRequest?.observe(viewLifecycleOwner, TaskObserver(
                TaskStatus.SUCCESS, TaskStatus.ERROR) { task: TaskApiCall<AccountInfoModel> ->
            when {
                task.isSuccess -> sharedProfile?.profileInfo?.set(task.data)
                task.isError -> toast(task.error?.message)
            }
        })
        requireView().findViewById<CustomViewPager>(R.id.vpWatchHistory).adapter = WatchHistoryPageAdapter()
        // With paging off, pages change only when a tab is selected.
        requireView().findViewById<CustomViewPager>(R.id.vpWatchHistory).setPagingEnabled(false)
        requireView().findViewById<TabLayout>(R.id.tbTabsWatchHistory).setupWithViewPager(requireView().findViewById<CustomViewPager>(R.id.vpWatchHistory))
        // Keeps the tab indicator matched to the pager's current page.
        requireView().findViewById<CustomViewPager>(R.id.vpWatchHistory).addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById<TabLayout>(R.id.tbTabsWatchHistory))
        )
    }

    override fun getLayoutRes() = R.layout.fragment_watch_history

    /**
     * Uses childFragmentManager, so both page fragments belong to this fragment.
     */
    inner class WatchHistoryPageAdapter : FragmentPagerAdapter(childFragmentManager) {

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "Watch History"
                1 -> "Completed"
                else -> ""
            }
        }

        /**
         * getCount is 2, so only positions 0 and 1 are asked for. Any other position falls back to
         * the watched page.
         */
        override fun getItem(position: Int) = when (position) {
            0 -> WatchedFragment.newInstance
            1 -> CompletedFragment.getNewInstance()
            else -> WatchedFragment.newInstance
        }

        override fun getCount() = 2

    }

}
