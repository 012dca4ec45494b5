/*
 * Holds the editable state of a filters screen (sort, genres, year range and rating range) and the
 * text labels shown for each section. initFilters copies the current values from FiltersManager
 * into observable lists and fields, and callbacks on the range fields refresh their labels
 * whenever a value changes. Callers take a snapshot with startNewSession, then use
 * isFiltersChanged and isSortChanged to compare the edits against that snapshot. saveFilters
 * writes the edited values back to FiltersManager, and resetFilters reloads them after the manager
 * resets.
 */
package com.velreren.android.flixify.screens.common.filters

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.filters.Genre
import com.velreren.android.flixify.data.model.filters.Sort
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.utils.LOCALE_DEFAULT
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.inverse

import kotlin.properties.Delegates

import me.tatarka.bindingcollectionadapter2.ItemBinding

class FiltersViewModel : BaseViewModel() {

    /**
     * Refers to the manager's section-state object itself, so toggleSection changes it in place
     * and saveItemsState passes that same object back.
     */
    val setting by lazy { FiltersManager.filtersSectionState }

    interface IOnSortClickListener {
        fun onSortClick(sort: Sort)
    }

    interface IOnGenreClickListener {
        fun onGenreClick(genre: Genre)
    }

    //region Callbacks
    private val yearChangeListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateYearsLabel()
        }
    }
    private val ratingChangeListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateRatingLabel()
        }
    }

    //region Lists
    val sorts = ObservableArrayList<Sort>()
    val genres = ObservableArrayList<Genre>()
    //endregion

    val anyGenresSelected = ObservableField(isAnyGenresSelected())
    var yearFrom: ObservableField<Int> = ObservableField<Int>().apply {
        addOnPropertyChangedCallback(yearChangeListener)
    }
    var yearTo: ObservableField<Int> = ObservableField<Int>().apply {
        addOnPropertyChangedCallback(yearChangeListener)
    }
    var ratingFrom: ObservableField<Float> = ObservableField<Float>().apply {
        addOnPropertyChangedCallback(ratingChangeListener)
    }
    var ratingTo: ObservableField<Float> = ObservableField<Float>().apply {
        addOnPropertyChangedCallback(ratingChangeListener)
    }

    /**
     * These snapshot fields are filled only by startNewSession, and reading them before that call
     * throws.
     */
    private lateinit var activeSortOrigin: Sort
    private lateinit var activeGenresOrigin: List<String>
    private var yearFromOrigin by Delegates.notNull<Int>()
    private var yearToOrigin by Delegates.notNull<Int>()
    private var ratingFromOrigin by Delegates.notNull<Float>()
    private var ratingToOrigin by Delegates.notNull<Float>()

    val sortLabel = ObservableField<String>()
    val genresLabel = ObservableField<String>()
    val yearsLabel = ObservableField<String>()
    val ratingLabel = ObservableField<String>()
    //endregion

    //region List item bindings
    private val onSortClickListener by lazy {
        object : IOnSortClickListener {
            override fun onSortClick(sort: Sort) {
                if (!sort.isActive) {
                    // Reassigning each changed element at its index makes the ObservableArrayList
                    // report the change, so the bound row redraws.
                    with(sorts.firstOrNull { it.isActive }) {
                        val idx = sorts.indexOf(this)
                        sorts[idx] = this?.apply { isActive = false }
                    }
                    // The clicked sort must be an element of sorts; indexOf finds it by equality.
                    with(sorts.indexOf(sort)) {
                        sort.isActive = true
                        sorts[this] = sort
                    }
                }
                updateSortLabel()
            }
        }
    }

    private val onGenreClickListener by lazy {
        object : IOnGenreClickListener {
            override fun onGenreClick(genre: Genre) {
                // Flips the flag and writes the same instance back to its slot so the list fires a
                // change for that row.
                with(genres.indexOf(genre)) {
                    genre.isActive = genre.isActive.inverse()
                    genres[this] = genre
                }
                anyGenresSelected.set(isAnyGenresSelected())
                updateGenreLabel()
            }
        }
    }

    // Raw data-binding variable ids: the item variable, then the listener variable
    val sortItem =
        ItemBinding.of<Sort>(36, R.layout.item_filters_sort)
            .bindExtra(8, onSortClickListener)
    val genreItem =
        ItemBinding.of<Genre>(19, R.layout.item_filters_genre)
            .bindExtra(8, onGenreClickListener)
    //endregion

    init {
        initFilters()
        updateLabels()
    }

    private fun initFilters() {
        sorts.clear()
        sorts.addAll(FiltersManager.sorts)

        genres.clear()
        genres.addAll(FiltersManager.genres)
        anyGenresSelected.set(isAnyGenresSelected())

        FiltersManager.years.also { pair ->
            yearFrom.set(pair.first)
            yearTo.set(pair.second)
        }

        FiltersManager.rating.also { pair ->
            ratingFrom.set(pair.first)
            ratingTo.set(pair.second)
        }
    }

    /**
     * Expects at least one active sort; first throws otherwise. Genres are stored as an ordered
     * list of names.
     */
    fun startNewSession() {
        activeSortOrigin = sorts.first { it.isActive }
        activeGenresOrigin = genres.filter { it.isActive }.map { it.name }

        yearFromOrigin = yearFrom.get() ?: 0
        yearToOrigin = yearTo.get() ?: 0

        ratingFromOrigin = ratingFrom.get() ?: 0f
        ratingToOrigin = ratingTo.get() ?: 0f
    }

    fun isFiltersChanged(): Boolean {
        // The genre lists are compared in order, so the same names in a different order count as a
        // change. Sort is left out here and checked by isSortChanged.
        if (!activeGenresOrigin.equals(genres.filter { it.isActive }.map { it.name }))
            return true
        if (yearFromOrigin != yearFrom.get()
            || yearToOrigin != yearTo.get()
            || ratingFromOrigin != ratingFrom.get()
            || ratingToOrigin != ratingTo.get()
        ) return true
        return false
    }

    fun isSortChanged(): Boolean {
        return activeSortOrigin != sorts.firstOrNull { it.isActive }
    }

    private fun saveItemsState() =
        FiltersManager.updateFiltersSectionState(setting)

    private fun saveSorts() =
        FiltersManager.updateSorts(sorts)

    private fun saveGenres() =
        FiltersManager.updateGenres(genres)

    private fun saveYears(): Boolean {
        val yearPair = Pair(yearFrom.get() ?: 0, yearTo.get() ?: 0)
        return FiltersManager.updateYears(yearPair)
    }

    private fun saveRating(): Boolean {
        // Unlike saveYears, which falls back to 0, a null rating falls back to the manager's
        // rating bounds.
        val ratingPair = Pair(ratingFrom.get() ?: FiltersManager.MIN_RATING, ratingTo.get() ?: FiltersManager.MAX_RATING)
        return FiltersManager.updateRating(ratingPair)
    }

    /**
     * The Boolean results of saveYears and saveRating are discarded.
     */
    fun saveFilters() {
        saveItemsState()
        saveSorts()
        saveGenres()
        saveYears()
        saveRating()
    }

    fun resetFilters() {
        FiltersManager.resetFilters()
        initFilters()
        updateLabels()
    }

    fun toggleSection(index: Int) {
        when (index) {
            // Indices 0 to 3 map to the sort, genre, year and rating sections; any other index
            // does nothing.
            0 -> setting.isSortExpanded = setting.isSortExpanded.inverse()
            1 -> setting.isGenreExpanded = setting.isGenreExpanded.inverse()
            2 -> setting.isYearExpanded = setting.isYearExpanded.inverse()
            3 -> setting.isRatingExpanded = setting.isRatingExpanded.inverse()
        }
    }

    private fun updateLabels() {
        updateSortLabel()
        updateGenreLabel()
        updateYearsLabel()
        updateRatingLabel()
    }

    fun updateSortLabel() {
        sortLabel.set(sorts.firstOrNull { it.isActive }?.name ?: "")
    }

    fun updateGenreLabel() {
        val genreLabel = when {
            // Uses list equality against the manager's available genres. Otherwise the active
            // names are joined with ", ", so active Drama and Comedy give "Drama, Comedy".
            genres == FiltersManager.availableGenres -> App.instance.getString(R.string.filters_any)
            else -> genres.filter { it.isActive }.joinToString { it.name }
        }
        genresLabel.set(genreLabel)
    }

    fun updateYearsLabel() {
        val from = yearFrom.get()
        val to = yearTo.get()
        val yearRange = FiltersManager.availableYearsRange
        val minYear = yearRange.first
        val maxYear = yearRange.second

        val yearTxt = when {
            // The labels compare against the manager's available range. With a range of 1950 to
            // 2020, from 1950 and to 2010 gives "till 2010", and from 1980 and to 2020 gives "from
            // 1980".
            from == minYear && to == maxYear -> getString(R.string.filters_any)
            from == minYear && to != maxYear -> "till $to"
            from != minYear && to == maxYear -> "from $from"
            else -> "$from - $to"
        }
        yearsLabel.set(yearTxt)
    }

    fun updateRatingLabel() {
        val from = ratingFrom.get()
        val to = ratingTo.get()
        val ratingTxt = when {
            // The bounds are fixed at 0 and 10 here. For example, from 6.5 and to 10 gives "from
            // 6.5", and from 3 and to 7 gives "3.0 - 7.0".
            from == 0f && to == 10f -> getString(R.string.filters_any)
            from == 0f && to != 10f -> String.format(LOCALE_DEFAULT, "till %.1f", to)
            from != 0f && to == 10f -> String.format(LOCALE_DEFAULT, "from %.1f", from)
            else -> String.format(LOCALE_DEFAULT, "%.1f - %.1f", from, to)

        }
        ratingLabel.set(ratingTxt)
    }

    /**
     * Only the year and rating labels follow, through their callbacks, and only for values that
     * differ, since ObservableField.set notifies only on a change. The sort and genre labels are
     * left as they were.
     */
    fun invalidateAll() {
        initFilters()
    }

    /**
     * Returns true when no genre is active.
     */
    internal fun isAnyGenresSelected() = genres.none { it.isActive }

    override fun onCleared() {
        super.onCleared()
        genres.clear()

        // Detaches the label callbacks registered during field initialisation.
        yearFrom.removeOnPropertyChangedCallback(yearChangeListener)
        yearTo.removeOnPropertyChangedCallback(yearChangeListener)
        ratingFrom.removeOnPropertyChangedCallback(ratingChangeListener)
        ratingTo.removeOnPropertyChangedCallback(ratingChangeListener)
    }
}
