package shared

/**
 * The kind of companion device that the available-devices modal searches for
 * (AvailableDevicesModal.create, AvailableDevicesModalParameter); an enum, so the parcelable
 * parameter can carry it.
 */
enum class DeviceType {
    HEART_RATE_MONITOR,
    CADENCE_SENSOR,
}
