/*
 * Keeps the user's catalogue filter choices (sort order, genres, year range and rating range) plus
 * a FiltersSetting value in Hawk storage, each under its own key, and builds a Parcelable Filters
 * snapshot from them. Every getter reads storage again and falls back to a built-in default when
 * nothing is stored. Every update or reset writes a whole value back. Genres, years and rating
 * form the group that resetFilters clears and isFiltersDefault checks. The sort is kept apart and
 * is reset only by resetSort.
 */
package com.velreren.android.flixify.managers

import android.os.Parcel
import android.os.Parcelable
import com.orhanobut.hawk.Hawk
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.filters.FiltersSetting
import com.velreren.android.flixify.data.model.filters.Genre
import com.velreren.android.flixify.data.model.filters.Sort
import com.velreren.android.flixify.data.type.GenreType
import com.velreren.android.flixify.data.type.MovieOrderType
import com.velreren.android.flixify.utils.parcelableCreator
import java.util.Calendar

object FiltersManager {

    private const val SECTION_STATE_ALIAS = "SECTION_STATE_ALIAS"
    /**
     * Returns a new FiltersSetting built with its no-argument constructor until
     * updateFiltersSectionState has stored one.
     */
    val filtersSectionState: FiltersSetting
        get() = Hawk.get(SECTION_STATE_ALIAS, FiltersSetting())

    fun updateFiltersSectionState(newState: FiltersSetting) = Hawk.put(SECTION_STATE_ALIAS, newState)


    /**
     * Leaves the stored sort untouched; call resetSort for that.
     */
    fun resetFilters() {
        resetGenres()
        resetYears()
        resetRating()
    }

    fun isFiltersDefault() = isGenresDefault() && isYearsDefault() && isRatingDefault()

    /**
     * Each access reads all four stored values afresh, so a snapshot taken earlier does not follow
     * later updates.
     */
    val filters get() = Filters(
        activeSort,
        activeGenres,
        years,
        rating,
        isFiltersDefault()
    )

