/*
 * Records a "Displayed Tooltip" analytics event with the tooltip's view count and name, and adds
 * all of a ride's properties only when a ride is passed.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Ride

abstract class DisplayedTooltipEvent(
    viewCount: Int,
    tooltipName: String,
    ride: Ride?,
) : AnalyticsEvent() {

    override fun getName(): String = "Displayed Tooltip"

    init {
        putProperty("Tooltip View Count", viewCount)
        putProperty("Tooltip Name", tooltipName)
        if (ride != null) {
            putAllProperties(RideProperties(ride).toProperties())
        }
    }
}
