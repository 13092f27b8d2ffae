/*
 * Reports whether Build.MANUFACTURER equals "Amazon" exactly, using a case-sensitive check that is
 * read once when the object loads.
 */
package o

import android.os.Build

object DeviceManufacturer {
    private val isAmazon = "Amazon" == Build.MANUFACTURER

    @JvmStatic
    fun isAmazonDevice(): Boolean {
        return isAmazon
    }
}
