/*
 * Wraps each reported code and detail in an error or feature event and hands it straight to the
 * injected analytics tracker.
 */
package o

class AnalyticsEventReporter @Injectable constructor(private val analytics: Analytics) {

    fun reportError(code: Int, detail: String) {
        val error: ErrorEvent = ErrorEvent(code, detail)

        analytics.trackEvent(error)
    }

    fun reportFeature(code: Int, detail: String) {
        var feature: FeatureEvent = FeatureEvent(code, detail)

        analytics.trackEvent(feature)
    }
}
