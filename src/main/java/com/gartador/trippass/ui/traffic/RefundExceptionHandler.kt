/*
 * Coroutine exception handler that logs the full stack trace of any uncaught exception through
 * LogUtil, then posts a Runnable to the main looper.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.util.LogUtil

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class RefundExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtil.e("coroutineExceptionHandler throwable[${exception.stackTraceToString()}]")
        // The posted CoroutineExceptionHandlerRunnable has an empty run, so this post changes
        // nothing on the UI.
        Handler(Looper.getMainLooper()).post(CoroutineExceptionHandlerRunnable())
    }
}
