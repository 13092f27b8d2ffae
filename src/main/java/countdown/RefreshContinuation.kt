@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package countdown

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes AlvaRia.refresh(); ContinuationImpl is internal to the standard library.
internal class RefreshContinuation(
    private val callbacks: AlvaRia,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?>? = null

    private var started = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // A second resume carries the result of refresh(); pass it on to the completion.
        if (started) return result.getOrThrow()
        started = true
        // Runs refresh() on this continuation without dispatch; returns COROUTINE_SUSPENDED if it
        // suspends, otherwise its value directly.
        return suspend { callbacks.refresh() }.startCoroutineUninterceptedOrReturn(this)
    }
}
