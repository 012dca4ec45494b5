package com.velreren.android.flixify.screens.main.home.details

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * No replay: only subscribers present when a change fires get the event.
 */
private val continueWatchingChangeSubject: PublishSubject<Any> = PublishSubject.create()

internal fun onContinueWatchingChange() {
    // The payload is never inspected; only the emission matters.
    continueWatchingChangeSubject.onNext("Change has occurred")
}

/**
 * hide() keeps callers from casting back to the subject and emitting.
 */
val getContinueWatchingChanges: Observable<Any>
    get() = continueWatchingChangeSubject.hide()
