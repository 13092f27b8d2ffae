/*
 * Carries a device's identity, firmware version and activation key, all required and non-null.
 */
package com.raltabex.dto

data class DeviceDetails(
    val deviceId: String,
    val firmwareVersion: String,
    val deviceName: String,
    val activationKey: String,
    val deviceSerial: String,
)
