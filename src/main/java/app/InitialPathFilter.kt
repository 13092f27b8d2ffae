/*
 * Filters routes during startup: until one of the startup paths is seen, routes to "/error" are
 * turned down, and every other decision goes to the superclass.
 */
package app

open class InitialPathFilter : RouteFilter() {

    companion object {
        private val ignoredPaths = listOf(
            "/init",
            "/start",
            "/offlineEvents"
        )
    }

    /**
     * Does nothing, because this filter acts only through shouldHandle.
     */
    public override fun handle(route: Route?) {
    }

    public override fun shouldHandle(route: Route?): Boolean {
        // A null route skips this check and goes straight to the superclass.
        if (shouldFilter && route != null) {
            if (ignoredPaths.contains(route.path())) {
                // one of the startup paths ends the initial filtering
                shouldFilter = false
            } else if ("/error" == route.path()) {
                return false
            }
        }
        return super.shouldHandle(route)
    }
}
