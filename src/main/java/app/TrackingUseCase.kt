/*
 * Forwards track and reset calls unchanged to the injected EventTracker; properties are passed as
 * null when the caller omits them.
 */
package app

import com.calmevan.navigation.common.NavigationTracker
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties

class TrackingUseCase @AutoInject constructor(private val tracker: EventTracker) {

    fun track(name: String, navigationTracker: NavigationTracker, properties: FeaturedModuleProperties? = null) {
        this.tracker.track(name, navigationTracker, properties)
    }

    fun reset() {
        this.tracker.reset()
    }
}
