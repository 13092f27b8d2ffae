/*
 * Singleton callback that takes a device id and does nothing; DeviceListLambda passes it to
 * DeviceList.
 */
package o

import kotlin.jvm.internal.Lambda

internal object DeviceClickLambda : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(deviceId: String) {
        onClick(deviceId)
    }

    fun onClick(deviceId: String) {
        // No action.
    }
}
