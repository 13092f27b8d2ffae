/*
 * Contract for applying a RaltabexFirmwareInfo to a given Ranking.
 */
package app

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import companion.Ranking

interface FirmwareInfoHandler  {

    fun applyFirmwareInfo(ranking: Ranking, firmwareInfo: RaltabexFirmwareInfo)

}
