/*
 * Drives a filters drawer whose view model, data binding, event listener, drawer and filter view
 * are all read through the `weak` delegate and null-checked at every use. The init block binds the
 * view model and its setting into the layout, locks the drawer and wires the UI. Opening the
 * drawer notifies the listener and then starts a new view-model session. Closing it saves the
 * filters before reporting whether sort or filters changed. Button clicks are throttled Rx
 * streams, and the two range seek bars write their thumb positions straight into the view model's
 * year and rating observables.
 */
package com.velreren.android.flixify.screens.common.filters

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.LayoutFiltersBinding
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.close
import com.velreren.android.flixify.utils.isOpen
import com.velreren.android.flixify.utils.lock
import com.velreren.android.flixify.utils.open
import com.velreren.android.flixify.utils.weak
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class FiltersController(
    viewModel: FiltersViewModel,
    binding: LayoutFiltersBinding,
    listener: IFiltersEventListener,
    drawerView: DrawerLayout,
    filterView: View
) {
    companion object {
        enum class FiltersMode { SIMPLE, FULL }
    }

    /**
     * Each of these is nullable, so once a reference is gone every call made through it becomes a
     * no-op rather than a crash.
     */
    internal val viewModelRef by weak(viewModel)
    internal val bindingRef by weak(binding)
    private val listenerRef by weak(listener)
    private val drawerViewRef by weak(drawerView)
    internal val filterViewRef by weak(filterView)
    /**
     * The callback runs on every assignment, even when the value does not change. It shows the
     * sort trigger only in FULL mode and then rebinds the layout, but only while the filter view
     * is still available.
     */
    var mode by Delegates.observable(FiltersMode.SIMPLE) { _, _, value ->
        filterViewRef?.let {
            // change visibility of sort trigger
            it.findViewById<LinearLayout>(R.id.llSortTrigger)?.changeVisibility(value == FiltersMode.FULL)
            bindingRef?.invalidateAll()
        }
    }

    /**
     * This is a var while the maximum is fixed. It is the lower fallback for the rating bar's
     * range and progress, and invalidateAll uses it too.
     */
    internal var ratingMin = FiltersManager.MIN_RATING
    internal val ratingMax = FiltersManager.MAX_RATING
    internal val availableYearRange = FiltersManager.availableYearsRange

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the events it
     * needs.
     */
    interface IFiltersEventListener: Serializable {
        fun onOpenFilters() { }

        fun onCloseFilters(
            isSortChanged: Boolean,
            isFiltersChanged: Boolean,
            filters: FiltersManager.Filters
        ) { }
    }

    /**
     * The binding gets its viewModel and setting before initUi runs, so the layout has its
     * variables in place before any listeners or progress values are applied.
     */
    init {
        bindingRef?.viewModel = viewModelRef
        bindingRef?.setting = viewModelRef?.setting
        drawerViewRef?.lock()
        initUi()
    }

    private fun initUi() {

        drawerViewRef?.addDrawerListener(object: DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                // Filters are saved before the listener runs, so FiltersManager.filters
                // passes it the values that were just saved.
                viewModelRef?.saveFilters()
                // If the view model is no longer available, both change flags are reported as
                // false.
                listenerRef?.onCloseFilters(
                    isSortChanged = viewModelRef?.isSortChanged() ?: false,
                    isFiltersChanged = viewModelRef?.isFiltersChanged() ?: false,
                    filters = FiltersManager.filters
                )
            }

            // The listener is told the drawer opened before the view model starts its new session.
            override fun onDrawerOpened(drawerView: View) {
                listenerRef?.onOpenFilters()
                viewModelRef?.startNewSession()
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) { }

            override fun onDrawerStateChanged(newState: Int) { }
        })

        filterViewRef?.let {
            it.findViewById<LinearLayout>(R.id.llFiltersContainer)
                ?.apply { layoutTransition?.setDuration(200L) }

            // throttleFirst lets only the first click in each 200 ms window through, so a double
            // tap closes the drawer once. The subscription is bound to the button's lifecycle, and
            // errors are only printed.
            it.findViewById<MaterialButton>(R.id.btnFiltersDone)?.apply {
                RxView
                    .clicks(this)
                    .bindToLifecycle(this)
                    .throttleFirst(200L, TimeUnit.MILLISECONDS)
                    .subscribe({ this@FiltersController.close() }, { error -> error.printStackTrace() })
            }

            // After resetFilters, both seek bars are moved to the view model's new values. A null
            // year falls back to FiltersManager.MIN_YEAR or MAX_YEAR, and a null rating falls back
            // to MIN_RATING or MAX_RATING.
            it.findViewById<View>(R.id.btnReset)?.apply {
                RxView
                    .clicks(this)
                    .bindToLifecycle(this)
                    .throttleFirst(200L, TimeUnit.MILLISECONDS)
                    .subscribe({ _ ->
                        viewModelRef?.let { viewModel ->
                            viewModel.resetFilters()

                            // Update view
                            it.findViewById<RangeSeekBar>(R.id.rsbYear)
                                .setProgress(
                                    (viewModel.yearFrom.get() ?: FiltersManager.MIN_YEAR).toFloat(),
                                    (viewModel.yearTo.get() ?: FiltersManager.MAX_YEAR).toFloat()
                                )
                            
                            it.findViewById<RangeSeekBar>(R.id.rsbRating)
                                .setProgress(
                                    viewModel.ratingFrom.get() ?: FiltersManager.MIN_RATING,
                                    viewModel.ratingTo.get() ?: FiltersManager.MAX_RATING
                                )
                            
                            Toast.makeText(
                                it.context,
                                it.context.getString(R.string.filters_reset_message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }, { error -> error.printStackTrace() })
            }
        }

        filterViewRef?.let {
            // A null item animator turns off change animations for the sort list.
            it.findViewById<RecyclerView>(R.id.rvSort)?.apply {
                itemAnimator = null
            }
        }

        filterViewRef?.let {
            it.findViewById<RecyclerView>(R.id.rvGenres)?.apply {
                itemAnimator = null
            }
            
            it.findViewById<MaterialButton>(R.id.btnGenresSelectAll)?.apply {
                RxView
                    .clicks(this)
                    .bindToLifecycle(this)
                    .throttleFirst(200L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // The selection is cleared before all available genres are added, so
                        // genres picked earlier are not added a second time. The label and the
                        // anyGenresSelected flag are then updated to match.
                        val availableGenres = FiltersManager.availableGenres
                        viewModelRef?.let {
                            val genres = it.genres
                            genres.clear()
                            genres.addAll(availableGenres)
                            it.updateGenreLabel()
                            it.anyGenresSelected.set(true)
                        }
                    }, { error -> error.printStackTrace() })
            }
            
            // The default arguments are evaluated on each call, so a bare call reads the current
            // yearFrom and yearTo. A null value falls back to the first or second value of
            // availableYearRange.
            viewModelRef?.let { viewModel ->
                fun setYearProgress(
                    fromYear: Number = viewModel.yearFrom.get() ?: availableYearRange.first,
                    toYear: Number = viewModel.yearTo.get() ?: availableYearRange.second
                ) {
                    it.findViewById<RangeSeekBar>(R.id.rsbYear)
                        .setProgress(
                            fromYear.toFloat(),
                            toYear.toFloat()
                        )
                }
                it.findViewById<RangeSeekBar>(R.id.rsbYear)?.apply {
                    setOnRangeChangedListener(object: OnRangeChangedListener {
                        var leftValue = 0
                        var rightValue = 0

                        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) { }

                        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) { }

                        override fun onRangeChanged(
                            view: RangeSeekBar?,
                            leftValue: Float,
                            rightValue: Float,
                            isFromUser: Boolean
                        ) {
                            // Thumb positions are truncated to whole years, so 1999.7 becomes
                            // 1999. The view model is written only when the value differs, which
                            // avoids a redundant observable update when the same position is
                            // reported again.
                            this.leftValue = leftValue.toInt()
                            this.rightValue = rightValue.toInt()
                            if (viewModel.yearFrom.get() != this.leftValue) viewModel.yearFrom.set(this.leftValue)
                            if (viewModel.yearTo.get() != this.rightValue) viewModel.yearTo.set(this.rightValue)
                        }
                    })

                    // The bar's range is set before setYearProgress runs below, so the initial
                    // progress is placed inside the available years.
                    setRange(
                        availableYearRange.first.toFloat(),
                        availableYearRange.second.toFloat()
                    )
                }
                // Called with no arguments, it takes its defaults from the view model.
                setYearProgress()
            }
            
            viewModelRef?.let { viewModel ->
                fun setRatingProgress(
                    leftRating: Number = viewModel.ratingFrom.get() ?: ratingMin,
                    rightRating: Number = viewModel.ratingTo.get() ?: ratingMax
                ) {
                    // The right value is raised to at least 0.1. For example, a stored ratingTo of
                    // 0 is shown at 0.1, so the right thumb is never placed at zero.
                    it.findViewById<RangeSeekBar>(R.id.rsbRating)
                        .setProgress(
                            leftRating.toFloat(),
                            rightRating.toFloat().coerceAtLeast(0.1f)
                        )
                }
                it.findViewById<RangeSeekBar>(R.id.rsbRating)?.apply {
                    setOnRangeChangedListener(object: OnRangeChangedListener {
                        var leftValue = 0f
                        var rightValue = 0f

                        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) { }

                        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) { }

                        override fun onRangeChanged(
                            view: RangeSeekBar?,
                            leftValue: Float,
                            rightValue: Float,
                            isFromUser: Boolean
                        ) {
                            // Unlike years, ratings are stored as the raw Float positions without
                            // rounding.
                            this.leftValue = leftValue
                            this.rightValue = rightValue
                            if (viewModel.ratingFrom.get() != this.leftValue) viewModel.ratingFrom.set(this.leftValue)
                            if (viewModel.ratingTo.get() != this.rightValue) viewModel.ratingTo.set(this.rightValue)
                        }
                    })

                    // The range runs from ratingMin to ratingMax, and setRatingProgress is called
                    // after it, so the stored values are applied within that range.
                    setRange(
                        ratingMin,
                        ratingMax
                    )
                }
                setRatingProgress()
            }
        }
    }

    fun open() {
        drawerViewRef?.open()
    }

    fun close() {
        drawerViewRef?.close()
    }

    /**
     * Reports false when the drawer reference is gone.
     */
    fun isOpen() = drawerViewRef?.isOpen()?: false

    /**
     * After the view model and the binding are invalidated, both bars are forced to their full
     * ranges: ratingMin to ratingMax and the whole availableYearRange. This happens regardless of
     * the values the view model holds. The bars are reached through the binding here, not through
     * findViewById.
     */
    fun invalidateAll() {
        viewModelRef?.invalidateAll()
        bindingRef?.apply {
            invalidateAll()
            rsbRating.setProgress(ratingMin, ratingMax)
            rsbYear.setProgress(
                availableYearRange.first.toFloat(),
                availableYearRange.second.toFloat()
            )
        }
    }
}
