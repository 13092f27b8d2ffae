package core

import com.calmevan.common.dto.CompanionDevice

/** The state of a companion device's firmware update; only an available update names its device. */
sealed class FirmwareUpdateStatus {
    object Checking : FirmwareUpdateStatus()
    object UpToDate : FirmwareUpdateStatus()
    data class UpdateAvailable(val device: CompanionDevice) : FirmwareUpdateStatus()
    object Downloading : FirmwareUpdateStatus()
    object Installing : FirmwareUpdateStatus()
    object Completed : FirmwareUpdateStatus()
    object Failed : FirmwareUpdateStatus()
}
