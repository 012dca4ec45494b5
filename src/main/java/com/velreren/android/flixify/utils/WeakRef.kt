package com.velreren.android.flixify.utils

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * A property delegate that holds its value through a WeakReference; once the value is collected
 * the property reads null.
 */
class WeakRef<T>(value: T? = null) {
    private var reference = WeakReference(value)

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = reference.get() as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}
