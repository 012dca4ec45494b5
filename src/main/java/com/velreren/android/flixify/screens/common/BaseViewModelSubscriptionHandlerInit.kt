/*
 * A singleton factory whose invoke builds a separate empty CompositeDisposable each time, so
 * callers never get a shared instance.
 */
package com.velreren.android.flixify.screens.common

import io.reactivex.disposables.CompositeDisposable

internal object BaseViewModelSubscriptionHandlerInit : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
