/*
 * Callback interface that receives firmware info for an update target.
 */
package app

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo

interface FirmwareInfoListener {
    fun onFirmwareInfo(target: FirmwareUpdateTarget, info: RaltabexFirmwareInfo)
}
