/*
 * Runs a suspending block off the main thread, then delivers its result or error on the main
 * thread.
 */
package com.lorlenia.report.http

import com.lorlenia.report.util.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class RequestClient constructor(private val networkHelper: NetworkUtil){

    fun <T> launch(block: suspend CoroutineScope.() -> T?, ok: (T) -> Unit, error: (String) -> Unit = { }, complete: () -> Unit = { }) = CoroutineScope(Dispatchers.Main).launch {
        // flowOn moves only the block to IO, and catch sees only its exceptions before calling
        // complete.
        flow { emit(block()) }.flowOn(Dispatchers.IO).catch { e ->
            notifyError(error, e)
            complete()
        }.collect {
            // A null result skips ok, but complete still runs.
            it?.let { result -> ok(result) }
            complete()
        }
    }

    /**
     * A throwable without a message is reported as an empty string.
     */
    private fun notifyError(function: (String) -> Unit, e: Throwable) { function.invoke(e.message?:"") }

}
