package o

/**
 * How the wearable devices found on the network stand against the app's known node ids: none
 * found, one of them known, or none of them known. TypeIdResolver publishes it with the device
 * state.
 */
enum class DeviceStatus {
    Empty,
    Matched,
    Unmatched,
}
