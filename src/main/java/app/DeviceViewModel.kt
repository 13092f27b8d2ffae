package app

import com.calmevan.common.dto.CompanionDevice

/**
 * Receives the watches that [WatchCapabilityObserver] reports: one with the app's Wear OS
 * capability, or another watch seen after a capable one.
 */
interface DeviceViewModel {
    fun onCapableWatch(device: CompanionDevice)

    fun onOtherWatch(device: CompanionDevice)
}
