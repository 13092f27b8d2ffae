/*
 * Immutable holder of firmware info fields and FirmwarePackage list, with value-based equality.
 */
package com.calmevan.firmware_update.dto

data class DecodedFirmwareInfoPayload(
    val name: String,
    val artifactType: String,
    val processToNotify: String,
    val isSecure: Boolean,
    val packages: List<FirmwarePackage>
)
