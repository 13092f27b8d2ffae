/*
 * Carries the state of a suspended ResolveIntent.resolve call: label and the two saved fields keep
 * values resolve reads back, and invokeSuspend stores the resumed value and re-enters resolve with
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal final class ResolveIntentContinuation(
    private val owner: ResolveIntent,
    continuation: Continuation<in ResolveIntentContinuation>?
) : ContinuationImpl(
    continuation as Continuation<Any?>?
) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit but keeps the lower bits, so the resume is marked without losing the
        // stored label.
        this.label = this.label or Integer.MIN_VALUE
        return this.owner.resolve(null, this)
    }
}
