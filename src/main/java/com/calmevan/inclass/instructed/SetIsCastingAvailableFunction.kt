/*
 * Exposes the delegate's setIsCastingAvailable as a suspend (Boolean) -> Unit value, recording its
 * name and JVM signature (Z)V for reflection.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package com.calmevan.inclass.instructed

import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound reference to the delegate's setIsCastingAvailable, adapted to a suspend function. */
internal class SetIsCastingAvailableFunction(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    ClassWorkoutFragmentDelegateMobile::class.java,
    "setIsCastingAvailable",
    "setIsCastingAvailable(Z)V",
    4
), suspend (Boolean) -> Unit {
    /**
     * The available flag goes through unchanged; the receiver must be a
     * ClassWorkoutFragmentDelegateMobile or the cast throws.
     */
    override suspend fun invoke(available: Boolean) {
        (receiver as ClassWorkoutFragmentDelegateMobile).setIsCastingAvailable(available)
    }
}
