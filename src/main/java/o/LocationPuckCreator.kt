/*
 * Waits for the first non-null companion device from the controller's device source. If that
 * source is enabled, it selects the device and then runs three keyed dispatch steps: the second
 * returns a DeviceReceiver, and the third passes that receiver together with the device.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun locationPuckCreator(preTransform: CompanionDeviceController) {
    // Suspends until the device flow emits a non-null device; first() then stops collecting.
    val goTo: CompanionDevice =
        CompanionDeviceController.getDeviceSource(preTransform).deviceFlow().filterNotNull().first()
    // When the source is disabled, the awaited device is discarded and nothing else runs.
    if (CompanionDeviceController.getDeviceSource(preTransform).isEnabled()) {
        CompanionDeviceController.getDeviceSource(preTransform).selectDevice(goTo)
        // The following calls go through indirect dispatch entry points selected by the numeric keys
        CompanionDeviceController.dispatch(
            arrayOf<Any?>(preTransform),
            750950947,
            -750950944,
            System.currentTimeMillis().toInt()
        )
        // A dispatch result of any other type fails this cast with ClassCastException.
        val receiver = CompanionDeviceController.dispatch(
            arrayOf<Any?>(preTransform),
            -1525867469,
            1525867469,
            System.currentTimeMillis().toInt()
        ) as DeviceReceiver
        // The final argument is the receiver's identity hash code, fetched by reflection.
        DeviceReceiver.dispatch(
            arrayOf<Any?>(receiver, goTo),
            1848022656,
            -1848022655,
            Class.forName("java.lang.System").getMethod(
                "identityHashCode",
                Object::class.java
            ).invoke(null, receiver) as Int
        )
    }
}
