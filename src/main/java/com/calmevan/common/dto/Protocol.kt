package com.calmevan.common.dto

/** How a companion device is connected (CompanionDevice.protocol). */
enum class Protocol {
    BLUETOOTH,
    ANTPLUS,
    WIFI,
}
