/*
 * Error callback for a firmware image download: it logs the throwable, marks the update Failed,
 * deletes the stored firmware file and empties the manager's pending downloads.
 */
package o

import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.firmware_update.dto.RaltabexFirmwareInfo
import timber.log.Timber

internal class FirmwareDownloadErrorHandler(
    private val device: CompanionDevice,
    private val manager: FirmwareUpdateManager,
    private val info: RaltabexFirmwareInfo,
    private val context: Context
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Had issues attempting to download firmware image for ${device.id}")
        // Failed with code -5 is reported before any cleanup runs.
        manager.updateState(FirmwareUpdateState.Failed(device, -5), info)
        // The file manager receives the application context.
        manager.firmwareFileManager.delete(context.applicationContext, info)
        // Empties every pending download, not just this device's.
        manager.pendingDownloads.clear()
    }
}
