/*
 * Sends the tracker a NavigationSourceEvent carrying the source's name; a null source gives a null
 * name.
 */
package app

import com.calmevan.navigation.common.NavigationSource

class TrackNavigationSourceUseCase @InjectConstructor constructor(private val tracker: AnalyticsTracker) {
    fun track(source: NavigationSource?) {
        tracker.trackEvent(NavigationSourceEvent(source?.sourceName()))
    }
}
