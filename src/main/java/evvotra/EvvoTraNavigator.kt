package evvotra

/** Opens the companion devices' screens: a sensor's explanation, or the search that connects one. */
interface EvvoTraNavigator {
    fun openSensorInfo(type: SensorType)

    fun openSensorSetup(type: SensorType)
}
