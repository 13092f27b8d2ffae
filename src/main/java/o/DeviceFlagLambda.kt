/*
 * Singleton predicate that DeviceListLambda passes to DeviceList; for the sample devices, id "1"
 * gives true and id "2" gives false.
 */
package o

import kotlin.jvm.internal.Lambda

internal object DeviceFlagLambda : Lambda<Boolean>(1), Function1<String, Boolean> {

    override fun invoke(deviceId: String): Boolean {
        return isFlagged(deviceId)
    }

    fun isFlagged(deviceId: String): Boolean {
        // Exact string comparison, so "01" or " 1" give false.
        return deviceId == "1"
    }
}
