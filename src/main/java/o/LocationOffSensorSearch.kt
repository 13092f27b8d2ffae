/*
 * Sensor search event for a location-off view, tagged with the given setting type.
 */
package o

class LocationOffSensorSearch(locationSettingType: String) : SensorSearchEvent() {
    init {
        putProperty("Location Setting Type", locationSettingType)
    }

    override fun getName(): String = "Viewed Sensor Search - Location Off"
}
