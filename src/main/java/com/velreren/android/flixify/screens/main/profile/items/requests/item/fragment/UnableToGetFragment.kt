/*
 * Shows a paged list of rejected requests by feeding view-model LiveData into a RejectedAdapter
 * and toggling the view model's error and progress flags. Once the view exists, three streams are
 * observed: page lists go straight to the adapter, network state drives the initial spinner, the
 * adapter's per-page state and the first-page error text, and refresh results set the error text
 * or a toast. The throttled try-again button and the adapter's retry callback both end in
 * retryRejectedItems.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentUnableToGetBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RejectedAdapter
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.UnableToGetViewModel
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import java.util.concurrent.TimeUnit

class UnableToGetFragment :
    BaseFragment<MainActivity, FragmentUnableToGetBinding, UnableToGetViewModel>() {
    companion object {
        fun getNewInstance(): UnableToGetFragment {
            val fragment = UnableToGetFragment()
            return fragment
        }
    }

    /**
     * The retry and IMDb lambdas read viewModel and requireContext only when invoked, not when the
     * adapter is built.
     */
    private val adapter = RejectedAdapter(
        coroutineScope,
        { viewModel.retryRejectedItems() },
        object : WatchLaterViewModel.IOnImdbClickListener {
            override fun onImdbClick(id: String) {
                CommonMovieActions.openImdbSite(requireContext(), id)
            }
        }
    )

    override fun onViewCreated() {
        binding.viewModel = viewModel
        requireView().findViewById<RecyclerView>(R.id.rvRejected).adapter = adapter

        viewModel.rejectedRequest.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.networkStateRequest.observe(viewLifecycleOwner, Observer {
            onNetworkState(it)
        })

        viewModel.refreshStateRequests.observe(
            viewLifecycleOwner,
            TaskObserver(arrayOf(TaskStatus.SUCCESS)) { task ->
                onRefreshState(task)
            }
        )

        val btnTryAgain = requireView().findViewById<MaterialButton>(R.id.btnTryAgainRequestsRejected)

        RxView
            .clicks(btnTryAgain)
            .bindToLifecycle(btnTryAgain)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    viewModel.retryRejectedItems()
                    // Hides the error and shows the spinner at once, before any new network state
                    // arrives.
                    viewModel.isError.set(false)
                    viewModel.isInInitialProgress.set(true)
                },
                { it.printStackTrace() }
            )

    }

    private fun onRefreshState(task: Task<NetworkState>) {
        // Only Error data is acted on; every other state leaves the screen unchanged.
        when (val data = task.data) {
            is NetworkState.Error -> {
                val errorMessage = data.exception.getErrorMessage()
                // A first-page error has no list to fall back on, so it shows the full error view;
                // a later-page error only toasts and keeps the loaded items visible.
                if (data.isFirstPage) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsRejected)?.text =
                        errorMessage
                    viewModel.isError.set(true)
                } else {
                    toast(errorMessage)
                    viewModel.isError.set(false)
                }
            }
            else -> Unit
        }
    }

    private fun onNetworkState(networkState: NetworkState) {
        // True only for first-page loading, so Loading on a later page gives false and the spinner
        // hides.
        viewModel.isInInitialProgress.set(
            networkState is NetworkState.Loading && networkState.isFirstPage
        )
        // First-page states never reach the adapter; they are shown only through the view-model
        // flags.
        if (!networkState.isFirstPage) adapter.setNetworkState(networkState)
        // The safe cast gives null for non-Error states, so the == true check treats null and
        // false alike.
        val isFirstPageError = (networkState as? NetworkState.Error)?.isFirstPage
        if (isFirstPageError == true) {
            // error on first page
            requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsRejected)?.text =
                (networkState as NetworkState.Error).exception.getErrorMessage()
            viewModel.isError.set(true)
        } else {
            viewModel.isError.set(false)
        }
    }

    override fun provideViewModel(): UnableToGetViewModel {
        // Scoped to this fragment, so the same view model instance is returned for it across
        // configuration changes.
        return ViewModelProviders.of(this)
            .get(UnableToGetViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_unable_to_get
    }
}
