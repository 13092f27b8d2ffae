/*
 * Computed once, on first access, by comparing Build.MANUFACTURER case-sensitively.
 */
package o

import android.os.Build

object AmazonDevice {
    @JvmStatic
    val isAmazon = "Amazon" == Build.MANUFACTURER
}
