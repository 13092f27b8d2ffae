package com.calmevan.wearos.common.capabilities

/**
 * Checks a single name; call once per capability when several are required.
 */
fun WearNetworkDevice.hasCapability(capability: String) =
    this.capabilities.contains(capability)

/**
 * What a connected Wear OS node is, told from its capabilities; UNKNOWN where none match.
 */
enum class WearNetworkDeviceType {
    WATCH,
    PHONE,
    UNKNOWN
}
