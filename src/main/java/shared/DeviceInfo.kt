package shared

import android.os.Build

/**
 * Facts about the device read from android.os.Build, for callers that have no Context at hand.
 */
class DeviceInfo {

    /** Amazon Fire TV models carry the "AFT" model prefix (o.ClientDeviceInfo checks the same). */
    val isFireTv: Boolean
        get() = Build.MODEL?.startsWith("AFT") == true
}
