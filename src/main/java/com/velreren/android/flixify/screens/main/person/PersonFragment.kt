/*
 * Shows a person's profile: it asks its view model for the person by the navigation slug, watches
 * the request result and turns the actor, directing and writing credits into up to three list
 * sections. Tapping a credit blurs the main content into a bitmap for the shared view model, then
 * navigates to the film or series screen chosen by the credit's type. The shared view model comes
 * from the host in provideViewModel, so that must run before any click reaches onNewBitmap. The
 * back and retry buttons are click streams throttled to 200 ms.
 */
package com.velreren.android.flixify.screens.main.person

import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.person.PersonProfileModel
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.databinding.FragmentPersonBinding
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel
import com.velreren.android.flixify.utils.print
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask

import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

class PersonFragment: BaseFragment<MainActivity, FragmentPersonBinding, PersonViewModel>() {

    /**
     * Scoped to the host activity rather than this fragment, so the bitmap passed here is held
     * outside this screen; assigned in provideViewModel.
     */
    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel

    override fun getLayoutRes(): Int {
        return R.layout.fragment_person
    }

    /**
     * Read once from the fragment arguments; null when the fragment has no arguments.
     */
    val slug by lazy {
        arguments?.let {
            PersonFragmentArgs.fromBundle(it).slug
        }
    }

    val clickListener: PersonItemViewModel.IOnItemCLicked = object : PersonItemViewModel.IOnItemCLicked {
        override fun onItemClicked(id: String, type: String) {
            // The blur starts before navigating; its result reaches the shared view model later,
            // through the callback.
            onNewBitmap()
            val movieType = MovieType.getTypeFromValue(type)
            // Any type other than movie or TV show gives a null action, so the click only triggers
            // the blur.
            val action = when(movieType) {
                MovieType.MOVIE -> PersonFragmentDirections.actionPersonFragmentToFilmFragment(id)
                MovieType.TV_SHOW -> PersonFragmentDirections.actionPersonFragmentToSeriesFragment(id,false)
                else -> null
            }
            coroutineScope.launch {
                // Any exception thrown while navigating is printed, not rethrown.
                try {
                    action?.let {
                        findNavController().navigate(action)
                    }
                } catch (e: Exception) {
                    print(e)
                }
            }
        }
    }

    override fun provideViewModel(): PersonViewModel {
        // Throws when the fragment has no host, since the shared view model can only be taken from
        // it.
        host?.let {
            sharedViewModel =
                ViewModelProviders.of(it).get(SharedExploreItemToFilmViewModel::class.java)
        } ?: throw IllegalStateException("Host cannot be null")

        return ViewModelProviders.of(this).get(PersonViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Boolean) {
        // The request starts here only when the flag is true.
        if (savedInstanceState) {
            viewModel.makePersonRequest(slug ?: "")
        }
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel
        viewModel.personRequest.observe(viewLifecycleOwner, Observer {
            viewModel.isInInitialProgress.set(it.isLoading)
            if (it.isSuccess) {
                viewModel.personResponse.set(it?.data)
                // Cleared first so a repeated success, for example after a retry, does not stack
                // duplicate sections.
                viewModel.itemsPersonMovies.clear()
                if (it?.data?.member?.actor?.isNullOrEmpty() == false) {
                    // Keyed by credit id: credits sharing an id keep only the last one, and all
                    // null ids collapse into one entry.
                    val map = hashMapOf<String?,PersonProfileModel.Member.Actor>()
                    it?.data?.member?.actor?.forEach { actor ->
                        map[actor?.id] = actor
                    }
                    viewModel.itemsPersonMovies.add(PersonItemViewModel("Actor",clickListener,map))
                }
                if (it?.data?.member?.directing?.isNullOrEmpty() == false) {
                    val map = hashMapOf<String?,PersonProfileModel.Member.Actor>()
                    it?.data?.member?.directing?.forEach { directing ->
                        map[directing?.id] = directing
                    }
                    viewModel.itemsPersonMovies.add(PersonItemViewModel("Directing",clickListener,map))
                }
                if (it?.data?.member?.writing?.isNullOrEmpty() == false) {
                    val map = hashMapOf<String?,PersonProfileModel.Member.Actor>()
                    it?.data?.member?.writing?.forEach { writing ->
                        map[writing?.id] = writing
                    }
                    viewModel.itemsPersonMovies.add(PersonItemViewModel("Writing",clickListener,map))
                }
            } else if (it.isError) {
                // Reset to false only by the retry button below.
                viewModel.isError.set(it.isError)
            }
        })
        val btnBackPerson = view!!.findViewById<FrameLayout>(R.id.btnBackPerson)
        // throttleFirst passes the first click and drops further clicks for 200 ms; the
        // subscription is bound to the button's lifecycle.
        RxView.clicks(btnBackPerson).bindToLifecycle(btnBackPerson).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe({
            onBackPressed()
        }, { print(it) })

        val btnTryAgain = view!!.findViewById<MaterialButton>(R.id.btnTryAgain)
        RxView.clicks(btnTryAgain).bindToLifecycle(btnTryAgain).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe({
            viewModel.makePersonRequest(slug ?: "")
            viewModel.isError.set(false)
        }, { print(it) })
    }

    /**
     * Blurs the main content view at its measured size with sampling 4 and passes the result,
     * which may be null, to the shared view model; does nothing if the activity or the view is
     * missing.
     */
    fun onNewBitmap() {
        activity?.findViewById<CoordinatorLayout>(R.id.clMainContentMovie)?.let {
            BlurTask(it, BlurFactor().apply {
                width = it.measuredWidth
                height = it.measuredHeight
                sampling = 4
            }, object : BlurTask.Callback {
                override fun done(result: BitmapDrawable?) {
                    sharedViewModel.onNewBitmap(result)
                }
            }
            ).execute()
        }
    }


}
