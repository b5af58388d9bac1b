/*
 * Gives an owner its own coroutine scope on the main thread, whose coroutines run until close
 * cancels them together. launchWork starts work in that scope, and failures are only logged.
 */
package com.bradevik.electInvoice.util

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CoroutineLifeCycle {
    /**
     * A supervisor job keeps one failing coroutine from cancelling its siblings.
     */
    private var job: Job = SupervisorJob()
    private var mExceHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(this@CoroutineLifeCycle.javaClass.simpleName, "Throws an exception with message: ${exception.message}")
        }
    }
    var scope = CoroutineScope(Dispatchers.Main + job + mExceHandler)

    fun launchWork(context: CoroutineContext = EmptyCoroutineContext,
                   start: CoroutineStart = CoroutineStart.DEFAULT,
                   block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context = context ,start = start, block = block)

    /**
     * 取消该作用域内的所有协程，需要手动调用
     */
    fun close() {
        // Because the job is never replaced, any launchWork call after this yields a coroutine
        // that is cancelled at once.
        job.cancel()
    }

}
