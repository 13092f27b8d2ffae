/*
 * Holds the two function objects as fields, each wrapped once at initialization by
 * setVerticalGravity.valueOf with false and the key its lambda also passes to
 * setPopupCallback.cancel.
 */
package o

import o.ParcelableVolumeInfo
import o.setVerticalGravity
import androidx.compose.runtime.Composer

object WearOsDeviceComposableSingletons {
    /**
     * These fields are public and mutable, so a reassignment changes what every later reader,
     * including getConnectedDevicesLambda, receives.
     */
    @JvmField
    var connectedDevices: Function3<ParcelableVolumeInfo, Composer, Int, Unit>
    @JvmField
    var deviceList: Function2<Composer, Int, Unit>

    init {
        // If valueOf returns a different type, these casts throw during initialization.
        connectedDevices = setVerticalGravity.valueOf(-1828617461, false, ConnectedDevicesLambda) as Function3<ParcelableVolumeInfo, Composer, Int, Unit>
        deviceList = setVerticalGravity.valueOf(-301685669, false, DeviceListLambda) as Function2<Composer, Int, Unit>
    }

    fun getConnectedDevicesLambda(): Function3<ParcelableVolumeInfo, Composer, Int, Unit> {
        return connectedDevices
    }
}
