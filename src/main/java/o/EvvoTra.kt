/*
 * Top-level helpers that read a CompanionDevice's type or id and keep no state between calls.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type

/**
 * This when has no else branch, so it must cover every Type, and each new Type needs a label here.
 */
fun label(device: CompanionDevice): String = when (device.type) {
    Type.UNKNOWN -> "Unknown"
    Type.MIRACAST -> "Miracast"
    Type.HEARTRATEMONITOR_ANT -> "HRM_ANT"
    Type.HEARTRATEMONITOR_BLE -> "HRM_BLE"
    Type.HEARTRATEMONITOR -> "HRM"
    Type.CADENCESENSOR -> "CadenceSensor"
    Type.REMOTECONTROL -> "RemoteControl"
    Type.AUDIO -> "Audio"
}

/**
 * Prefixes match case-insensitively. Only REMOTECONTROL devices try the second prefix, so a
 * MIRACAST id starting "54:49:DF" returns false.
 */
fun matchesAddressPrefix(device: CompanionDevice): Boolean {
    var matces = device.id.startsWith("AC:04:0B", ignoreCase = true)
    if (device.type == Type.REMOTECONTROL) {
        // Remote controls also match a second address prefix
        if (!matces) {
            matces = device.id.startsWith("54:49:DF", ignoreCase = true)
        }
    }

    return matces
}

fun matchesBucket(device: CompanionDevice): Boolean {
    return DeviceIdMatcher.Default.matches(device.id)
}

fun isCadenceSensor(device: CompanionDevice): Boolean = device.type == Type.CADENCESENSOR
