package com.calmevan.common.dto

/** What a companion device is (CompanionDevice.type). */
enum class Type {
    REMOTECONTROL,
    HEARTRATEMONITOR,
    HEARTRATEMONITOR_BLE,
    HEARTRATEMONITOR_ANT,
    CADENCESENSOR,
    AUDIO,
    THIRD_PARTY_TREADMILL,
    MIRACAST,
    UNKNOWN,
}
