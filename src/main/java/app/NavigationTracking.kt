/*
 * Wraps each NavigationSource in a NavigationSourceEvent and hands it to the injected
 * EventTracker.
 */
package app

import com.calmevan.navigation.common.NavigationSource

public class NavigationTracking @Injectable constructor(private val tracker: EventTracker) {
   public fun track(source: NavigationSource) {
      this.tracker.trackEvent(NavigationSourceEvent(source))
   }
}
