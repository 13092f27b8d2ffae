/*
 * Holds the resume state for ClassListController.load. invokeSuspend stores the result, sets the
 * sign bit of label while keeping its lower bits, and calls load again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes [ClassListController.load].
 */
internal class ContinuationRunner(
    private val channel: ClassListController,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label = 0
    var savedValue: Any? = null
    var result: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE

        return channel.load(this)
    }
}
