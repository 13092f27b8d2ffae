@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the state of a suspended call on TranscodeStatus and re-enters it when resumed.
internal class TranscodeStatusContinuation(
    private val owner: TranscodeStatus,
    resultContinuation: Continuation<Any?>?
) : ContinuationImpl(resultContinuation) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var firstArg: Any? = null
    var secondArg: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells resume it is re-entering a suspended call rather than starting fresh.
        // The lower bits keep the saved step.
        this.label = this.label or Int.MIN_VALUE
        return TranscodeStatus.resume(owner, null, this)
    }
}
