/*
 * Shows the pending requests in a paged list, using the same flow as the in-process screen but
 * with its own view model, layout ids and retry call. onViewCreated connects the adapter and
 * observes the request list, the network state and the refresh state. onNetworkState drives the
 * first-page spinner and the error panel, and passes later-page states to the adapter.
 * onRefreshState reports refresh errors, either on the panel or as a toast.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentPendingBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions
import com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RequestsAdapter
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.PendingViewModel
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import java.util.concurrent.TimeUnit

/**
 * Simple [Fragment] subclass.
 */
class PendingFragment : BaseFragment<MainActivity, FragmentPendingBinding, PendingViewModel>() {

  override fun provideViewModel(): PendingViewModel {
    return ViewModelProviders
      .of(this)
      .get(PendingViewModel::class.java)
  }

  override fun getLayoutRes(): Int {
    return R.layout.fragment_pending
  }

  /**
   * The retry and vote lambdas look up viewModel only when invoked, so creating the adapter as a
   * field does not touch the view model.
   */
  private val adapter: RequestsAdapter = RequestsAdapter(coroutineScope,
      { viewModel.retryPendingItems() },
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
    val rvPending = requireView().findViewById<RecyclerView>(R.id.rvPending)
    rvPending.adapter = adapter

    // Every new page list is passed to submitList. The observers use viewLifecycleOwner, so they
    // end with the view rather than with the fragment.
    viewModel.pendingRequests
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

    // The same button is looked up twice, once as the click source and once as the view whose
    // lifecycle ends the subscription. Clicks within 200 ms of an accepted one are dropped.
    RxView.clicks(requireView().findViewById<View>(R.id.btnTryAgainRequestsPending))
        .bindToLifecycle(requireView().findViewById<View>(R.id.btnTryAgainRequestsPending))
        .throttleFirst(200L, TimeUnit.MILLISECONDS)
        .subscribe(
            {
              // Resets the screen to its loading look right away. The next network state then
              // decides whether the spinner or the error panel stays.
              viewModel.retryPendingItems()
              viewModel.isError.set(false)
              viewModel.isInInitialProgress.set(true)
            },
            { it.printStackTrace() }
        )

  }

  /**
   * Ignores every state except Error. Example: an error with isFirstPage true writes the message
   * into the panel and sets isError. With isFirstPage false, a toast shows the message and the
   * list stays in view.
   */
  private fun onRefreshState(task: Task<NetworkState>) {
    when (val data = task.data) {
      is NetworkState.Error -> {
        val message = data.exception.getErrorMessage()
        if (data.isFirstPage) {
          requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsPending)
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
   * The spinner shows only for Loading on the first page. Every non-first-page state, including
   * Success, goes to the adapter.
   */
  private fun onNetworkState(networkState: NetworkState) {
    viewModel.isInInitialProgress.set(
        networkState is NetworkState.Loading && networkState.isFirstPage
    )

    if (!networkState.isFirstPage) adapter.setNetworkState(networkState)

    // isError is set to true only for an Error on the first page. All other cases clear it, so the
    // panel hides once loading moves on.
    when (networkState) {
      is NetworkState.Error -> {
        if (networkState.isFirstPage) {
          requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageRequestsPending)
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
    fun getNewInstance(): PendingFragment {
      return PendingFragment()
    }
  }
}
