/*
 * Single-method callback that receives query parameters together with firmware info.
 */
package o

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo

internal fun interface FirmwareInfoCallback {
    public fun onFirmwareInfo(queryParams: QueryParams, firmwareInfo: RaltabexFirmwareInfo)
}
