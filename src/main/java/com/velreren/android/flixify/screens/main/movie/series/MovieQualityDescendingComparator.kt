/*
 * Orders quality pairs highest value first by comparing b's value before a's; elements must be
 * Pairs.
 */
package com.velreren.android.flixify.screens.main.movie.series

import com.velreren.android.flixify.data.type.MovieQuality

class MovieQualityDescendingComparator <T>: Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(

        (b as Pair<MovieQuality,String>).first.value,  (a as Pair<MovieQuality,String>).first.value
    )
}
