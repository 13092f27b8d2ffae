/*
 * Wraps featured-module actions and navigation sources in event objects and hands each one to the
 * injected event tracker.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class ImageResultTracker @InjectConstructor constructor(private val tracker: EventTracker) {
    fun trackEvent(
        event: FeaturedModuleAction,
        imageTitle: String?,
        properties: FeaturedModuleProperties?
    ) {
        tracker.trackEvent(FeaturedModuleEvent(event, imageTitle, properties))
    }

    fun trackNavigation(
        navSource: NavigationSource?
    ) {
        // A null source is still wrapped and sent, because nothing here filters it out.
        tracker.trackEvent(NavigationSourceEvent(navSource))
    }
}
