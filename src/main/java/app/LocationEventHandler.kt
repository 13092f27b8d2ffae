/*
 * Tracks a LocationRequestEvent carrying the origin, but only when the type is LOCATION and
 * RequestResults.isPositive accepts the result; any other call does nothing.
 */
package app

class LocationEventHandler @InjectedConstructor constructor(private val module: AnalyticsTracker) {

    fun handle(type: RequestType, result: RequestResult, origin: RequestOrigin) {
        if (type == RequestType.LOCATION && RequestResults.isPositive(result)) {
            emit(origin)
        }
    }

    private fun emit(origin: RequestOrigin) {
        module.trackEvent(LocationRequestEvent(origin))
    }
}
