package app

import analytics.AnalyticsEvent as BaseEvent
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride

/**
 * Event reporting caption availability and the live state of a ride.
 */
class SubtitlesInitialized(
    ride: Ride?,
    event: PropertySource,
    raltabex: Raltabex?
) : BaseEvent() {
    override fun getName(): String = "Subtitles Initialized"

    init {
        putAllProperties(event.properties)
        putAllProperties(RideProperties(ride).build())
        // A null ride records null for both caption properties.
        putProperty("Has Captions Available", ride?.hasClosedCaptions)
        putProperty("Caption Locales", ride?.captions)
        // False when there is no raltabex, and also for encore broadcasts even if isLive is set.
        putProperty("Is Live", raltabex != null && raltabex.isLive && !raltabex.isEncore)
    }

    companion object
}
