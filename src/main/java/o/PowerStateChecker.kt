/*
 * Reports power saving when low-power standby or light idle mode is on.
 */
package o

import android.os.PowerManager

object PowerStateChecker {

    fun isPowerSaving(powerManager: PowerManager) =
        powerManager.isLowPowerStandbyEnabled ||
                powerManager.isDeviceLightIdleMode
}
