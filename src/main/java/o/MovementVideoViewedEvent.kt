package o

import analytics.AnalyticsEvent

class MovementVideoViewedEvent(
    bicyclingMovements: MovementProperties,
    runningMovements: VideoProperties
) : AnalyticsEvent() {
    /**
     * Fixed event name, shared by every instance whatever properties it carries.
     */
    override fun getName(): String {
            return "Viewed Movement Video"
        }

    init {
        // Movement properties are added first, then video properties.
        putAllProperties(bicyclingMovements.toProperties())
        putAllProperties(runningMovements.toProperties())
    }

    companion object
}
