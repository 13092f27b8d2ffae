/*
 * Callback that receives a firmware query together with the firmware info returned for it.
 */
package app

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo

interface FirmwareInfoListener {
    fun onFirmwareInfo(queryStr: FirmwareQuery, entity: RaltabexFirmwareInfo)
}
