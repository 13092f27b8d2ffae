/*
 * Contract for dispatching a lifecycle event for a LifecycleOwner, with an enabled flag and a
 * getHandler callback.
 */
package o

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

interface RouteDispatcher {
    fun dispatch(
        controller: LifecycleOwner,
        route: Lifecycle.Event,
        enabled: Boolean,
        callback: getHandler
    )
}
