/*
 * Shows a list of avatars fetched by SelectAvatarViewModel and returns the one the user picks to
 * the profile flow. In onViewCreated, sharedViewModel is assigned before the observers that use it
 * are registered. Fetch results replace the contents of the view model's observable list `all`
 * with one flat sequence of avatars and "" separators. A throttled retry button starts a new
 * fetch, and a successful avatar click hands the model to the shared view model and navigates
 * back.
 */
package com.velreren.android.flixify.screens.main.profile.handler.avatar

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.AvatarModel
import com.velreren.android.flixify.data.model.profile.AvatarsData
import com.velreren.android.flixify.databinding.FragmentSelectAvatarBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseActivity
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerSharedViewModel
import com.velreren.android.flixify.utils.getFlexLayoutManager
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class SelectAvatarFragment :
    BaseFragment<BaseActivity<*, *>, FragmentSelectAvatarBinding, SelectAvatarViewModel>() {

    /**
     * Scoped to the host activity rather than this fragment, so the chosen avatar remains
     * reachable after this fragment is popped.
     */
    private lateinit var sharedViewModel: ProfileHandlerSharedViewModel

    override fun getLayoutRes() = R.layout.fragment_select_avatar

    override fun onActivityCreated() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        bindActionBar(toolbar, getString(R.string.profile_select_avatar), true)
    }

    override fun onViewCreated() {
        // The activity-scoped view model cannot be obtained without a host, so setup fails fast
        // here.
        val activity = host ?: throw IllegalStateException("Activity must be not null!")
        sharedViewModel = ViewModelProviders.of(activity)[ProfileHandlerSharedViewModel::class.java]

        binding.viewModel = viewModel

        // Safe call: if the layout has no retry button, the click stream is simply not wired.
        requireView().findViewById<MaterialButton>(R.id.btnTryAgain)?.run {
            // throttleFirst lets only the first tap in each 400 ms window through: taps at 0 and
            // 200 ms start one fetch, a tap at 450 ms starts another.
            RxView.clicks(this).bindToLifecycle(this).throttleFirst(
                400L,
                TimeUnit.MILLISECONDS
            ).subscribe(
                ViewClickConsumer(this, this@SelectAvatarFragment),
                Consumer<Throwable> { it.printStackTrace() }
            )
        }

        requireView().findViewById<RecyclerView>(R.id.rvAll)?.layoutManager =
            getFlexLayoutManager(requireView().findViewById<RecyclerView>(R.id.rvAll).context)

        // The shared view model receives the avatar before navigateUp, so the previous screen can
        // read it once it resumes.
        viewModel.avatarClick.observe(
            viewLifecycleOwner,
            TaskObserver(arrayOf(TaskStatus.SUCCESS, TaskStatus.ERROR)) { task: Task<AvatarModel> ->
                if (task.isSuccess) {
                    sharedViewModel.onSelectAvatar(task.data)
                    findNavController().navigateUp()
                } else {
                    toast(getString(R.string.error_unknown))
                }

            })

        viewModel.fetchAvatarsRequest.observe(
            viewLifecycleOwner,
            TaskObserver(arrayOf(TaskStatus.SUCCESS)) { task: TaskApiCall<AvatarsData> ->
                viewModel.progress.set(task.isLoading)
                viewModel.error.set(task.isError)
                if (task.isSuccess) {
                    viewModel.all.run {
                        // Clearing and refilling the same list updates everything bound to `all`,
                        // and repeated fetches replace the items rather than append to them.
                        clear()
                        addAll(addAvatars(task))
                    }
                } else if (task.isError) {
                    // The message may be null, which empties the error text.
                    requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessage)?.text =
                        task.error?.message
                }
            })
    }

    /**
     * Example: 3 animals, 2 males and no females give none, empty, "", 3 animals, "", 2 males, "",
     * "" (10 items). With null data, the result is two nulls followed by four "".
     */
    private fun addAvatars(task: TaskApiCall<AvatarsData>): ObservableArrayList<Any> {
        val none = task.data?.none
        val empty = task.data?.empty
        val animals = task.data?.animals
        val males = task.data?.males
        val females = task.data?.females
        val list = ObservableArrayList<Any>()
        list.add(none)
        list.add(empty)
        // Empty strings separate the avatar groups
        list.add("")
        animals?.let { list.addAll(it) }
        list.add("")
        males?.let { list.addAll(it) }
        list.add("")
        females?.let { list.addAll(it) }
        list.add("")
        return list
    }


    /**
     * Scoped to this fragment, so each visit starts with its own avatar state.
     */
    override fun provideViewModel(): SelectAvatarViewModel {
        return ViewModelProviders.of(this).get(SelectAvatarViewModel::class.java)
    }

    class ViewClickConsumer(
        private val clickedView: View,
        private val fragment: SelectAvatarFragment
    ) : Consumer<Any> {
        /**
         * The emitted click value is ignored; every click that passes the throttle starts a fetch.
         */
        override fun accept(t: Any?) {
            (clickedView as MaterialButton).run {
                fragment.viewModel.fetchAvailableAvatarsIndices()
            }
        }
    }

    class ViewClickListener(
        private val clickedView: View,
        private val fragment: SelectAvatarFragment
    ) : View.OnClickListener {
        /**
         * Does the same as ViewClickConsumer, but as a plain OnClickListener with no throttling.
         */
        override fun onClick(v: View?) {
            (clickedView as MaterialButton).run {
                fragment.viewModel.fetchAvailableAvatarsIndices()
            }
        }
    }
}
