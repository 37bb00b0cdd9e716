/*
 * Fits RxJava's retryWhen: each upstream error is paired with an attempt number, and only
 * connection or timeout errors within the budget are delayed and resubscribed. At most count
 * retries happen before the error passes on.
 */
package com.belnoto.common.http.api

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * retry请求重试
 */
class RetryWhenFun(private val count: Int, private val delay: Long) : Function<Observable<out Throwable>, Observable<*>> {


    override fun apply(observable: Observable<out Throwable>): Observable<*> {
        return observable.zipWith(Observable.range(1, count + 1),
                BiFunction<Throwable, Int, Wrapper> { throwable, integer ->
                    Wrapper(throwable, integer)
                }).flatMap {
            // With count = 2, the errors get indexes 1, 2 and 3; only 1 and 2 may retry, and the
            // third is rethrown.
            if ((it.throwable is ConnectException
                            || it.throwable is SocketTimeoutException
                            || it.throwable is TimeoutException) && it.index < count + 1) {
                Observable.timer(delay, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(it.throwable)
            }
        }
    }

    private inner class Wrapper(val throwable: Throwable, val index: Int)
}
