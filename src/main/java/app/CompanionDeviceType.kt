package app

/**
 * The kind of companion device a devices-info sheet explains (DevicesInfoBottomsheet.newInstance,
 * DevicesInfoBottomsheetParameter); an enum, so the parcelable parameter can carry it.
 */
enum class CompanionDeviceType {
    HEART_RATE_MONITOR,
    CADENCE_SENSOR,
}
