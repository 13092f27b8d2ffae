/*
 * Packs the delegate's setShowMultiChannelAudioButtonVisibility as a suspend (Boolean) -> Unit, so
 * code that takes a suspend callback can set the button's visibility through a receiver fixed at
 * construction.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package com.calmevan.inclass.instructed

import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound reference to the delegate's setShowMultiChannelAudioButtonVisibility, adapted to a suspend function. */
internal class SetShowMultiChannelAudioButtonVisibilityFunction(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    ClassWorkoutFragmentDelegateMobile::class.java,
    "setShowMultiChannelAudioButtonVisibility",
    "setShowMultiChannelAudioButtonVisibility(Z)V",
    4
), suspend (Boolean) -> Unit {
    /**
     * Hands visible to the delegate as is; a receiver of any other type fails the cast.
     */
    override suspend fun invoke(visible: Boolean) {
        (receiver as ClassWorkoutFragmentDelegateMobile).setShowMultiChannelAudioButtonVisibility(visible)
    }
}
