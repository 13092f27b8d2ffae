package com.calmevan.device.settings

/** Whether the device's location setting is on, as [LocationToggleStateManager] publishes it. */
enum class LocationState {
    UNKNOWN,
    LOCATION_ON,
    LOCATION_OFF
}
