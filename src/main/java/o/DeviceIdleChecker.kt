/*
 * Reports whether the given PowerManager says the device is in idle (Doze) mode.
 */
package o

import android.os.PowerManager

object DeviceIdleChecker {
    fun Instant(powerManager: PowerManager): Boolean = powerManager.isDeviceIdleMode
}
