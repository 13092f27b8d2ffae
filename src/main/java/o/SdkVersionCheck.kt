/*
 * Reports whether the device's Android API level is exactly Pie (API 28).
 */
package o

import android.os.Build

class SdkVersionCheck {
    fun matchesSdk() = Build.VERSION.SDK_INT == Build.VERSION_CODES.P
}
