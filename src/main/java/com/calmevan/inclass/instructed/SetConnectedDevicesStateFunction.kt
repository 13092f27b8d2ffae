/*
 * Adapts the delegate's setConnectedDevicesState into a suspend (Boolean) -> Unit value bound to
 * one receiver; the arity of 2 counts the Boolean plus the continuation.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package com.calmevan.inclass.instructed

import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound reference to the delegate's setConnectedDevicesState, adapted to a suspend function. */
internal class SetConnectedDevicesStateFunction(receiver: Any?) : AdaptedFunctionReference(
    2,
    receiver,
    ClassWorkoutFragmentDelegateMobile::class.java,
    "setConnectedDevicesState",
    "setConnectedDevicesState(Z)V",
    4
), suspend (Boolean) -> Unit {
    /**
     * Forwards the flag unchanged; a receiver of any other type throws ClassCastException.
     */
    override suspend fun invoke(connected: Boolean) {
        (receiver as ClassWorkoutFragmentDelegateMobile).setConnectedDevicesState(connected)
    }
}
