/*
 * Base analytics event for a shown tooltip, tagged with its view count, name and optional ride
 * properties.
 */
package o

import analytics.AnalyticsEvent as TrackableEvent
import com.raltabex.dto.Ride

abstract class TooltipEvent(
    displayCount: Int,
    tooltipName: String,
    ride: Ride?,
) : TrackableEvent() {

    override fun getName(): String = "Displayed Tooltip"

    /**
     * Properties are set during construction, so they exist before any subclass initializer runs.
     */
    init {
        putProperty("Tooltip View Count", displayCount)
        putProperty("Tooltip Name", tooltipName)
        if (ride != null) {
            putAllProperties(RideEventProperties(ride).toProperties())
        }
    }
}
