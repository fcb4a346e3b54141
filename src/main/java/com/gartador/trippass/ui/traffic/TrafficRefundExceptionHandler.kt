/*
 * Coroutine exception handler that logs an uncaught throwable's full stack trace as an error, then
 * posts a CoroutineExceptionHandlerRunnable to the main looper.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.util.LogUtil

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class TrafficRefundExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        LogUtil.e("coroutineExceptionHandler throwable[${throwable.stackTraceToString()}]")
        // Posting through the main looper runs the runnable on the UI thread even when the failing
        // coroutine was on a background thread.
        Handler(Looper.getMainLooper()).post(CoroutineExceptionHandlerRunnable())
    }
}
