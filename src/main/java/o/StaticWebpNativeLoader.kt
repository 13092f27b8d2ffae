/*
 * Reports whether a CompanionDevice's type is one of three heart-rate monitor types; Java callers
 * reach it through the class StaticWebpNativeLoader.
 */
@file:JvmName("StaticWebpNativeLoader")

package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type

fun CompanionDevice.isHeartRateDevice() = type == Type.HEARTRATEMONITOR || type == Type.HEARTRATEMONITOR_BLE || type == Type.HEARTRATEMONITOR_ANT
