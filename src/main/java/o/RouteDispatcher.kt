package o

interface RouteDispatcher {
    /**
     * One call carries the controller, route, enabled flag and callback together.
     */
    fun dispatch(
        controller: ensureSelector,
        route: setVolume.valueOf,
        enabled: Boolean,
        callback: getHandler
    )
}
