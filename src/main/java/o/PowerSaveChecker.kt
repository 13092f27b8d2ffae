/*
 * Returns true when low-power standby is enabled or the device is in light idle mode.
 */
package o

import android.os.PowerManager

object PowerSaveChecker {
    fun isPowerSaving(powerManager: PowerManager): Boolean =
        powerManager.isLowPowerStandbyEnabled || powerManager.isDeviceLightIdleMode
}
