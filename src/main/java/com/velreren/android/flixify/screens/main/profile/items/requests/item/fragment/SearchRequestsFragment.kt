/*
 * Drives a request-search screen: typed text, debounced by 500 ms, or the keyboard search action
 * is passed to the view model, and the observed search result fills the list and the empty and
 * loading flags. The view model flag isSearchSubscriptionActive is shared by every input path, and
 * a search runs only once the result observer is attached, so while the flag is false an input
 * event attaches the observer instead of searching. Other observers toast the outcome of adding a
 * request and turn fetched episode or movie data into a media wrapper passed to navigation to the
 * video screen.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests.item.fragment

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.databinding.FragmentSearchRequestsBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsFragment
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsFragmentDirections
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.hideKeyboard
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_search_requests.*
import java.util.concurrent.TimeUnit

class SearchRequestsFragment:
    BaseFragment<MainActivity, FragmentSearchRequestsBinding, SearchRequestsViewModel>() {
    companion object{
        /**
         * A getter, so each access builds a new fragment instead of reusing one.
         */
        val newInstance get()= SearchRequestsFragment()
    }


    override fun onViewCreated() {
        binding.viewModel=viewModel

        //when entered text changed
        RxTextView.afterTextChangeEvents(etSearchRequests)
            .bindToLifecycle(etSearchRequests)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // While no observer is attached, this event only subscribes, and its text is not
                // searched until the next change.
                if(viewModel.isSearchSubscriptionActive){
                    // Text is trimmed first, so input of only spaces counts as empty.
                    viewModel.isTextEmpty.set(it.view().text.trim().toString()=="")

                    viewModel.makeSearchRequest(it.view().text.trim().toString())
                }
                else{
                    subscribeToSearch()
                }
            },{print(it)})

        // The view model outlives the view, so after the view is recreated the flag can already be
        // true and the observer must be attached again to the new viewLifecycleOwner.
        if(viewModel.isSearchSubscriptionActive){
            subscribeToSearch()
        }

        viewModel.addRequest.observe(viewLifecycleOwner, TaskObserver(TaskStatus.SUCCESS){
            if(it.isSuccess){
                // A missing message gives an empty toast rather than no toast.
                toast(it.data?.message?:"")
            }
            else if(it.isError){
                toast(it.error?.message?:"")
            }
        })

        etSearchRequests.setOnEditorActionListener { _, actionId, _ ->
            if(actionId==EditorInfo.IME_ACTION_SEARCH){
                if(viewModel.isSearchSubscriptionActive){
                    // Unlike the text-change path, this text is not trimmed, so "  " is searched
                    // and is not marked empty.
                    viewModel.isTextEmpty.set(etSearchRequests.text.toString()=="")
                    viewModel.makeSearchRequest(etSearchRequests.text.toString())
                }
                else{
                    subscribeToSearch()
                }
                // The keyboard is hidden even when the action only attached the observer, and
                // returning true consumes the action.
                hideKeyboard()
                true
            }
            else{
                false
            }

        }

        handleSerialPlay()
        handleMoviePlay()

    }

    private fun subscribeToSearch(){
        // Set before observing so that later input events search directly.
        viewModel.isSearchSubscriptionActive=true
        viewModel.searchRequest.observe(viewLifecycleOwner, TaskObserver(){
            viewModel.isLoading.set(it.isLoading)

            if(it.isSuccess){
                // Null data counts as an empty result.
                viewModel.isEmpty.set(it.data?.isEmpty()?:true)

                //update requests list
                viewModel.searchResponse.set(it.data?.map { request ->
                    request.trueButtonName=if(request.type=="movie") request.type else "TV SHOW"

                    request })
            }
            else if(it.isError){
                // On error the previous results stay on screen, so the empty flag follows whether
                // they were null or empty, not the failed call.
                if((viewModel.searchResponse.get()?.isEmpty()==true)
                    ||(viewModel.searchResponse.get()==null)){
                    viewModel.isEmpty.set(true)
                }
                else{
                    viewModel.isEmpty.set(false)
                }

                toast(it.error?.message?:"")
            }

        })
    }

    private fun handleSerialPlay(){
        viewModel.fetchEpisodeAllInfoLiveData.observe(viewLifecycleOwner, TaskObserver(
            TaskStatus.SUCCESS, TaskStatus.ERROR){
            (parentFragment as? RequestsFragment)?.toggleFullScreenProgress(it.isLoading)

            if(it.isSuccess){
                // Successful data that is null ends the callback with no navigation and no toast.
                it.data?:return@TaskObserver
                it.data?.createMedia()
                    ?.let { episodeWrapper ->
                        RequestsFragmentDirections.actionRequestsFragmentToVideoActivity(episodeWrapper) }
                    ?.let { direction ->
                        try{
                            // Navigation failures are only printed, and the user sees nothing.
                            findNavController().navigate(direction) }
                        catch(e:Exception){
                            print(e) }
                    }?:{
                    toast(getString(R.string.error_sorry_something_went_wrong)) }()
            }
            else if(it.isError){
                toast(it.error?.message?:getString(R.string.error_sorry_something_went_wrong)) }})

    }

    private fun handleMoviePlay(){
        viewModel.fetchMovieLiveData.observe(viewLifecycleOwner, TaskObserver(
            TaskStatus.SUCCESS, TaskStatus.ERROR){
            (parentFragment as? RequestsFragment)?.toggleFullScreenProgress(it.isLoading)

            if(it.isSuccess){
                it.data?:return@TaskObserver
                // A movie is wrapped as a one-item list with type MOVIE and its mediaTitle as
                // text.
                it.data
                    ?.let { model-> MediaSourceWrapper(listOf(model), MediaType.MOVIE, model.mediaTitle.toString()) }
                    ?.let { movieWrapper ->
                        RequestsFragmentDirections.actionRequestsFragmentToVideoActivity(movieWrapper) }
                    ?.let { direction ->
                        try{
                            findNavController().navigate(direction) }
                        catch(e:Exception){
                            print(e) }
                    }
            }
            else if(it.isError){
                // The generic error string is used when the error has no message.
                toast(it.error?.message?:getString(R.string.error_sorry_something_went_wrong)) }}) }

    override fun provideViewModel(): SearchRequestsViewModel {
        // Scoped to this fragment, so the same view model is returned while the fragment exists.
        return ViewModelProviders.of(this).get(SearchRequestsViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_requests
    }
}
