/*
 * A stateless singleton function that returns a new, empty CompositeDisposable on each invocation.
 */
package com.velreren.android.flixify.screens.common

import io.reactivex.disposables.CompositeDisposable

internal object BaseViewModelSubscriptionHandler2Init : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
