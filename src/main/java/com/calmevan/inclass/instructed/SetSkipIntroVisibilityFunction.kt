/*
 * Gives the delegate's setSkipIntroVisibility the shape of a suspend (Boolean) -> Unit, bound to
 * the one receiver passed at construction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package com.calmevan.inclass.instructed

import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound reference to the delegate's setSkipIntroVisibility, adapted to a suspend function. */
internal class SetSkipIntroVisibilityFunction(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    ClassWorkoutFragmentDelegateMobile::class.java,
    "setSkipIntroVisibility",
    "setSkipIntroVisibility(Z)V",
    4
), suspend (Boolean) -> Unit {
    /**
     * Passes visible unchanged; the cast throws if the receiver is not a
     * ClassWorkoutFragmentDelegateMobile.
     */
    override suspend fun invoke(visible: Boolean) {
        (receiver as ClassWorkoutFragmentDelegateMobile).setSkipIntroVisibility(visible)
    }
}
