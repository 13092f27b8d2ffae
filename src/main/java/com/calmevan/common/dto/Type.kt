package com.calmevan.common.dto

/**
 * The kind of a [CompanionDevice]; UNKNOWN where it can't be told.
 */
enum class Type {
  UNKNOWN,
  HEARTRATEMONITOR,
  HEARTRATEMONITOR_BLE,
  HEARTRATEMONITOR_ANT,
  CADENCESENSOR,
  REMOTECONTROL,
  AUDIO,
  MIRACAST,
  THIRD_PARTY_TREADMILL
}
