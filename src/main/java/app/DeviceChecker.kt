package app

import android.os.Build

/** The device the app runs on: an Amazon one when its manufacturer is exactly "Amazon" (as o.DeviceManufacturer checks). */
class DeviceChecker @Injectable constructor() {
    val isAmazonDevice: Boolean
        get() = "Amazon" == Build.MANUFACTURER
}
