package app

import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo

/**
 * A simple callback to receive the result of a firmware check
 * and decide what to do.
 */
fun interface FirmwareUpdateListener {
    /**
     * Callback for receiving firmware info.
     * @param state the firmware check state
     * @param firmwareInfo the [RaltabexFirmwareInfo]
     */
    fun onFirmwareInfo(
        state: FirmwareState,
        firmwareInfo: RaltabexFirmwareInfo
    )
}
