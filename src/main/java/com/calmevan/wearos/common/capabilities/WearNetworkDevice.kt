package com.calmevan.wearos.common.capabilities

/**
 * Represents a (remote wear) network device.
 */
data class WearNetworkDevice(
    val id: String,
    val displayName: String,
    val isNearby: Boolean,
    val type: WearNetworkDeviceType = WearNetworkDeviceType.UNKNOWN,
    val capabilities: Set<String> = emptySet()
)
