/*
 * Supplies RxJava transformers that move work to an IO thread and deliver results on the Android
 * main thread, and that unwrap a ResponseBean into its payload. The unwrapping ones turn a
 * successful response into a one-item Observable through createData. They turn a failed response
 * into an error Observable, with the exception type picked by the response code.
 */
package com.belnoto.common.http.api

import com.belnoto.common.http.config.exception.ApiServiceException
import com.belnoto.common.http.config.exception.LoginInvalidException
import com.belnoto.common.module.ResponseBean
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxHelper {

    /**
     * Besides switching threads, ioMain also disposes the upstream on the IO scheduler, and it
     * leaves the stream's items untouched.
     */
    @JvmStatic
    fun <T> ioMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream: Observable<T> ->
            upstream.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }


    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<ResponseBean<T>, T> {
        return ObservableTransformer { upstream: Observable<ResponseBean<T>> ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { baseResponse: ResponseBean<T> ->
                        if (baseResponse.isSuccess) {
                            if (baseResponse.obj == null) {
                                // A success with a null payload still emits one item: an empty
                                // string cast to T, so the subscriber's onNext is called.
                                createData("" as T)
                            } else {
                                createData(baseResponse.obj!!)
                            }
                        } else {
                            // Code 5002 maps to LoginInvalidException and every other failed code
                            // maps to ApiServiceException; both carry the code and the message.
                            if (baseResponse.code == 5002) {
                                Observable.error(LoginInvalidException(baseResponse.code, baseResponse.msg))
                            } else {
                                Observable.error(ApiServiceException(baseResponse.code, baseResponse.msg))
                            }
                        }
                    }
        }
    }


    /**
     * Emits [t] once and completes, unless the subscriber is already disposed.
     */
    internal fun <T> createData(t: T): Observable<T> {
        return Observable.create { emitter ->
            if (!emitter.isDisposed) {
                try {
                    emitter.onNext(t)
                    emitter.onComplete()
                } catch (e: Exception) {
                    e.printStackTrace()
                    emitter.onError(e)
                    emitter.onComplete()
                }

            }
        }
    }

    @JvmStatic
    fun <T> applySchedulers2(): ObservableTransformer<ResponseBean<T>, T> {
        return ObservableTransformer { upstream: Observable<ResponseBean<T>> ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { baseResponse: ResponseBean<T> ->
                        if (baseResponse.isSuccess) {
                            // Unlike applySchedulers, obj is passed unchanged; with a null obj,
                            // RxJava 2's create emitter turns onNext(null) into a
                            // NullPointerException error.
                            createData(baseResponse.obj)
                        } else {
                            if (baseResponse.code == 5002) {
                                Observable.error(LoginInvalidException(baseResponse.code, baseResponse.msg))
                            } else {
                                Observable.error(ApiServiceException(baseResponse.code, baseResponse.msg))
                            }
                        }
                    }
        }
    }
}
