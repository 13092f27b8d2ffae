package evvotra

/** The companion sensors the connect-devices modal offers: a heart rate monitor and a cadence sensor. */
enum class SensorType {
    HEART_RATE_MONITOR,
    CADENCE_SENSOR,
}
