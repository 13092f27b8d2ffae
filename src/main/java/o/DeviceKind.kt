package o

/**
 * The kinds of device access whose state FitnessEquipmentState keeps, one entry each in its state
 * map: location for the equipment flow, bluetooth for the mapped equipment events.
 */
enum class DeviceKind {
    LOCATION,
    BLUETOOTH,
}
