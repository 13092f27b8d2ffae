package o

import androidx.lifecycle.LifecycleOwner

interface RouteDispatcher {
    /**
     * One call carries the controller, route, enabled flag and callback together.
     */
    fun dispatch(
        controller: LifecycleOwner,
        route: setVolume.valueOf,
        enabled: Boolean,
        callback: getHandler
    )
}
