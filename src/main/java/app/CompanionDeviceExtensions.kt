/*
 * True for the plain, BLE and ANT heart-rate-monitor types; false otherwise.
 */
package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type

fun CompanionDevice.isHeartRateMonitor(): Boolean {
    return type == Type.HEARTRATEMONITOR || type == Type.HEARTRATEMONITOR_BLE || type == Type.HEARTRATEMONITOR_ANT
}
