/*
 * Zero-argument singleton factory whose every invoke returns a new LifecycleScope rather than a
 * shared one.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import com.velreren.android.flixify.helpers.LifecycleScope

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object VideoActivityCoroutineScopeLambda : Lambda<LifecycleScope>(0),
    Function0<LifecycleScope> {
    override fun invoke() = LifecycleScope()
}
