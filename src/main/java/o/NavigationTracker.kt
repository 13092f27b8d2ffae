/*
 * Reports a navigation to analytics by sending a NavigationSourceEvent built from its source to
 * the injected tracker.
 */
package o

import shared.AnalyticsTracker
import com.calmevan.navigation.common.NavigationSource

public class NavigationTracker @Injectable constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    public fun onNavigate(source: NavigationSource) {
        analyticsTracker.trackEvent(NavigationSourceEvent(source))
    }
}
