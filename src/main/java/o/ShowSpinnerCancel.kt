/*
 * Wraps one way of building a LocationPermissionsState from a PermissionsStateMap and a
 * LocationToggleState as a three-argument function whose third argument is the coroutine
 * Continuation, so the single shared instance can be passed where a suspend two-argument function
 * is expected. invoke casts its untyped arguments and forwards them to create, which delegates to
 * ShowSpinner.createLocationPermissionsState. The file-level suppression lets the class extend
 * AdaptedFunctionReference, which is internal to the Kotlin standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend-adapted reference to the LocationPermissionsState constructor.
internal class ShowSpinnerCancel : AdaptedFunctionReference(3, LocationPermissionsState::class.java, "<init>", "<init>(Lcom/calmevan/permissions/PermissionsStateMap;Lcom/calmevan/device/settings/LocationToggleState;)V", 4),
        Function3<Any?, Any?, Any?, Any?>, SuspendFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments of any other type fail here with a ClassCastException before any work is done.
        return create(p1 as PermissionsStateMap, p2 as LocationToggleState, p3 as Continuation<LocationPermissionsState>)
    }

    fun create(permissionsStateMap: PermissionsStateMap, locationToggleState: LocationToggleState, continuation: Continuation<LocationPermissionsState>): Any? {
        return ShowSpinner.createLocationPermissionsState(permissionsStateMap, locationToggleState, continuation)
    }

    companion object {
        /**
         * The class holds no per-call state, so one shared instance serves every caller.
         */
        @JvmField
        val INSTANCE = ShowSpinnerCancel()
    }

}
