package com.calmevan.common.dto

/**
 * How a [CompanionDevice] is connected.
 */
enum class Protocol {
  BLUETOOTH,
  ANTPLUS,
  WIFI
}
