/*
 * Shows the in-process requests in a paged list and keeps the screen's loading and error flags
 * matched to the view model's network and refresh states. The adapter sends retry, vote and IMDb
 * clicks back to the view model or to CommonMovieActions. onViewCreated wires the list, three
 * LiveData observers and the retry button. onNetworkState and onRefreshState then turn each state
 * into the isInInitialProgress and isError flags, and into message text for first-page errors.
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
import com.velreren.android.flixify.databinding.FragmentInProcessBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RequestsAdapter
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.InProcessViewModel
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import java.util.concurrent.TimeUnit

/**
 * Simple [Fragment] subclass.
 */
class InProcessFragment : BaseFragment<MainActivity, FragmentInProcessBinding, InProcessViewModel>() {

  override fun provideViewModel(): InProcessViewModel {
    return ViewModelProviders
      .of(this)
      .get(InProcessViewModel::class.java)
  }

  override fun getLayoutRes(): Int {
    return R.layout.fragment_in_process
  }

  /**
   * Built when the fragment is constructed, but its lambdas read viewModel only when a click runs
   * them, not at construction.
   */
  private val adapter: RequestsAdapter = RequestsAdapter(coroutineScope,
      { viewModel.retryInProgressItems() },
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
    val rvInProgress = requireView().findViewById<RecyclerView>(R.id.rvInProgress)
    rvInProgress.adapter = adapter


    // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
    // not added twice when the view is recreated.
    viewModel.inProgressRequests
        .observe(viewLifecycleOwner, Observer {
          adapter.submitList(it)
        })

    viewModel.networkStateRequest
        .observe(viewLifecycleOwner, Observer {
          onNetworkState(it)
        })

    viewModel.refreshStateRequests
        .observe(viewLifecycleOwner,
            TaskObserver(TaskStatus.SUCCESS) {
              onRefreshState(task = it)
            })
    val btnTryAgainRequestsInProgress =
      requireView().findViewById<MaterialButton>(R.id.btnTryAgainRequestsInProgress)

    // throttleFirst lets the first click through and drops any others in the next 200 ms, so a
    // double tap starts only one retry.
    RxView.clicks(btnTryAgainRequestsInProgress)
        .bindToLifecycle(btnTryAgainRequestsInProgress)
        .throttleFirst(200L, TimeUnit.MILLISECONDS)
        .subscribe(
            {
              // Hides the error panel and shows the initial spinner straight away, before any new
              // network state arrives. The next state passed to onNetworkState sets both flags
              // again.
              viewModel.retryInProgressItems()
              viewModel.isError.set(false)
              viewModel.isInInitialProgress.set(true)
            },
            { it.printStackTrace() }
        )

  }

  /**
   * Acts only on Error; any other state leaves the screen unchanged. A first-page error fills the
   * full-screen message and sets isError, while a later-page error keeps the list visible and
   * shows a toast instead.
   */
  private fun onRefreshState(task: Task<NetworkState>) {
    when (val data = task.data) {
      is NetworkState.Error -> {
        val message = data.exception.getErrorMessage()
        if (data.isFirstPage) {
          requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsInProgress)
              ?.apply {
                text = message
              }
          viewModel.isError.set(true)
        } else {
          toast(message)
          viewModel.isError.set(false)
        }
      }

    }
  }

  /**
   * Example: Loading with isFirstPage true turns the initial spinner on. Loading with isFirstPage
   * false turns it off and passes the state to the adapter. The adapter never receives first-page
   * states, so those are shown only through the screen-level flags.
   */
  private fun onNetworkState(networkState: NetworkState) {
    viewModel.isInInitialProgress.set(
        networkState is NetworkState.Loading && networkState.isFirstPage
    )
    if (!networkState.isFirstPage) adapter.setNetworkState(networkState)

    // Every state other than a first-page Error clears isError, so a later success hides an
    // earlier error message.
    when (networkState) {
      is NetworkState.Error -> {
        if (networkState.isFirstPage) {
          requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsInProgress)
              ?.apply {
                text = networkState.exception.getErrorMessage()
              }
          viewModel.isError.set(true)
        } else {
          viewModel.isError.set(false)
        }
      }
      else -> viewModel.isError.set(false)
    }
  }

  companion object {
    /**
     * Returns a new fragment with no arguments.
     */
    fun getNewInstance(): InProcessFragment {
      return InProcessFragment()
    }
  }
}
