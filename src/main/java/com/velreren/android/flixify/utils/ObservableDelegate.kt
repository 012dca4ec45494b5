package com.velreren.android.flixify.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate that tells its listeners of each change of a value that is never null.
 */
class ObservableDelegate<T>(private var value: T) : ReadWriteProperty<Any?, T> {
    private val listeners = mutableListOf<(old: T, new: T) -> Unit>()

    fun addListener(listener: (old: T, new: T) -> Unit) {
        listeners.add(listener)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val old = this.value
        this.value = value
        if (old != value) listeners.forEach { it(old, value) }
    }
}

/**
 * Like ObservableDelegate, for a value that may be null.
 */
class ObservableDelegateNullable<T>(private var value: T?) : ReadWriteProperty<Any?, T?> {
    private val listeners = mutableListOf<(old: T?, new: T?) -> Unit>()

    fun addListener(listener: (old: T?, new: T?) -> Unit) {
        listeners.add(listener)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        val old = this.value
        this.value = value
        if (old != value) listeners.forEach { it(old, value) }
    }
}
