/*
 * Shows the user's postponed requests as a paged list and turns the view model's network and
 * refresh states into progress, error and toast feedback. The adapter is given callbacks for
 * retry, upvote, downvote and IMDb clicks, which forward to the view model or to
 * CommonMovieActions. onViewCreated must run after the binding exists, because it attaches the
 * view model, the adapter, the observers and the throttled retry button. States for the first page
 * drive the full-screen progress and error views, while states for later pages go to the adapter.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RequestsAdapter
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.PostponedViewModel
import com.velreren.android.flixify.databinding.FragmentPostponedBinding
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import kotlinx.android.synthetic.main.fragment_postponed.*
import java.util.concurrent.TimeUnit

class PostoponedFragment : BaseFragment<MainActivity, FragmentPostponedBinding, PostponedViewModel>() {

    /**
     * The callbacks are lambdas and anonymous objects, so viewModel and requireContext are read
     * only when a row is clicked, not when this field is built.
     */
    private val adapter = RequestsAdapter(
            coroutineScope,
            { viewModel.retryPostponedItems() },
            object : RequestsAdapter.UpvoteDownvoteClickListener {
                override fun upvote(id: String) {
                    viewModel.upvoteMovie(id)
                }

                override fun downvote(id: String) {
                    viewModel.downvoteMovie(id)
                }
            },
            object : WatchLaterViewModel.IOnImdbClickListener {
                override fun onImdbClick(id: String) {
                    CommonMovieActions.openImdbSite(requireContext(), id)
                }
            })

    override fun onViewCreated() {
        binding.viewModel = viewModel

        rvPostponed.adapter = adapter
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again on the next onViewCreated.
        viewModel.postponedRequests.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.networkStateRequest.observe(viewLifecycleOwner, Observer { onNetworkState(it) })
        // Refresh results pass through a TaskObserver built with TaskStatus.SUCCESS, and only
        // Error data in them has any effect in onRefreshState.
        viewModel.refreshStateRequests.observe(viewLifecycleOwner, TaskObserver(arrayOf(TaskStatus.SUCCESS)) { onRefreshState(it) })

        btnTryAgainRequestsPostponed.apply {
            // The subscription is bound to the button view's lifecycle, and throttleFirst keeps
            // only the first tap in each 200 ms window, so a double tap retries once.
            RxView.clicks(this).bindToLifecycle(this)
                    .throttleFirst(200L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // The flags are changed at once, so the error panel hides and the progress
                        // shows before the next network state arrives.
                        viewModel.retryPostponedItems()
                        viewModel.isError().set(false)
                        viewModel.isInInitialProgress.set(true)
                    }, { it.printStackTrace() })
        }
    }


    /**
     * An error on the first page shows its message in the screen's error view. An error on a later
     * page only shows a toast and clears the error flag, so the loaded rows stay visible.
     */
    private fun onRefreshState(task: Task<NetworkState>) {
        (task.data as? NetworkState.Error)?.let { error ->
            val message = error.exception.getErrorMessage()
            if (error.isFirstPage) {
                requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsPostponed)?.text = message
                viewModel.isError().set(true)
            } else {
                toast(message)
                viewModel.isError().set(false)
            }
        }
    }

    /**
     * For example, Loading with isFirstPage true turns the progress on, skips the adapter and
     * clears the error. An Error on a later page turns the progress off, passes the state to the
     * adapter and still clears the error.
     */
    private fun onNetworkState(networkState: NetworkState) {
        viewModel.isInInitialProgress.set((networkState as? NetworkState.Loading)?.isFirstPage ?: false)

        // First-page states are already shown by the full-screen views, so only later-page states
        // reach the adapter's list.
        if (!networkState.isFirstPage) {
            adapter.setNetworkState(networkState)
        }
        val error = networkState as? NetworkState.Error
        if (error != null && error.isFirstPage) {
            requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsPostponed)?.text = (networkState as NetworkState.Error).exception.getErrorMessage()
            viewModel.isError().set(true)
        } else {
            viewModel.isError().set(false)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_postponed
    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so it is kept across
     * configuration changes.
     */
    override fun provideViewModel(): PostponedViewModel = ViewModelProviders.of(this).get(PostponedViewModel::class.java)

    companion object {
        // This is a getter, so each access returns a new fragment.
        val newInstance: PostoponedFragment get() = PostoponedFragment()
    }
}
