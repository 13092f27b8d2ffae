/*
 * Reacts to a firmware cancel result by moving the update manager into a Canceled state for the
 * captured device and firmware info.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo

internal class FirmwareCancelHandler(
    private val manager: FirmwareUpdateManager,
    private val device: CompanionDevice,
    private val info: RaltabexFirmwareInfo
) : (FirmwareCancelResult) -> Unit {
    override fun invoke(result: FirmwareCancelResult) {
        // Code 10 goes into the state with the device; the info is passed alongside.
        manager.updateState(FirmwareUpdateState.Canceled(device, 10), info)
    }
}
