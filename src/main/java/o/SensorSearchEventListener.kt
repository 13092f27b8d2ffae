package o

/**
 * Event reported while the sensor search is searching.
 */
internal class SensorSearchEventListener : AnalyticsEvent() {
    /**
     * Fixed name, the same for every instance of this event.
     */
    override val name: String get() = "Viewed Sensor Search - Searching"
}
