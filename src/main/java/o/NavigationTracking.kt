package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import javax.inject.Inject

/**
 * A class that can be called to track when navigation actions happen
 */
class NavigationTracking @Inject constructor(
    private val analytics: AnalyticsTracker
) {
    /**
     * Track a navigation event. An {@code event} key is required to track a Navigation Analytics event.
     * @see trackWithProperties
     *
     * @param event Required event key to differentiate between events.
     * @param source The source that triggered this navigation.
     */
    fun trackNavigation(event: String, source: NavigationSource) {
        (analytics as NavigationAnalytics).trackNavigation(event, NavigationTrackers.toTracker(source))
    }

    /**
     * Track a navigation event. An {@code event} key is required to track a Navigation Analytics event.
     * @see trackNavigation
     *
     * @param event Required event key to differentiate between events.
     * @param source The source that triggered this navigation.
     * @param properties Additional properties to send to the analytics platform.
     */
    fun trackWithProperties(event: String, source: NavigationSource, properties: FeaturedModuleProperties?) {
        // Unlike trackNavigation, which throws ClassCastException unless analytics is a
        // NavigationAnalytics, this works with any AnalyticsTracker. A null properties is passed
        // through as it is.
        analytics.track(event, NavigationTrackers.toTracker(source), properties)
    }
}
