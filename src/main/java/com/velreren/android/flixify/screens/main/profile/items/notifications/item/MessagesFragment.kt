/*
 * Loads and shows the user's messages through MessagesViewModel, driving its observable flags for
 * the progress, empty and error states. The first creation starts a request of type "messages".
 * Each result delivered through messagesRequest replaces messagesResponse, gives every message a
 * background colour by its read state, and stops the refresh spinner. The voidRequest observer
 * resets those colours. The refresh gesture and the try-again button both repeat the messages
 * request.
 */
package com.velreren.android.flixify.screens.main.profile.items.notifications.item

import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentMessagesBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.utils.getColor
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.print
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * The messages list of the notifications screen, the sibling of ReleasesFragment: unread messages
 * are highlighted and marked as read after a short delay.
 */
class MessagesFragment : BaseFragment<MainActivity, FragmentMessagesBinding, MessagesViewModel>() {

    companion object {
        /**
         * Request type sent with every makeMessageRequest call in this fragment.
         */
        private const val TYPE_MESSAGES = "messages"

        val newInstance
            get() = MessagesFragment()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_messages

    override fun provideViewModel(): MessagesViewModel {
        // ViewModelProviders.of(this) keys the view model to this fragment, so a recreated view
        // gets the same instance and its list.
        return ViewModelProviders.of(this).get(MessagesViewModel::class.java)
    }

    override fun onCreate(initial: Boolean) {
        if (initial) {
            // The request is made only on the first creation, not when the view is recreated.
            viewModel.makeMessageRequest(TYPE_MESSAGES)
            viewModel.isInInitialProgress.set(true)
        }
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not register a second one.
        viewModel.messagesRequest.observe(viewLifecycleOwner, TaskObserver(
            TaskStatus.SUCCESS
        ) {
            if (it.isSuccess()) {
                // An empty list shows the empty state and stops both loading indicators, then
                // returns before the list is touched.
                if (it.data?.messages?.isEmpty() == true) {
                    viewModel.isEmpty.set(true)
                    viewModel.isInInitialProgress.set(false)
                    binding.srMessages.isRefreshing = false
                    return@TaskObserver
                }

                viewModel.isEmpty.set(false)
                // Cleared before adding, so a refresh replaces the previous messages instead of
                // appending to them.
                viewModel.messagesResponse.clear()

                var unread = 0

                it.data?.messages?.forEach { msg ->
                    if (msg.readSecAgo < 0) {
                        unread++
                        msg.backgroundColor = getColor(R.color.widgetAccentHalfTransparent)
                    } else {
                        msg.backgroundColor = getColor(android.R.color.transparent)
                    }
                }

                viewModel.messagesResponse.addAll(it.data?.messages ?: emptyList())

                viewModel.isInInitialProgress.set(false)

                binding.srMessages.isRefreshing = false

                viewModel.isError.set(false)

                // Mark the unread messages as read after a short delay
                if (unread > 0) {
                    // The one-second wait runs in a coroutine, so the main thread is not held
                    // while waiting.
                    coroutineScope.launch {
                        delay(1000)
                        viewModel.makeReadRequest()
                    }
                }

            } else if (it.isError()) {
                // Falls back to the generic sorry message when the error or its message is null.
                binding.tvErrorMessages.text =
                    it.error?.message ?: getString(R.string.error_sorry_something_went_wrong)

                viewModel.messagesResponse.clear()

                viewModel.isInInitialProgress.set(false)

                binding.srMessages.isRefreshing = false

                viewModel.isError.set(true)
            }
        })

        viewModel.voidRequest.observe(viewLifecycleOwner, TaskObserver(emptyArray<TaskStatus>()) { _ ->
            viewModel.messagesResponse.forEach { message ->
                message.backgroundColor = getColor(android.R.color.transparent)
            }

            // Only fields of the existing items change, so the adapter is told to rebind every
            // row; with no adapter attached the call is skipped.
            binding.rvMessages.adapter?.notifyDataSetChanged()
        })

        binding.srMessages.setOnRefreshListener {
            viewModel.makeMessageRequest(TYPE_MESSAGES, true)
        }

        // The spinner colour is applied only while the fragment has a context.
        context?.getColorCompat(R.color.colorAccent)?.let { color ->
            binding.srMessages.setColorSchemeColors(color)
        }

        // throttleFirst lets the first click through and drops any others within 200 ms, so a
        // quick double tap sends one request. The subscription is tied to the button's view, and
        // errors are only printed.
        RxView.clicks(binding.btnTryAgainMessages)
            .bindToLifecycle(binding.btnTryAgainMessages).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(
                {
                    viewModel.makeMessageRequest(TYPE_MESSAGES)
                    viewModel.isError.set(false)
                    viewModel.isInInitialProgress.set(true)
                }, { it.print() }
            )
    }
}
