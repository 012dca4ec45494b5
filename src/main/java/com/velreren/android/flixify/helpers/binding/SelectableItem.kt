/*
 * Holds a selected position for data binding, starting at the given default, and notifies bound
 * views whenever it is reassigned.
 */
package com.velreren.android.flixify.helpers.binding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SelectableItem(defaultItemPosition: Int): BaseObservable() {
    @get:Bindable
    var selectedItemPosition = defaultItemPosition
        set(value) {
            field = value
            // data binding id of selectedItemPosition
            notifyPropertyChanged(7)
        }
}
