/*
 * Singleton function object taking a Boolean flag, an Outcome over PreviewPayload and Throwable,
 * and a continuation; invoke goes through createPair to
 * PreviewClassesFragmentDelegate.booleanPair, and the Any? result follows the coroutine convention
 * of a value or a suspension marker.
 */
package com.calmevan.onboarding.digital.previewclasses

import o.Outcome
import common.PreviewPayload
import kotlin.coroutines.Continuation

// Reference to the Pair constructor, adapted to a suspending (Boolean, Outcome) transform.
private object PreviewClassesFlagReference :
    (Boolean, Outcome<PreviewPayload, out Throwable>, Continuation<in Pair<Boolean, Outcome<PreviewPayload, out Throwable>>>) -> Any? {

    override fun invoke(
        flag: Boolean,
        outcome: Outcome<PreviewPayload, out Throwable>,
        continuation: Continuation<in Pair<Boolean, Outcome<PreviewPayload, out Throwable>>>
    ): Any? = createPair(flag, outcome, continuation)

    /**
     * The continuation is handed on unchanged, so the caller's resumption is left to booleanPair.
     */
    fun createPair(
        flag: Boolean,
        outcome: Outcome<PreviewPayload, out Throwable>,
        continuation: Continuation<in Pair<Boolean, Outcome<PreviewPayload, out Throwable>>>
    ): Any? = PreviewClassesFragmentDelegate.booleanPair(flag, outcome, continuation)
}
