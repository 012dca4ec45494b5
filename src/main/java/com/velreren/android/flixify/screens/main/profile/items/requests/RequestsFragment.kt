/*
 * Shows the profile's video-requests screen: a toolbar, a tab strip and a pager of eight child
 * fragments, one per request category. It gets two view models. One is a profile model scoped to
 * the host, so account info is shared beyond this fragment. The other is its own model, which
 * holds the progress flag. On initial creation it asks the shared model to fetch account info.
 * Once the view exists, it observes that request, storing the data on success or toasting the
 * error. onCreate and onViewCreated reach sharedProfile only through safe calls, so they silently
 * do nothing until provideViewModel has assigned it.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentRequestsBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel
import com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment.CompletedFragment
import com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment.InProcessFragment
import com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment.MyRequestsFragment
import com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment.PendingFragment
import com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment.PostoponedFragment
import com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment.RequestedFragment
import com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment.SearchRequestsFragment
import com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment.UnableToGetFragment
import com.velreren.android.flixify.utils.toast
import kotlinx.android.synthetic.main.fragment_requests.*

class RequestsFragment : BaseFragment<MainActivity, FragmentRequestsBinding, RequestsViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_requests

    // Assigned only in provideViewModel; until then every sharedProfile?. call in this class is
    // skipped.
    private var sharedProfile: ProfileInfoSharedViewModel? = null

    override fun onActivityCreated() {
        toolbar.let {
            bindActionBar(it, getString(R.string.profile_video_requests), true)
        }
    }

    override fun provideViewModel(): RequestsViewModel {
        // Scoping to host rather than this fragment lets the same model instance outlive this
        // fragment. A null host throws instead of leaving sharedProfile unset.
        this.host?.let {
            sharedProfile = ViewModelProviders.of(it).get(ProfileInfoSharedViewModel::class.java)
        } ?: throw IllegalStateException("Host can't be null")
        return ViewModelProviders.of(this).get(RequestsViewModel::class.java)
    }

    override fun onCreate(initial: Boolean) {
        // Fetches only when initial is true, so later calls with false reuse whatever request the
        // shared model already holds.
        if (initial) {
            sharedProfile?.fetchAccountInfo()
        }
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedProfile

        // Tied to viewLifecycleOwner so the observer is removed with the view and not stacked when
        // the view is recreated. Only the success and error outcomes are acted on here.
        sharedProfile?.accountInfoRequest?.observe(
            viewLifecycleOwner,
            TaskObserver(
                TaskStatus.SUCCESS,
                TaskStatus.ERROR
            ) { taskState ->
                if (taskState.isSuccess()) {
                    sharedProfile?.profileInfo?.set(taskState.data)
                } else if (taskState.isError()) {
                    toast(taskState.error?.message)
                }
            }
        )

        vpRequests.adapter =
            RequestsAdapter()
        // Tabs are built from the adapter's getCount and getPageTitle, so the adapter must be set
        // first.
        tbRequests.setupWithViewPager(vpRequests)
        vpRequests.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tbRequests))
    }

    // Only flips the observable flag in this fragment's view model, which the binding receives
    // through binding.viewModel.
    fun toggleFullScreenProgress(show: Boolean) {
        viewModel.isInProgress.set(show)
    }

    // Inner so it can use this fragment's childFragmentManager. Positions 0 to 7 must mean the
    // same category in getPageTitle and getItem.
    inner class RequestsAdapter :
        FragmentStatePagerAdapter(childFragmentManager) {

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "Search"
                1 -> "My requests"
                2 -> "Requested"
                3 -> "Pending"
                4 -> "In process"
                5 -> "Postponed"
                6 -> "Completed"
                7 -> "Unable to get"
                else -> ""
            }
        }

        /**
         * Any position outside 0 to 7 falls back to the search page, matching an empty title from
         * getPageTitle.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 ->
                    SearchRequestsFragment.newInstance
                1 ->
                    MyRequestsFragment.newInstance
                2 ->
                    RequestedFragment.newInstance
                3 ->
                    PendingFragment.getNewInstance()
                4 ->
                    InProcessFragment.getNewInstance()
                5 ->
                    PostoponedFragment.newInstance
                6 ->
                    CompletedFragment.newInstance
                7 ->
                    UnableToGetFragment.getNewInstance()
                else ->
                    SearchRequestsFragment.newInstance
            }
        }

        /**
         * Must equal the number of branches above. Raising it to 9, for example, would add a ninth
         * tab with an empty title showing a second search page.
         */
        override fun getCount(): Int {
            return 8
        }
    }
}
