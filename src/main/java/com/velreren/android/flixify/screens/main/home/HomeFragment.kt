/*
 * Shows the home screen: on first creation it asks the home view model for home data and the
 * activity-shared profile view model for account info. It then waits for both results through
 * LiveData observers tied to the view lifecycle. A successful home result clears
 * viewModel.itemsHome and refills it in a fixed section order, while an error turns on the error
 * state and shows its message. Pull-to-refresh, the retry button and the search button each start
 * a new request or navigate. The two button streams drop any tap within 200 ms of an accepted one.
 */
package com.velreren.android.flixify.screens.main.home

import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentHomeBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemCollectionsViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemNewEpisodesViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel
import com.velreren.android.flixify.utils.OnClickErrorConsumer
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_home.view.*
import kotlinx.android.synthetic.main.layout_app_bar_search.view.*
import kotlinx.android.synthetic.main.layout_error_full_screen.view.*
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class HomeFragment : BaseFragment<MainActivity, FragmentHomeBinding, HomeViewModel>() {

    /**
     * Activity-scoped, so other fragments of the same host activity see the same instance; it is
     * assigned only in provideViewModel.
     */
    private var sharedProfile: ProfileInfoSharedViewModel? = null
    override fun getLayoutRes() = R.layout.fragment_home

    /**
     * Assigns sharedProfile as a side effect, so it must run before sharedProfile is used, and it
     * throws if there is no host activity.
     */
    override fun provideViewModel(): HomeViewModel {
        host?.let { activity ->
            sharedProfile = ViewModelProviders.of(activity).get(ProfileInfoSharedViewModel::class.java)
        } ?: throw IllegalStateException("Host can't be null")

        // Scoped to this fragment, unlike sharedProfile, which is scoped to the activity.
        return ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }


    override fun onCreate(initial: Boolean) {
        // Both requests start only on the first creation, so a recreated fragment keeps the data
        // it already loaded instead of reloading it.
        if (initial) {
            viewModel.makeHomeMainRequest()
            sharedProfile?.fetchAccountInfo()
        }
    }

    override fun onActivityCreated() {
        host?.toggleBottomMenu(true)
        bindSearchActionBar(view!!.toolbar, false, true)
    }

    override fun onViewCreated() {
        binding.data = viewModel
        binding.sharedViewModel = sharedProfile

        // Holds the navigation controller weakly, so the view model does not keep it alive after
        // the fragment is gone.
        viewModel.hostFragment = WeakReference(findNavController())

        // The lambda reacts only to SUCCESS and ERROR; on success the profile info is stored in
        // the shared view model that the layout is bound to.
        sharedProfile?.accountInfoRequest?.observe(viewLifecycleOwner, TaskObserver(TaskStatus.SUCCESS, TaskStatus.ERROR) {
            when {
                it.isSuccess -> {
                    sharedProfile?.profileInfo?.set(it.data)
                }
                it.isError -> toast(it.error?.message)
            }
        })

        context?.let {
            val color = it.getColorCompat(R.color.colorAccent)
            view!!.srHome?.setColorSchemeColors(color)
        }
        view!!.srHome?.setOnRefreshListener {
            viewModel.makeHomeMainRequest(true)
        }

        viewModel.homeModelRequest.observe(
                viewLifecycleOwner,
                TaskObserver(TaskStatus.SUCCESS) {
                    if (it.isSuccess) {
                        val homeData = it.data
                        // Clearing first makes every success, including a pull-to-refresh, replace
                        // the sections instead of appending to them.
                        viewModel.itemsHome.clear()

                        // Continue Watching is added only when it has at least one item; a null
                        // model or a null list skips the section.
                        if (homeData?.continueWatchingModel?.items?.isNotEmpty() == true) {
                            viewModel.itemsHome.add(HomeItemContinueViewModel(
                                    viewModel.mapToSetContinueWatching(
                                            homeData.continueWatchingModel?.items
                                                    ?: listOf(), "Continue Watching"
                                    ),
                                    viewModel.homeMoreListener,
                                    viewModel.continueClick
                            ))
                        }

                        // The trending sections are always added, and they fall back to an empty
                        // list when the data is missing.
                        viewModel.itemsHome.add(HomeItemViewModel(
                                viewModel.mapToSet(
                                        it.data?.trendingMovies ?: listOf(), "Trending Movies", "movies"),
                                viewModel.homeMoreListener,
                                viewModel.trendingClick
                        ))

                        viewModel.itemsHome.add(HomeItemViewModel(viewModel.mapToSet(
                                it.data?.trendingTvshows ?: listOf(),
                                "Trending TV Shows", "shows"),
                                viewModel.homeMoreListener,
                                viewModel.trendingClick
                        ))

                        // The section is skipped only for an explicitly empty list of updates
                        if (it.data?.updates?.size != 0)
                            // A null updates list gives null != 0, which is true, so the section
                            // is still built, just from an empty list.
                            viewModel.itemsHome.add(HomeItemNewEpisodesViewModel(
                                    viewModel.mapToNewEpisodesItems(
                                            "New Episodes",
                                            it.data?.updates ?: listOf()
                                    ),
                                    viewModel.homeMoreListener,
                                    viewModel.newEpisodesClick
                            ))


                        viewModel.itemsHome.add(HomeItemCollectionsViewModel(
                                viewModel.mapToCollectionItems(
                                        "Collections",
                                        it.data?.collections ?: listOf()
                                ),
                                viewModel.homeMoreListener,
                                viewModel.collectionsClick
                        ))

                        // The remaining sets are appended after the fixed sections, so they always
                        // appear below Collections.
                        viewModel.itemsHome.addAll(viewModel.mapToHomeItem(it.data?.sets ?: listOf()))

                        // The progress flag and the refresh spinner are cleared only once the list
                        // is complete.
                        viewModel.progress.set(false)
                        view!!.srHome?.isRefreshing = false
                    } else if (it.isError) {
                        view!!.srHome?.isRefreshing = false
                        viewModel.progress.set(false)
                        viewModel.isError.set(true)
                        // The error text is written directly onto the view rather than through the
                        // binding.
                        view!!.tvSorry.text = it.error?.message
                    }
                }
        )

        // The subscription ends when the button is detached, and throttleFirst lets one click
        // through, then ignores clicks for 200 ms; errors go to OnClickErrorConsumer.
        RxView.clicks(view!!.btnTryAgain)
                .bindToLifecycle(view!!.btnTryAgain)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe(RetryClickConsumer(view!!.btnTryAgain, this), OnClickErrorConsumer)

        RxView.clicks(view!!.mbSearch)
                .bindToLifecycle(view!!.mbSearch)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe(SearchClickConsumer(view!!.mbSearch, this), OnClickErrorConsumer)
    }

    /**
     * Hides the error and shows progress before the request, so the layout leaves the error state
     * at once.
     */
    class RetryClickConsumer<T>(
            private val view: View,
            private val fragment: HomeFragment
    ) : Consumer<T> {


        /**
         * The emitted click value is ignored, so every click that reaches this consumer sends a
         * new request.
         */
        override fun accept(t: T) {
            fragment.viewModel.isError.set(false)
            fragment.viewModel.progress.set(true)
            fragment.viewModel.makeHomeMainRequest()
        }
    }

    /**
     * Performs the same reset-and-request steps as RetryClickConsumer, but as a plain click
     * listener.
     */
    class RetryClickListener(
            private val view: View,
            private val fragment: HomeFragment
    ) : View.OnClickListener {


        override fun onClick(v: View?) {
            fragment.viewModel.isError.set(false)
            fragment.viewModel.progress.set(true)
            fragment.viewModel.makeHomeMainRequest()
        }

    }

    class SearchClickConsumer<T>(
            private val view: View,
            private val fragment: HomeFragment
    ) : Consumer<T> {

        /**
         * Navigation runs in the fragment's coroutineScope rather than directly in accept.
         */
        override fun accept(t: T) {
            val action = HomeFragmentDirections.actionHomeFragmentToNavSearch()
            fragment.coroutineScope.launch {
                fragment.findNavController().navigate(action)
            }
        }
    }

    /**
     * Works like SearchClickConsumer, but as a plain click listener with the same navigation
     * action.
     */
    class SearchClickListener(
            private val view: View,
            private val fragment: HomeFragment
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            val action = HomeFragmentDirections.actionHomeFragmentToNavSearch()
            fragment.coroutineScope.launch {
                fragment.findNavController().navigate(action)
            }
        }
    }
}
