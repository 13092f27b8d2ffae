/*
 * Lambda-implementable callback receiving a FirmwareRanking together with its
 * RaltabexFirmwareInfo.
 */
package app

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo

fun interface FirmwareRankingCallback {
    fun handle(ranking: FirmwareRanking, data: RaltabexFirmwareInfo)
}
