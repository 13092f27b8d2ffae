package o

import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride
import javax.inject.Inject

class RideSourceEventTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {

    /**
     * Each call sends one RideViewedEvent carrying the ride and its source screen.
     */
    fun track(ride: Ride, sourceScreen: NavigationSource) {
        tracker.trackEvent(RideViewedEvent(ride, sourceScreen))
    }
}
