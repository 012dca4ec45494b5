/*
 * Shows a cast or crew list passed in through navigation arguments, over a blurred film image.
 * provideViewModel gets the explore-to-film view model from the host activity. It also builds
 * CastViewModel with a click listener that navigates to a person screen. onViewCreated copies the
 * argument's rows into the view model and sets the background once the shared bitmap task
 * succeeds. sharedViewModel is lateinit and set only in provideViewModel, so that call must come
 * before onViewCreated reads it.
 */
package com.velreren.android.flixify.screens.main.movie.cast

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentCastBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView
import com.velreren.android.flixify.utils.print

import kotlinx.coroutines.launch

class CastFragment : BaseFragment<MainActivity, FragmentCastBinding, CastViewModel>() {

    /**
     * Read once on first use; null without arguments, which leaves the list empty and picks the
     * crew title.
     */
    private val castArray: CastArrayWrapper? by lazy {
        arguments?.let {
            CastFragmentArgs.fromBundle(it).castArray
        }
    }

    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_cast


    override fun provideViewModel(): CastViewModel = run {
        sharedViewModel = host?.run {
            ViewModelProviders.of(this).get(SharedExploreItemToFilmViewModel::class.java)
        } ?: throw IllegalStateException("Host can't be null")

        // A factory is needed because CastViewModel takes a constructor argument. The listener
        // refers back to this fragment.
        val listener = object : CastView.IOnCastItemClick {
            // Navigation runs in the fragment's coroutine scope, and any exception from navigate
            // is printed instead of propagating.
            override fun onPersonClick(slug: String) {
                val directions =
                    CastFragmentDirections.actionCastFragmentToPersonFragment(slug)
                coroutineScope.launch {
                    try {
                        findNavController().navigate(directions)
                    } catch (e: Exception) {
                        print(e)
                    }

                }
            }
        }
        val factory = BaseViewModelFactory { CastViewModel(listener) }

        // A view model kept through a recreation still holds the old fragment's listener, so the
        // rows are bound to this one's.
        ViewModelProviders.of(this, factory).get(CastViewModel::class.java)
            .apply { item.bindExtra(8, listener) }
    }

    override fun onActivityCreated() {
        host?.toggleBottomMenu(true)
        // The title uses isCast == true, so a null wrapper falls back to the crew title.
        bindActionBar(
            requireView().findViewById(R.id.toolbar),
            getString(if (castArray?.isCast == true) R.string.movie_cast else R.string.movie_crew),
            true,
            false,
            R.color.richelectricblue
        )
    }

    override fun onViewCreated() {
        binding.item = viewModel

        // Clearing first matters because a retained view model keeps its rows. A recreated view
        // with 5 rows would otherwise show 10.
        viewModel.castResponse.run {
            clear()
            addAll(castArray?.castArray ?: emptyList())
        }

        sharedViewModel.bitmap.observe(
            viewLifecycleOwner,
            TaskObserver(TaskStatus.SUCCESS) { task ->
                task.data?.let {
                    // The lookup is null-checked, so a layout without this image view just skips
                    // setting the bitmap.
                    requireView().findViewById<AppCompatImageView>(R.id.ivBlurryFilmContainer)
                        ?.setImageBitmap(it.bitmap)
                }
            }
        )

    }
}