    data class Filters(
        var sort: Sort,
        var genres: List<Genre>,
        var years: Pair<Int, Int>,
        var rating: Pair<Float, Float>,
        var isDefault: Boolean
    ): Parcelable {

        // The order written here must match the order createFromParcel reads: sort, genre count,
        // each genre, years, rating, then the flag as 1 or 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            sort.writeToParcel(parcel, 0)
            parcel.writeInt(genres.size)
            for (genre in genres) {
                genre.writeToParcel(parcel, 0)
            }
            parcel.writeSerializable(years)
            parcel.writeSerializable(rating)
            parcel.writeInt(if (isDefault) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Filters> {
                override fun createFromParcel(parcel: Parcel): Filters? {
                    val sort = parcelableCreator<Sort>().createFromParcel(parcel)
                    // The count written before the genres tells how many Genre entries to read;
                    // for a count of 0 the list stays empty.
                    val size = parcel.readInt()
                    val genres = ArrayList<Genre>(size)
                    repeat(size) {
                        genres.add(parcelableCreator<Genre>().createFromParcel(parcel))
                    }
                    return Filters(
                        sort,
                        genres,
                        parcel.readSerializable() as Pair<Int, Int>,
                        parcel.readSerializable() as Pair<Float, Float>,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Filters?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    private const val SORT_ALIAS = "SORT_ALIAS"

    fun getAvailableSorts() = listOf(
        Sort(MovieOrderType.TRENDING, true),
        Sort(MovieOrderType.POPULAR, false),
        Sort(MovieOrderType.YEAR, false),
        Sort(MovieOrderType.RATING, false),
        Sort(MovieOrderType.RECENTLY_ADDED, false),
    )

    /**
     * Returns the stored list, or the default list in which only TRENDING is marked active.
     */
    val sorts: List<Sort> get() = Hawk.get(SORT_ALIAS, getAvailableSorts())

    /**
     * Throws NoSuchElementException if the stored list has no active sort; the default list has
     * TRENDING active.
     */
    val activeSort get() = sorts.first { it.isActive }

    fun updateSorts(newSorts: List<Sort>) = Hawk.put(SORT_ALIAS, newSorts)

    fun resetSort() = updateSorts(getAvailableSorts())


    private const val GENRES_ALIAS = "GENRES_ALIAS"

    val availableGenres get() = listOf(
        Genre(GenreType.ACTION,R.drawable.ic_genre_action),
        Genre(GenreType.ADVENTURE,R.drawable.ic_genre_adventure),
        Genre(GenreType.ANIMATION,R.drawable.ic_genre_animation),
        Genre(GenreType.COMEDY, R.drawable.ic_genre_comedy),
        Genre(GenreType.CRIME,R.drawable.ic_genre_crime),
        Genre(GenreType.DOCUMENTARY,R.drawable.ic_genre_documentary),
        Genre(GenreType.DRAMA,R.drawable.ic_genre_drama),
        Genre(GenreType.FAMILY,R.drawable.ic_genre_family),
        Genre(GenreType.FANTASY,R.drawable.ic_genre_fantasy),
        Genre(GenreType.HISTORY,R.drawable.ic_genre_history),
        Genre(GenreType.HORROR,R.drawable.ic_genre_horror),
        Genre(GenreType.MUSIC,R.drawable.ic_genre_music),
        Genre(GenreType.MYSTERY,R.drawable.ic_genre_mystery),
        Genre(GenreType.ROMANCE,R.drawable.ic_genre_romance),
        Genre(GenreType.SCIENCE_FICTION,R.drawable.ic_genre_sc_fiction),
        Genre(GenreType.THRILLER,R.drawable.ic_genre_thriller),
        Genre(GenreType.WAR,R.drawable.ic_genre_war),
        Genre(GenreType.WESTERN,R.drawable.ic_genre_western),
    )

    val genres: List<Genre> get() = Hawk.get(GENRES_ALIAS, availableGenres)

    val activeGenres get() = genres.filter { it.isActive }

    fun updateGenres(genres: List<Genre>) = Hawk.put(GENRES_ALIAS, genres)

    /**
     * Stores the same list that the genres getter falls back to when the key is absent.
     */
    fun resetGenres() = Hawk.put(GENRES_ALIAS, availableGenres)

    /**
     * Compares only the active entries, in order, with those active in the built-in list; inactive
     * entries are ignored.
     */
    fun isGenresDefault() = activeGenres == availableGenres.filter { it.isActive }


    private const val YEAR_ALIAS = "YEAR_ALIAS"

    const val MIN_YEAR = 1913

    val MAX_YEAR: Int
        get() {
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, 2)
            return cal.get(Calendar.YEAR)
        }

    /**
     * MAX_YEAR moves with the clock. A range stored as the default in one year therefore stops
     * matching this pair once the year changes, and isYearsDefault then returns false.
     */
    private fun getDefaultYears() = Pair(MIN_YEAR, MAX_YEAR)

    val availableYearsRange get() = getDefaultYears()

    // Gson reads a stored Pair back with Double fields, so each number is converted again.
    val years: Pair<Int, Int> get() = Hawk.get<Pair<Number, Number>>(YEAR_ALIAS, getDefaultYears()).let { Pair(it.first.toInt(), it.second.toInt()) }

    fun updateYears(fromToPair: Pair<Int, Int>) = Hawk.put(YEAR_ALIAS, fromToPair)

    fun resetYears() = Hawk.put(YEAR_ALIAS, getDefaultYears())

    fun isYearsDefault() = getDefaultYears() == years


    private const val RATING_ALIAS = "RATING_ALIAS"

    const val MIN_RATING = 0.0F
    const val MAX_RATING = 10.0F
    
    private fun getDefaultRating() = Pair(MIN_RATING, MAX_RATING)

    /**
     * Stored numbers are converted to Float the same way years converts them to Int.
     */
    val rating: Pair<Float, Float> get() = Hawk.get<Pair<Number, Number>>(RATING_ALIAS, getDefaultRating()).let { Pair(it.first.toFloat(), it.second.toFloat()) }

    fun updateRating(rating: Pair<Float, Float>) = Hawk.put(RATING_ALIAS, rating)

    fun resetRating() = Hawk.put(RATING_ALIAS, getDefaultRating())

    /**
     * Compares both Float bounds exactly after destructuring, so only a stored range of 0.0 to
     * 10.0 counts as default.
     */
    fun isRatingDefault(): Boolean {
        val (defaultFrom, defaultTo) = getDefaultRating()
        val (from, to) = rating
        return defaultFrom == from && defaultTo == to
    }

}
