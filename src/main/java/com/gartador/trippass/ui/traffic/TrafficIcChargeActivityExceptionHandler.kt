/*
 * Logs an uncaught coroutine exception with its stack trace. It then posts a
 * CoroutineExceptionHandlerRunnable to the main looper.
 */
package com.gartador.trippass.ui.traffic

import android.os.Handler
import android.os.Looper

import com.gartador.trippass.util.LogUtil

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The given key becomes this element's key in the coroutine context.
 */
class TrafficIcChargeActivityExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtil.e("coroutineExceptionHandler throwable[${exception.stackTraceToString()}]")

        Handler(Looper.getMainLooper()).post(CoroutineExceptionHandlerRunnable())
    }
}
