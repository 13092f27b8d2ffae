package com.calmevan.firmware_update.dto

/**
 * Which firmware a package carries: the device's own or the heart-rate chip's.
 */
enum class FirmwareInfoType {
    RALTABEX,
    VCELL
}
