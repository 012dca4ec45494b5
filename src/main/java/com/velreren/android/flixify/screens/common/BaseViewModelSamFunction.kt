/*
 * Adapts a Kotlin (Any?) -> Any? lambda to the androidx Function interface by delegating apply to
 * it.
 */
package com.velreren.android.flixify.screens.common

import androidx.arch.core.util.Function

internal class BaseViewModelSamFunction(private val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = function(input)
}
