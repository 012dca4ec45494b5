package com.velreren.android.flixify.screens.common

import io.reactivex.disposables.CompositeDisposable

/**
 * Every call returns a fresh CompositeDisposable, never one already in use.
 */
private object BaseViewModelSubscriptionHandler2Init : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
