/*
 * State that either carries a chosen CompanionDevice setting or is Default, holding none.
 */
package app

import com.calmevan.common.dto.CompanionDevice

sealed class CompanionDeviceState {
    data class CompanionDeviceSetting(val device: CompanionDevice) : CompanionDeviceState()
    object Default : CompanionDeviceState()
}
