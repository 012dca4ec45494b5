/*
 * Holds which filter sections (sort, genre, year, rating) are expanded, as state that data binding
 * observes and that can be parceled. Each public flag reads and writes a private constructor
 * field, so Parcelize saves the current values. Each setter notifies binding with its own BR id,
 * so only views bound to that flag refresh.
 */
package com.velreren.android.flixify.data.model.filters

import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velreren.android.flixify.BR
import kotlinx.android.parcel.Parcelize

@Parcelize
class FiltersSetting(
    private var _isSortExpanded: Boolean = false,
    private var _isGenreExpanded: Boolean = false,
    private var _isYearExpanded: Boolean = false,
    private var _isRatingExpanded: Boolean = false
) : BaseObservable(), Parcelable {
    /**
     * Putting Bindable on the getter is what generates the BR.sortExpanded id that the setter
     * uses.
     */
    @get:Bindable
    var isSortExpanded: Boolean
        get() = _isSortExpanded
        set(value) {
            // The value is stored before notifying, so bound views that re-read the getter get the
            // new state.
            _isSortExpanded = value
            notifyPropertyChanged(BR.sortExpanded)
        }

    @get:Bindable
    var isGenreExpanded: Boolean
        get() = _isGenreExpanded
        set(value) {
            _isGenreExpanded = value
            notifyPropertyChanged(BR.genreExpanded)
        }

    @get:Bindable
    var isYearExpanded: Boolean
        get() = _isYearExpanded
        set(value) {
            _isYearExpanded = value
            notifyPropertyChanged(BR.yearExpanded)
        }

    @get:Bindable
    var isRatingExpanded: Boolean
        get() = _isRatingExpanded
        set(value) {
            _isRatingExpanded = value
            notifyPropertyChanged(BR.ratingExpanded)
        }
}
