/*
 * Function object whose every call returns FirmwareUpdateManager.Factory.create().
 */
package o

internal object FirmwareUpdateManagerProvider : () -> FirmwareUpdateManager {
    override fun invoke(): FirmwareUpdateManager = FirmwareUpdateManager.Factory.create()
}
