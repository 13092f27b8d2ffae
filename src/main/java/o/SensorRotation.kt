package o

/** The sizes that [sensorRotationOf] maps codes 1, 2 and 3 to. */
enum class SensorRotation {
    SMALL,
    MEDIUM,
    LARGE
}
