/*
 * Singleton function object taking an Int, an Outcome over PreviewPayload and Throwable, and a
 * continuation; invoke goes through createPair to PreviewClassesFragmentDelegate.intPair, and the
 * Any? result follows the coroutine convention of a value or a suspension marker.
 */
package com.calmevan.onboarding.digital.previewclasses

import o.Outcome
import common.PreviewPayload
import kotlin.coroutines.Continuation

// Reference to the Pair constructor, adapted to a suspending (Int, Outcome) transform.
private object PreviewClassesIntReference :
    (Int, Outcome<PreviewPayload, out Throwable>, Continuation<in Pair<Int, Outcome<PreviewPayload, out Throwable>>>) -> Any? {

    fun createPair(
        value: Int,
        outcome: Outcome<PreviewPayload, out Throwable>,
        continuation: Continuation<in Pair<Int, Outcome<PreviewPayload, out Throwable>>>
    ): Any? = PreviewClassesFragmentDelegate.intPair(value, outcome, continuation)

    /**
     * Only forwards to createPair, so both entry points give the same result.
     */
    override fun invoke(
        value: Int,
        outcome: Outcome<PreviewPayload, out Throwable>,
        continuation: Continuation<in Pair<Int, Outcome<PreviewPayload, out Throwable>>>
    ): Any? = createPair(value, outcome, continuation)
}
