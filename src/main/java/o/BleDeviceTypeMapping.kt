/*
 * Maps treadmill and rower equipment to third-party BLE device types; any other type throws
 * IllegalStateException.
 */
package o

fun Equipment.Type.toBleDeviceType(): BleDeviceType {
    return when (this) {
        Equipment.Type.TREADMILL -> BleDeviceType.THIRD_PARTY_TREADMILL
        Equipment.Type.ROWER -> BleDeviceType.THIRD_PARTY_ROWER
        else -> error("Cannot convert $this to BleDeviceType")
    }
}
