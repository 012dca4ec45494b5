package com.velreren.android.flixify.screens.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.velreren.android.flixify.data.model.common.TaskApiCall
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import retrofit2.Response
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * Base of the app's view models: a coroutine scope and Rx subscriptions that end in onCleared,
 * and the api request helpers that report a call's progress as TaskApiCall values.
 */
abstract class BaseViewModel : ViewModel() {

    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val subscriptionHandler: CompositeDisposable by lazy(BaseViewModelSubscriptionHandlerInit)
    private val subscriptionHandler2: CompositeDisposable by lazy(BaseViewModelSubscriptionHandler2Init)

    /**
     * Posts LOADING, then SUCCESS with the body or ERROR into liveData.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> makeApiRequest(request: Deferred<Response<T>>, liveData: MutableLiveData<TaskApiCall<T>>) {
        BaseViewModelMakeApiRequestLambda(
            Continuation<Unit>(coroutineContext) {},
            liveData as MutableLiveData<TaskApiCall<Any>>,
            request as Deferred<Response<Any>>
        ).makeRequest()
    }

    @JvmName("makeApiRequestOf")
    suspend fun <T> Deferred<Response<T>>.makeApiRequest(liveData: MutableLiveData<TaskApiCall<T>>) {
        makeApiRequest(this, liveData)
    }

    /**
     * Like makeApiRequest, but each state passes through transform before it reaches liveData.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T, R> makeTransformApiRequest(
        request: Deferred<Response<T>>,
        liveData: MediatorLiveData<TaskApiCall<R>>,
        transform: (TaskApiCall<T>) -> TaskApiCall<R>
    ) {
        val source = MutableLiveData<TaskApiCall<Any>>()
        val transformed = Transformations.map(source as LiveData<Any?>, BaseViewModelSamFunction { task ->
            task?.let { transform(it as TaskApiCall<T>) }
        }) as LiveData<TaskApiCall<Any>>
        val mediator = liveData as MediatorLiveData<TaskApiCall<Any>>
        // The source stays attached until its final (non-LOADING) value has passed: that value is
        // posted and arrives after this returns, then the source is removed.
        val forward = BaseViewModelMakeTransformApiRequestObserver(mediator)
        mediator.addSource(transformed) { task ->
            forward.onChanged(task)
            if (task != null && !task.isLoading()) mediator.removeSource(transformed)
        }
        BaseViewModelMakeTransformApiRequestLambda(
            Continuation<Unit>(coroutineContext) {},
            source,
            request as Deferred<Response<Any>>
        ).makeRequest()
    }

    @JvmName("makeTransformApiRequestOf")
    suspend fun <T, R> Deferred<Response<T>>.makeTransformApiRequest(
        liveData: MediatorLiveData<TaskApiCall<R>>,
        transform: (TaskApiCall<T>) -> TaskApiCall<R>
    ) {
        makeTransformApiRequest(this, liveData, transform)
    }

    fun untilDestroy(disposable: Disposable) {
        subscriptionHandler.add(disposable)
    }

    @JvmName("untilDestroyOf")
    fun Disposable.untilDestroy() {
        subscriptionHandler2.add(this)
    }

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
        subscriptionHandler.clear()
        subscriptionHandler2.clear()
    }
}
